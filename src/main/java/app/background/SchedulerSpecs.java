/*
 * Holds four composable lambda singletons, built once when the class initializes. Each wraps one
 * SpecKind instance under its own fixed key, with tracking turned off.
 */
package app.background;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SchedulerSpecs {
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;
    public static final ComposableLambdaImpl tertiary;
    public static final ComposableLambdaImpl quaternary;

    static {
        SpecKind primaryKind = SpecKind.primaryKind;
        primary = new ComposableLambdaImpl(-948412720, false, primaryKind);
        secondary = new ComposableLambdaImpl(-1988704559, false, SpecKind.secondaryKind);
        tertiary = new ComposableLambdaImpl(1265970898, false, SpecKind.tertiaryKind);
        quaternary = new ComposableLambdaImpl(225679059, false, SpecKind.quaternaryKind);
    }
}
