package app.background;

/**
 * One int value, fixed at construction (UnspecifiedDp.UNSET holds -1).
 */
public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
