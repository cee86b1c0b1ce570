/*
 * Coroutine body that marks a SelectionOwner as cleared and then clears its selection handler.
 * invoke builds a fresh job through create, bound to the given continuation, and runs
 * invokeSuspend on it at once. The body never suspends, so the work is done before invoke returns
 * Unit.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on to every copy made by create, so each run acts on the same owner.
     */
    public final SelectionOwner owner;

    public ClearSelectionJob(SelectionOwner selectionOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = selectionOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new ClearSelectionJob(this.owner, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ClearSelectionJob clearSelectionJob = (ClearSelectionJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearSelectionJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the owner is touched.
        ResultKt.throwOnFailure($result);
        SelectionOwner owner = this.owner;
        // The flag is set before clear is called, so anything reached from clear already sees the
        // owner as cleared.
        owner.cleared = true;
        owner.selectionHandler.clear(null);
        return Unit.INSTANCE;
    }
}
