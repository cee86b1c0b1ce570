package app.background;

/**
 * The type of a TaggedValue.
 */
public interface ValueType {
}
