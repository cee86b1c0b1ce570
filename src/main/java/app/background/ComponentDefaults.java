/*
 * Builds four composable lambdas once, when the class loads, and keeps them in static fields for
 * reuse. Each wraps a static lambda instance under its own fixed integer key; three take their
 * block from ScreenSlotLambda and the large one from TypeScaleLambda.
 */
package app.background;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComponentDefaults {

    public static final ComposableLambda typeScaleSmall;

    public static final ComposableLambda typeScaleMedium;

    public static final ComposableLambda typeScaleLarge;

    public static final ComposableLambda typeScaleXLarge;

    static {
        final ScreenSlotLambda typeSmall = ScreenSlotLambda.small;
        // The false argument marks the lambda as untracked; the integer is a fixed key and differs
        // for each of the four.
        typeScaleSmall = new ComposableLambdaImpl(-1552190294, false, typeSmall);
        final ScreenSlotLambda typeMedium = ScreenSlotLambda.medium;
        typeScaleMedium = new ComposableLambdaImpl(-446667718, false, typeMedium);
        final TypeScaleLambda typeLarge = TypeScaleLambda.large;
        typeScaleLarge = new ComposableLambdaImpl(-558469889, false, typeLarge);
        final ScreenSlotLambda typeXLarge = ScreenSlotLambda.extraLarge;
        typeScaleXLarge = new ComposableLambdaImpl(-156632477, false, typeXLarge);
    }
}
