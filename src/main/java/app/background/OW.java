package app.background;

/**
 * The type NullProvider implements; it declares no members.
 */
public interface OW {
}
