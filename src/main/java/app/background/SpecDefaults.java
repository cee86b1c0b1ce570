/*
 * Holds one shared SpecProvider, built with argument 1, as defaultSpec.
 */
package app.background;

public abstract class SpecDefaults {
    public static final SpecProvider defaultSpec = new SpecProvider(1);
}
