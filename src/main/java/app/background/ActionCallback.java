/*
 * Single-method callback that runs an action with no arguments or result.
 */
package app.background;

public interface ActionCallback {
    void invokeAction();
}
