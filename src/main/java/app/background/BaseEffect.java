/*
 * Marker base class that takes on ActionCallbacks and adds no members.
 */
package app.background;

public abstract class BaseEffect implements ActionCallbacks {
}
