/*
 * Function2 that re-enters a card's rendering with the arguments it captured, for use when the
 * card's recompose scope runs again. The incoming flag argument is ignored. The stored changed
 * flags are updated and passed with the stored defaults to content.render, along with every
 * captured parameter.
 */
package app.background;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StyledCardContent extends Lambda implements Function2 {
    public final CardContent content;
    public final CardColors colors;
    public final Shape shape;
    public final float elevation;
    public final float borderWidth;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledCardContent(CardContent content, boolean z, MutableInteractionSource mutableInteractionSource, Modifier modifier, CardColors cardColors, Shape shape, float f, float f2, int i, int i2) {
        super(2);
        this.content = content;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.modifier = modifier;
        this.colors = cardColors;
        this.shape = shape;
        this.elevation = f;
        this.borderWidth = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the force bit before updateChangedFlags, so the re-entered render
        // recomposes instead of skipping on stale flags.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CardColors cardColors = this.colors;
        Shape shape = this.shape;
        int defaultFlags = this.defaultFlags;
        this.content.render(this.enabled, this.interactionSource, this.modifier, cardColors, shape, this.elevation, this.borderWidth, composer, interleaveBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
