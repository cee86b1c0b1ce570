package app.background;

import java.util.Comparator;

/** The app's list orderings, one per index. 16: AppUsageEntry by score, highest first. */
public final class IndexedComparator implements Comparator<Object> {
    public final int index;

    public IndexedComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.index) {
            case 16:
                return Integer.compare(((AppUsageEntry) b).getScore(), ((AppUsageEntry) a).getScore());
            default:
                throw new IllegalStateException("no ordering " + this.index);
        }
    }
}
