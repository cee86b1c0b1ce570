/*
 * Shared layout measurements: gap, inset and corner all equal one 4.0 base, and the touch target
 * is 48.0.
 */
package app.background;

public abstract class Dimens {
    public static final float GAP;
    public static final float INSET;
    public static final float CORNER;
    public static final float TOUCH_TARGET;

    static {
        GAP = (float) 4.0;
        INSET = GAP;
        CORNER = INSET;
        TOUCH_TARGET = (float) 48.0;
    }
}
