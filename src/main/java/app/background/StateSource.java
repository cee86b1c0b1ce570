package app.background;

/**
 * A source of state that StateHolder2 holds.
 */
public interface StateSource {
}
