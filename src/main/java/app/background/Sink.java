package app.background;

/**
 * Where a transform writes its output (ScopeTransform).
 */
public interface Sink {
}
