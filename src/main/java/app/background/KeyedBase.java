package app.background;

/**
 * A value that is identified by its key.
 */
public abstract class KeyedBase {
    public abstract KeyObject getKey();
}
