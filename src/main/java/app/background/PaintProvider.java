package app.background;

/**
 * Single-method source of the Target used as paint.
 */
public interface PaintProvider {
    Target getPaint();
}
