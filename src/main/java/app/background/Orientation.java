/*
 * The two layout directions, vertical and horizontal.
 */
package app.background;

public enum Orientation {
    Vertical,
    Horizontal
}
