/*
 * Captures the arguments of a ComposeSurface.render call so that it can be run later as a
 * two-argument composable function taking a composer and a changed-flags integer. Each invocation
 * replays the same modifier, slot lambdas, shape and four packed colours against whichever
 * composer is passed in.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeSurfaceLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda action;
    public final ComposableLambda dismissAction;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambda content;
    /**
     * Changed-flag bits captured at creation. invoke reads the incoming flags argument but renders
     * with these stored bits instead.
     */
    public final int changed;

    public ComposeSurfaceLambda(Modifier modifier, ComposableLambda action, ComposableLambda dismissAction, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, ComposableLambda content, int changed) {
        super(2);
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always forced on before the stored flags go through updateChangedFlags, whatever
        // was captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer comes from the call rather than from construction, so the same captured
        // arguments can be rendered against each composer that invokes this.
        ComposeSurface.render(this.modifier, this.action, this.dismissAction, this.shape, this.containerColor, this.contentColor, this.actionContentColor, this.dismissActionContentColor, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
