/*
 * Provides a motion duration scale as a coroutine context element. Its factor is backed by a
 * snapshot float state that starts at 1.0, so writing to scale changes what getScaleFactor
 * returns. Key lookup, key removal and combining contexts defer to the interface defaults, while
 * fold just applies the operation to this single element.
 */
package app.background;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DensityScope implements MotionDurationScale {
    public final SnapshotMutableFloatStateImpl scale = new SnapshotMutableFloatStateImpl(1.0f);

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return scale.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }
}
