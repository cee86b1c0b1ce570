/*
 * Iterates the values of a SparseIntArray by position and ignores the keys. hasNext compares the
 * cursor with the array's current size, which it reads again on every call.
 */
package app.background;

import android.util.SparseIntArray;
import kotlin.collections.IntIterator;

public final class PageIterator extends IntIterator {

    public int index = 0;

    public final SparseIntArray pages;

    public PageIterator(SparseIntArray pages) {
        this.pages = pages;
    }

    @Override
    public final int nextInt() {
        return pages.valueAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < pages.size();
    }
}
