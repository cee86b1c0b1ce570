/*
 * A suspending predicate over Recomposer states that reports whether a given state is ShutDown.
 * invoke builds a fresh instance through create, stores the state in it and runs invokeSuspend at
 * once. Each call therefore works on its own copy and leaves the receiver's state field as it was.
 */
package app.background;

import androidx.compose.runtime.Recomposer.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShutDownStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ShutDownStateCollector(int arity, Continuation frame) {
        super(arity, frame);
    }

    @Override
    public final Continuation create(Object state, Continuation frame) {
        ShutDownStateCollector collector = new ShutDownStateCollector(2, frame);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object frame) {
        return ((ShutDownStateCollector) create((State) state, (Continuation) frame)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failed Result; the Unit that invoke
        // passes goes through unchanged.
        ResultKt.throwOnFailure(result);
        // Completes without suspending; true only when the state is exactly State.ShutDown.
        return (State) this.state == State.ShutDown;
    }
}
