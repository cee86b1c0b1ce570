package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Forwards its stored colors, style, palette, modifier and flags to ScreenContentRenderer.render.
 */
public final class ScreenContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 palette;
    public final Modifier.Companion modifier;
    public final boolean compact;
    public final ComposableLambdaImpl textStyle;
    public final long backgroundColor;
    public final long contentColor;

    /**
     * j becomes backgroundColor and j2 becomes contentColor; z is enabled and z2 is compact.
     */
    public ScreenContentLambda(int i, long j, long j2, ComposableLambdaImpl textStyle, Function0 action, Modifier.Companion modifier, boolean z, boolean z2) {
        super(2);
        this.enabled = z;
        this.palette = action;
        this.modifier = modifier;
        this.compact = z2;
        this.textStyle = textStyle;
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ScreenContentRenderer.render(flags, this.backgroundColor, this.contentColor, this.textStyle, composer, this.palette, this.modifier, this.enabled, this.compact);
        return Unit.INSTANCE;
    }
}
