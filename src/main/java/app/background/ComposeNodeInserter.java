package app.background;

/**
 * Small helpers shared by the generated hashCode bodies.
 */
public final class ComposeNodeInserter {
    /**
     * One step of a hash: the float's hash added to hash, times factor.
     */
    public static int hashWith(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
