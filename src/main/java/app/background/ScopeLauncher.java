package app.background;

/**
 * Each call creates a new instance that holds its scope, then launches three animations in that
 * scope.
 */
public final class ScopeLauncher extends FunctionBase implements Function2 {
    public Object coroutineScope;
    public final JobOwner viewModel;

    public ScopeLauncher(JobOwner owner, Receiver completion) {
        this.viewModel = owner;
        super(2, completion);
    }

    @Override
    public final Receiver create(Object obj, Receiver completion) {
        ScopeLauncher launcher = new ScopeLauncher(this.viewModel, completion);
        launcher.coroutineScope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScopeLauncher) this.create((CoroutineScope3) obj, (Receiver) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope3 scope = (CoroutineScope3) this.coroutineScope;
        // The three launches run concurrently without waiting on one another. Only the third Job
        // is returned.
        CoroutineLauncher.launch(scope, null, null, new BackSettleAnimation(this.viewModel, null), 3);
        CoroutineLauncher.launch(scope, null, null, new FadeInAnimation(this.viewModel, null), 3);
        return CoroutineLauncher.launch(scope, null, null, new FadeInAnimation2(this.viewModel, null), 3);
    }
}
