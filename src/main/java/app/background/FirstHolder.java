package app.background;

/**
 * The first part of a HolderPair; it declares no members.
 */
public interface FirstHolder {
}
