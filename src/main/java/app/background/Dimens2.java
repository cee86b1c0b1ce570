/*
 * Layout constants: paddings 26, 18 and 10 are set in the static block, text sizes are 18 and 19,
 * and the icon size is 40.
 */
package app.background;

public abstract class Dimens2 {
    public static final int PADDING_LARGE;
    public static final int PADDING_MEDIUM;
    public static final int PADDING_SMALL;
    public static final float ICON_SIZE = (float) 40.0d;
    public static final int TEXT_SIZE_SMALL = 18;
    public static final int TEXT_SIZE_LARGE = 19;

    static {
        TokenHolder holder = TokenSource.INSTANCE;
        PADDING_LARGE = 26;
        PADDING_MEDIUM = 18;
        PADDING_SMALL = 10;
    }
}
