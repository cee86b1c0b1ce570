/*
 * Immutable holder for a single int, set once by the constructor.
 */
package app.background;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
