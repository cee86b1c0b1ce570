package app.background;

/**
 * The hash step of the copies' value classes: adds one float's hash to the running hash, then
 * multiplies by the factor, as a Kotlin data class folds its fields.
 */
public final class ComposeNodeInserter {
    public static int hashStep(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
