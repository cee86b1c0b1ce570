/*
 * Wraps the d object as a Flow: collection is passed straight to d, and buffering or context
 * changes go through Y40.d with this wrapper.
 */
package bg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SW implements U40, Flow, vv {
    public final X40 d;

    public SW(X40 d) {
        this.d = d;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        d.a(collector, continuation);
        // Reports suspension whatever d.a returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow c(CoroutineContext context, int capacity, jb onBufferOverflow) {
        return Y40.d(this, context, capacity, onBufferOverflow);
    }
}
