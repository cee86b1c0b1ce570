package app.background;

/**
 * The key of a KeyedBase value.
 */
public final class KeyObject {
}
