/*
 * An immutable snapshot of a scan: the current position out of a total, the name of the current
 * item and the results gathered so far. equals and hashCode use all four fields in the same order.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanProgress {
    public final String currentApp;
    public final int current;
    public final List results;
    public final int total;

    public ScanProgress(int current, int total, String currentApp, List results) {
        // Only currentApp is null-checked.
        Intrinsics.checkNotNullParameter(currentApp, "currentApp");
        this.current = current;
        this.total = total;
        this.currentApp = currentApp;
        this.results = results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanProgress)) {
            return false;
        }
        ScanProgress other = (ScanProgress) obj;
        if (this.current != other.current) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentApp, other.currentApp)) {
            return false;
        }
        // List equality is element-wise, so two distinct lists with equal elements in the same
        // order match.
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.current) * 31;
        // The hash is ((current*31 + total)*31 + currentApp.hash)*31 + results.hash, with overflow
        // wrapping.
        int withFields = (((result + Integer.hashCode(this.total)) * 31) + this.currentApp.hashCode()) * 31;
        return this.results.hashCode() + withFields;
    }

    @Override
    public final String toString() {
        String str = ", results=";
        // For example, current 3, total 10, currentApp "x" and an empty list render as
        // "ScanProgress(current=3, total=10, currentApp=x, results=[])".
        return (((((("ScanProgress(current=" + this.current) + ", total=" + this.total) + ", currentApp=" + this.currentApp) + str) + this.results) + ")");
    }
}
