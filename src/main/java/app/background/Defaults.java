package app.background;

public abstract class Defaults {
    public static final int defaultIndex = 0;

    static {
        // The entry is created when the class loads and is not stored.
        new DefaultsEntry(0);
    }
}
