package app.background;

/**
 * DEFAULT_INDEX is always 0 once the class has initialized.
 */
public abstract class IntConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes LinkedConstants initialize.
        int bits = LinkedConstants.bits;
    }
}
