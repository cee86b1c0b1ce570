/*
 * Draw node that lazily builds a draw result through its Qb scope and caches it until something
 * invalidates it. The constructor links itself into scope.d. On the first call to i, it clears
 * scope.e, runs the build block through UK.J, checks that the block set scope.e, and marks itself
 * drawn. Later calls reuse the cached result. Most lifecycle callbacks clear the cache through
 * invalidateDraw, which E0 does not do.
 */
package app.background;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawDelegate extends dJ implements DN, sb, Xo {
    /**
     * True only while scope.e holds a result built for the current state. Only i sets it, and
     * invalidateDraw clears it.
     */
    public boolean drawn;
    public final Qb scope;

    public Function1 drawBlock;

    public DrawDelegate(Qb scope, Function1 drawBlock) {
        this.scope = scope;
        this.drawBlock = drawBlock;
        scope.d = this;
    }

    @Override
    public final long g() {
        return QA.i0(QA.X(this, 128).f);
    }

    @Override
    public final Fm d() {
        return QA.Z(this).z;
    }

    @Override
    public final vC getLayoutDirection() {
        return QA.Z(this).A;
    }

    /**
     * Clears both the flag and the cached result, so the next i rebuilds from scratch, then passes
     * this node to Gi0.y.
     */
    public final void invalidateDraw() {
        this.drawn = false;
        this.scope.e = null;
        Gi0.y(this);
    }

    @Override
    public final void w0() {
        invalidateDraw();
    }

    @Override
    public final void E0() {
    }

    @Override
    public final void F0() {
        invalidateDraw();
    }

    @Override
    public final void a() {
        invalidateDraw();
    }

    @Override
    public final void l0() {
        invalidateDraw();
    }

    @Override
    public final void t0() {
        invalidateDraw();
    }

    @Override
    public final void i(OC drawScope) {
        Qb qb = this.scope;
        if (!this.drawn) {
            qb.e = null;
            UK.J(this, new y0(this, 7, qb));
            // The build block is expected to fill qb.e. If it is still null afterwards, a missing
            // result is reported instead of failing later at the invoke.
            if (qb.e == null) {
                throw w5.e("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        g1 result = qb.e;
        Intrinsics.checkNotNull(result);
        ((Function1) result.e).invoke(drawScope);
    }
}
