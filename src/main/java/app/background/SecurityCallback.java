package app.background;

/**
 * Marker interface with no members. Implementing it adds no behaviour.
 */
public interface SecurityCallback {
}
