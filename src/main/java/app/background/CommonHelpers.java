package app.background;

/**
 * Small helpers shared by the generated equals/hashCode/toString bodies.
 */
public final class CommonHelpers {
    /**
     * One step of a hash: hash times factor plus value.
     */
    public static int combineHash(int hash, int value, int factor) {
        return hash * factor + value;
    }

    /**
     * One step of a hash: the long's hash added to hash, times factor.
     */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
