package app.background;

/**
 * A node that holds values by key (ScopeTransform).
 */
public interface NodeRef {
    Object lookup(ScopeKey key);
}
