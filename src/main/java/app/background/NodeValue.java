package app.background;

/**
 * The value a NodeRef holds under a ScopeKey.
 */
public interface NodeValue {
}
