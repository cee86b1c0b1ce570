/*
 * Coroutine body that, when run in a CoroutineScope, launches three child coroutines for the same
 * JobOwner: BackSettleAnimation, FadeInAnimation and FadeInAnimation2. All three start at once and
 * run concurrently. The body does not wait for any of them.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope this instance runs in. It is read only in invokeSuspend.
     */
    public Object coroutineScope;
    public final JobOwner viewModel;

    public ScopeLauncher(JobOwner owner, Continuation completion) {
        super(2, completion);
        this.viewModel = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call builds a fresh instance bound to the given scope, so one launcher can be
        // reused without sharing state.
        ScopeLauncher launcher = new ScopeLauncher(this.viewModel, completion);
        launcher.coroutineScope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScopeLauncher) this.create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackSettleAnimation(this.viewModel, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation(this.viewModel, null));
        // Only the Job of this third launch is returned. The first two Jobs are not kept, so they
        // can only be controlled through the scope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation2(this.viewModel, null));
    }
}
