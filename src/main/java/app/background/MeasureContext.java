package app.background;

/**
 * The measure context a transform runs in (ScopeTransform).
 */
public interface MeasureContext {
}
