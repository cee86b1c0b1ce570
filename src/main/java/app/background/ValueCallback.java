/*
 * Callback that takes one value of any type and returns nothing.
 */
package app.background;

public interface ValueCallback {
    void accept(Object value);
}
