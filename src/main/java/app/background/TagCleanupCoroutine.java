package app.background;

import java.util.List;
import java.util.Set;

/**
 * The coroutine body has no suspension points, so one run finishes and returns UnitValue.
 */
public final class TagCleanupCoroutine extends FunctionBase implements TwoArgFunction {
    public final ObservableValue state;
    public final Owner owner;
    public final KeepSet keep;

    public TagCleanupCoroutine(
            ObservableValue state, Owner owner, KeepSet keep, Resumable continuation) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
        this.keep = keep;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // Each completion gets a fresh instance sharing the same state, owner and keep set.
        return new TagCleanupCoroutine(state, this.owner, keep, completion);
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        return ((TagCleanupCoroutine) create((TaskScope) firstParam, (Resumable) secondParam)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any key is removed.
        ResultHelper.throwOnFailure($result);
        // Remove every key that is neither in the session's list nor in the keep set.
        for (Key key : (Set<Key>) state.getValue()) {
            // The session's list is re-read from its flow for every key.
            if (!((List) ((MutableFlow) this.owner.session().state.flow).getValue())
                    .contains(key))
                if (!keep.contains(key)) {
                    this.owner.session().remove(key);
                }
        }
        return UnitValue.INSTANCE;
    }

}
