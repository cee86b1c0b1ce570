/*
 * Two-argument Compose lambda that replays one stored BottomSheetDefaults.DragHandle call. The
 * constructor captures the receiver, a modifier, two floats, an OutlineShape and a long. invoke
 * takes the Composer from its first argument and calls DragHandle with those stored values.
 */
package app.background;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModifierLambda extends Lambda implements Function2 {
    public final BottomSheetDefaults content;
    public final float horizontal;
    public final Modifier modifier;
    public final OutlineShape arrangement;
    public final long seed;
    public final float vertical;

    /**
     * super(2) declares arity two, matching invoke(Object, Object).
     */
    public ModifierLambda(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float horizontal, float vertical, OutlineShape arrangement, long seed, int i) {
        super(2);
        this.content = bottomSheetDefaults;
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed but not passed on. DragHandle always receives
        // updateChangedFlags(196609) instead.
        this.content.DragHandle(this.modifier, this.horizontal, this.vertical, this.arrangement, this.seed, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
