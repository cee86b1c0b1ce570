package app.background;

/**
 * An option that may be cancelable.
 */
public interface BaseOption {
    boolean isCancelable();
}
