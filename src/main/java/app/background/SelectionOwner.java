package app.background;

/**
 * The selection that ClearSelectionJob clears: it marks itself cleared, then clears its handler.
 */
public final class SelectionOwner {
    public boolean cleared;
    public SelectionHandler selectionHandler;
}
