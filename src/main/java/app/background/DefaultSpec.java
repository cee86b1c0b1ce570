package app.background;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class DefaultSpec {

    public static final Jf DEFAULT;

    static {
        Sf property = Sf.e;
        // Created once during class initialization and shared by every caller.
        DEFAULT = new Jf(property, false, 127448943);
    }
}
