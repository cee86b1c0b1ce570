/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.background;

public abstract class OptimizerBase {
}
