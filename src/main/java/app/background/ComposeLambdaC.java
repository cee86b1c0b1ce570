package app.background;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Carries one draw call's arguments and replays them on invoke.
 */
public final class ComposeLambdaC extends Lambda implements Function2 {

    public final SnackbarData first;
    public final Modifier second;
    public final Shape third;
    public final long offsetA;
    public final long offsetB;
    public final long offsetC;
    public final long offsetD;
    public final long offsetE;
    public final int flags;

    public ComposeLambdaC(SnackbarData cacheKey, Modifier modifier2, Shape outlineShape, long j, long j2, long j3, long j4, long j5, int i) {
        super(2);
        this.first = cacheKey;
        this.second = modifier2;
        this.third = outlineShape;
        this.offsetA = j;
        this.offsetB = j2;
        this.offsetC = j3;
        this.offsetD = j4;
        this.offsetE = j5;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is set before conversion.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long j = this.offsetB;
        long j2 = this.offsetC;
        // The five longs go to draw in constructor order: offsetA through offsetE.
        ProgressComponents.draw(this.first, this.second, this.third, this.offsetA, j, j2, this.offsetD, this.offsetE, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
