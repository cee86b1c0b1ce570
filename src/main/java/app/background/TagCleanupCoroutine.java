package app.background;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;
import java.util.Set;

/**
 * The coroutine body has no suspension points, so one run finishes and returns Unit.
 */
public final class TagCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final DialogNavigator owner;
    public final SnapshotStateList keep;

    public TagCleanupCoroutine(
            MutableState state, DialogNavigator owner, SnapshotStateList keep, Continuation continuation) {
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
        // Completes the transition of every entry that is neither on the navigator's back stack
        // nor in the keep set.
        for (NavBackStackEntry key : (Set<NavBackStackEntry>) state.getValue()) {
            // The back stack is re-read from its flow for every entry.
            if (!((List) ((StateFlow) this.owner.getBackStack$navigation_compose_release()).getValue())
                    .contains(key))
                if (!keep.contains(key)) {
                    this.owner.onTransitionComplete$navigation_compose_release(key);
                }
        }
        return Unit.INSTANCE;
    }

}
