/*
 * Draws a fixed vertical gap of height 16 as a composable slot through one shared instance.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The large step of ComponentDefaults' spacing scale (ScreenSlotLambda holds the others): a 16 spacer. */
public final class TypeScaleLambda implements Function3 {
    public static final TypeScaleLambda large = new TypeScaleLambda();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When BatteryScreenContent.skipped reports true nothing is emitted; Unit is returned
        // either way.
        if (!BatteryScreenContent.skipped(changedArg, composer)) {
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
