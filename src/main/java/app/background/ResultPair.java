/*
 * Immutable holder that pairs an ActionCallbacks value with a PairedValue.
 */
package app.background;

public final class ResultPair {
    public final ActionCallbacks first;
    public final PairedValue second;

    public ResultPair(ActionCallbacks first, PairedValue second) {
        this.first = first;
        this.second = second;
    }
}
