package app.background;

/**
 * What a ForwardingBase forwards to; it declares no members.
 */
public interface ForwardTarget {
}
