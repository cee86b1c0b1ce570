package app.background;

/**
 * The arguments of Renderable.drawAt.
 */
public interface DrawArgs {
}
