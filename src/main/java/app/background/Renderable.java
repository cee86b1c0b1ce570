/*
 * Contract for weighted, translucent items that draw themselves per index.
 */
package app.background;

public interface Renderable {
    int getCount();

    int getIndex();

    PaintSpec getPaint();

    float getAlpha();

    float getWeight();

    Object drawAt(int i, DrawArgs args);
}
