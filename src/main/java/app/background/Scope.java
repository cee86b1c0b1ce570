package app.background;

/**
 * The values a transform reads by index (ScopeTransform).
 */
public interface Scope {
    Object getValue(int index);
}
