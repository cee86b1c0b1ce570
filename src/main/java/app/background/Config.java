package app.background;

/**
 * The configuration a transform runs with (ScopeTransform).
 */
public interface Config {
}
