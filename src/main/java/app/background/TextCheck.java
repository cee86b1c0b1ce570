package app.background;

/**
 * Tells whether a text is precomputed; the kind picks the implementation.
 */
public abstract class TextCheck {
    public TextCheck(int kind) {
    }

    public abstract boolean isPrecomputed(CharSequence sequence);
}
