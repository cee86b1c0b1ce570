package app.background;

/**
 * The key a transform looks up in a node (ScopeTransform).
 */
public interface ScopeKey {
}
