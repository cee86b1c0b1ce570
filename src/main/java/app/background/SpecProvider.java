package app.background;

/**
 * A spec of the given kind (SpecDefaults.defaultSpec is kind 1).
 */
public final class SpecProvider {
    public final int kind;

    public SpecProvider(int kind) {
        this.kind = kind;
    }
}
