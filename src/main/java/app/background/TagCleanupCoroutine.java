package app.background;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

/**
 * The coroutine body has no suspension points, so one run finishes and returns Unit.
 */
public final class TagCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Owner owner;
    public final KeepSet keep;

    public TagCleanupCoroutine(
            MutableState state, Owner owner, KeepSet keep, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
        this.keep = keep;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each completion gets a fresh instance sharing the same state, owner and keep set.
        return new TagCleanupCoroutine(state, this.owner, keep, completion);
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        return ((TagCleanupCoroutine) create((CoroutineScope) firstParam, (Continuation) secondParam)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any key is removed.
        ResultKt.throwOnFailure($result);
        // Remove every key that is neither in the session's list nor in the keep set.
        for (Key key : (Set<Key>) state.getValue()) {
            // The session's list is re-read from its flow for every key.
            if (!((List) ((MutableFlow) this.owner.session().state.flow).getValue())
                    .contains(key))
                if (!keep.contains(key)) {
                    this.owner.session().remove(key);
                }
        }
        return Unit.INSTANCE;
    }

}
