package app.background;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparators built by compareBy { ... } selectors, one class serving several selectors through
 * kind. Kind 7 orders installed apps by name, ignoring case (PackageStorageLoader).
 */
public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 7:
                return ComparisonsKt.compareValues(((InstalledApp) a).getName().toLowerCase(Locale.ROOT), ((InstalledApp) b).getName().toLowerCase(Locale.ROOT));
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
