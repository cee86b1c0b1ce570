package app.background;

/**
 * The state a SecurityHolder owns.
 */
public final class StateCell {
}
