package app.background;

/**
 * The receiver that forwardCollector hands to its action.
 */
public interface CollectTarget {
}
