package app.background;

/**
 * What a node tells about itself: whether it shows, whether it is disabled, and the node it wraps.
 */
public interface NodeCapability {
    boolean isVisible();

    boolean isDisabled();

    NodeCapability unwrap();
}
