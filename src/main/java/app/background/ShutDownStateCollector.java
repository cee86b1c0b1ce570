package app.background;

public final class ShutDownStateCollector extends SuspendBlock implements Function2 {
    public Object state;

    public ShutDownStateCollector(int arity, Continuation frame) {
        super(arity, frame);
    }

    @Override
    public final Continuation create(Object obj, Continuation frame) {
        ShutDownStateCollector collector = new ShutDownStateCollector(2, frame);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance holding its own state, so calls share nothing.
        return ((ShutDownStateCollector) create((RunState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Completes without suspending; true only when the state is exactly RunState.ShutDown.
        return (RunState) this.state == RunState.ShutDown;
    }
}
