/*
 * Declares one method that reports whether something is currently active.
 */
package app.background;

public interface ActiveStateProvider {
    boolean getActive();
}
