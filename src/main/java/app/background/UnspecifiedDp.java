/*
 * IntValue subclass. UNSET is a shared instance wrapping -1.
 */
package app.background;

public final class UnspecifiedDp extends IntValue {
    public static final UnspecifiedDp UNSET = new UnspecifiedDp(-1);

    public UnspecifiedDp(int i) {
        super(i);
    }
}
