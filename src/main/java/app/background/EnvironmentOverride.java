package app.background;

/**
 * An override of the given kind for a detected environment (TestEnvironment).
 */
public final class EnvironmentOverride {
    public final int kind;

    public EnvironmentOverride(int kind) {
        this.kind = kind;
    }
}
