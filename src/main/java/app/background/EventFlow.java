/*
 * An interaction source backed by a shared flow. Collectors of getInteractions receive each event
 * emitted after they subscribe.
 */
package app.background;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventFlow implements MutableInteractionSource {
    public final MutableSharedFlow flow;

    public EventFlow() {
        BufferOverflow policy = BufferOverflow.DROP_OLDEST;
        // There is no replay and one buffered slot that drops its oldest entry when full. tryEmit
        // therefore finds room without suspending, an uncollected older event is overwritten by a
        // newer one, and late collectors never see past events.
        MutableSharedFlow delegate = SharedFlowKt.MutableSharedFlow(0, 1, policy);
        this.flow = delegate;
    }

    @Override
    public final Flow getInteractions() {
        return this.flow;
    }

    public final Object emit(Interaction event, Continuation continuation) {
        Object result = this.flow.emit(event, continuation);
        // The suspension marker is passed through so the caller suspends. Any other outcome is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction event) {
        return this.flow.tryEmit(event);
    }
}
