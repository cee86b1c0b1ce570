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
}
