package app.background;

/**
 * The paint a Renderable draws with.
 */
public interface PaintSpec {
}
