/*
 * Draws the scan-history list's footer: a spacer of height 16 below the last row. It is a
 * composable lambda that receives its item scope, the composer and the changed flags.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The scan-history list's footer item (ScoreStateSetter kind 3): a 16 spacer under the last row. */
public final class FooterHolder implements Function3 {
    /**
     * A single shared instance, since the lambda keeps no state.
     */
    public static final FooterHolder INSTANCE = new FooterHolder();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$item");
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed flags masked by 17 equal 16 and the composer is skipping, the whole
        // group is skipped, because the spacer has no inputs that could change.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer, 0);
        return Unit.INSTANCE;
    }
}
