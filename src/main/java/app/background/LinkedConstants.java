package app.background;

/**
 * The holder whose field IntConstants reads while it initializes.
 */
public final class LinkedConstants {
    public static int bits;
}
