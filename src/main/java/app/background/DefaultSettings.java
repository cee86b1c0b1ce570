package app.background;

/**
 * Holds a shared {@link oW} instance.
 */
public abstract class DefaultSettings {

    public static final oW DEFAULT;

    static {
        PY factory = PY.n;
        // Created once at class initialization from PY.n and shared.
        DEFAULT = new oW(factory);
    }
}
