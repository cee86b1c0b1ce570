/*
 * An empty marker interface; implementing it adds no methods or state.
 */
package app.background;

public interface Marker2 {
}
