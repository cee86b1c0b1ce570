package app.background;

/**
 * The second value of a ResultPair.
 */
public interface PairedValue {
}
