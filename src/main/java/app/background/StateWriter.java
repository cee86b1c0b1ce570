package app.background;

/**
 * Write access to a state (ThemeScope, ViewStateSource).
 */
public interface StateWriter {
}
