/*
 * Composable content lambda that draws a circular progress through OptimizerUi.ProgressParts each
 * time it is invoked with a Composer and a changed mask. The values come from construction, so
 * every invocation draws with the same callback, modifier, times, scale, flags and threshold. The
 * incoming mask is unboxed but not used; a fixed mask run through updateChangedFlags is passed
 * instead.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda (arity 2) that forwards its captured fields to circularProgressOf.
 */
public final class ScopedActionWrapper extends Lambda implements Function2 {
    public final Function0 callback;
    public final Modifier dispatcher;
    public final long startTime;
    public final float scale;
    public final long duration;
    public final int flags;
    public final float threshold;
    public final int retryCount;

    public ScopedActionWrapper(Function0 action, Modifier modifier, long startTime, float scale, long duration, int flags, float threshold, int defaults, int retryCount) {
        super(2);
        this.callback = action;
        this.dispatcher = modifier;
        this.startTime = startTime;
        this.scale = scale;
        this.duration = duration;
        this.flags = flags;
        this.threshold = threshold;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(3121);
        long durationValue = this.duration;
        int retryCount = this.retryCount;
        // Arguments go in constructor order, with the composer and the changed mask placed just
        // before retryCount.
        OptimizerUi.ProgressParts.INSTANCE.circularProgressOf(this.callback, this.dispatcher, this.startTime, this.scale, durationValue, this.flags, this.threshold, composer, changed, retryCount);
        return Unit.INSTANCE;
    }
}
