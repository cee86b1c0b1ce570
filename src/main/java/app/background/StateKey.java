package app.background;

/**
 * The key of a ViewState record.
 */
public interface StateKey {
}
