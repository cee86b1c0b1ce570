package app.background;

/**
 * Read access to a state (ThemeScope, ViewStateSource).
 */
public interface StateReader {
}
