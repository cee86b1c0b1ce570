package app.background;

/**
 * The spec half of a FloatPairKey.
 */
public final class KeySpec {
}
