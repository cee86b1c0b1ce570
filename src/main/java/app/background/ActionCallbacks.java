/*
 * Declares three no-argument callbacks, begin, cancel and end, returning nothing.
 */
package app.background;

public interface ActionCallbacks {
    void begin();

    void cancel();

    void end();
}
