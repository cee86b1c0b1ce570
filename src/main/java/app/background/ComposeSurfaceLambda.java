package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs ComposeSurface.render with the arguments captured at construction, so every render
 * parameter must be stored here unchanged.
 */
public final class ComposeSurfaceLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final ComposableLambda $color;
    public final ComposableLambda $shape;
    public final Shape $measurePolicy;
    public final long $absoluteElevation;
    public final long $clip;
    public final long $indication;
    public final long $style;
    public final ComposableLambda $content;
    public final int $$changed;

    public ComposeSurfaceLambda(Modifier modifier2, ComposableLambda composableLambda, ComposableLambda composableLambda2, Shape measurePolicy2, long j, long j2, long j3, long j4, ComposableLambda composableLambda3, int i) {
        super(2);
        this.$modifier = modifier2;
        this.$color = composableLambda;
        this.$shape = composableLambda2;
        this.$measurePolicy = measurePolicy2;
        this.$absoluteElevation = j;
        this.$clip = j2;
        this.$indication = j3;
        this.$style = j4;
        this.$content = composableLambda3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always forced on before the stored flags go through updateChangedFlags, whatever
        // was captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableLambda composableLambda = this.$content;
        long style = this.$style;
        long indication = this.$indication;
        ComposeSurface.render(this.$modifier, this.$color, this.$shape, this.$measurePolicy, this.$absoluteElevation, this.$clip, indication, style, composableLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
