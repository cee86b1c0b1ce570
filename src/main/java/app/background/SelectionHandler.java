package app.background;

/**
 * What a SelectionOwner hands the clearing of its selection to.
 */
public interface SelectionHandler {
    void clear(Object selection);
}
