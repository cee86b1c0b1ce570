package app.background;

public final class PageIterator extends BaseIterator {

    public int index = 0;

    public final PageSource pages;

    public PageIterator(PageSource pages) {
        this.pages = pages;
    }

    @Override
    public final int nextInt() {
        // No bounds check here; callers must see hasNext return true first.
        return pages.valueAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < pages.size();
    }
}
