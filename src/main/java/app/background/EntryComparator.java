package app.background;

import java.util.Comparator;

/** Kind 10 orders bloatware entries by category, then by name ignoring case. */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        AppEntry first = (AppEntry) a;
        AppEntry second = (AppEntry) b;
        int byCategory = first.category.compareTo(second.category);
        return byCategory != 0 ? byCategory : first.name.compareToIgnoreCase(second.name);
    }
}
