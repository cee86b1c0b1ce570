/*
 * Holds the arguments of a single ProgressComponents.draw call (snackbar data, modifier, shape,
 * five colour longs and changed bits), so that invoking it with a Composer repeats that call.
 * There is no switch and only one target. The second invoke argument is read and discarded, and
 * Unit.INSTANCE is returned.
 */
package app.background;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaC extends Lambda implements Function2 {

    public final SnackbarData snackbarData;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * The colours are kept as raw longs and passed through without any conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    /**
     * These are the changed bits of the captured call. For example, 6 becomes 7 once invoke sets
     * the low bit.
     */
    public final int changed;

    public ComposeLambdaC(SnackbarData snackbarData, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, int changed) {
        super(2);
        this.snackbarData = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument fails this cast with ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit of changed is set before conversion.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The five longs go to draw in constructor order: containerColor through dismissActionContentColor.
        ProgressComponents.draw(this.snackbarData, this.modifier, this.shape, this.containerColor, this.contentColor, this.actionColor, this.actionContentColor, this.dismissActionContentColor, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
