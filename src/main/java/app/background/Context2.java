package app.background;

/**
 * The second part of a HolderPair; it declares no members.
 */
public interface Context2 {
}
