package app.background;

/**
 * Plain mutable holder with no logic. Fields default to null and false until assigned.
 */
public final class ViewState {
    public StateKey key;
    public Object value;
    public ComposerHandle composer;
    public boolean valid;
    public boolean dirty;
    public Function2 owner;
    public boolean skipped;
}
