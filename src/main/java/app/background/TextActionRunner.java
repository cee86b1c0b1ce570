/*
 * Composable restart lambda keyed by kind and holding one text; invoke ignores changedArg and
 * takes the composer from its first argument.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActionRunner implements Function2 {
    public final int kind;
    /**
     * The text handed to the rendered composable; kind 0 shows it in TagBadge.
     */
    public final String text;

    public TextActionRunner(int ignored, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override // app.background.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The composer arrives untyped as the first argument, as Function2's signature requires.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Kind 0 renders TagBadge. Every other kind renders SpacerFunctions.label, and
                // each branch has its own flag value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OptimizerScreens.TagBadge(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                throw new UnsupportedOperationException("copies the restart of a library text composable (SpacerFunctions.label): no public counterpart");
            }
        }
    }
}
