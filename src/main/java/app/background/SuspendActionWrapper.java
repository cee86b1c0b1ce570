/*
 * Composable content lambda that draws a single status item. Invoked with a Composer and a changed
 * mask, it calls StatusComposables.statusItem with the modifier, icon, two strings, timeout and
 * action captured at construction. The passed mask is only checked, and a fixed mask run through
 * updateChangedFlags is used instead.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendActionWrapper implements Function2 {
    /**
     * Despite the names, eventBus holds the Modifier and logger the ImageVector; both reach
     * statusItem unchanged.
     */
    public final Modifier eventBus;
    public final ImageVector logger;
    public final String tag;
    public final String channelName;
    public final long timeoutMillis;
    public final Function0 callback;

    public SuspendActionWrapper(Modifier modifier, ImageVector imageVector, String tag, String channelName, long timeoutMillis, Function0 action, int defaults) {
        this.eventBus = modifier;
        this.logger = imageVector;
        this.tag = tag;
        this.channelName = channelName;
        this.timeoutMillis = timeoutMillis;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(196993);
        ImageVector imageVector = this.logger;
        String tagValue = this.tag;
        long timeout = this.timeoutMillis;
        Function0 action = this.callback;
        StatusComposables.statusItem(this.eventBus, imageVector, tagValue, this.channelName, timeout, action, composer, changed);
        return Unit.INSTANCE;
    }
}
