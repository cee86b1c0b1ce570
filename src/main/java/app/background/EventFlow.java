package app.background;

public final class EventFlow implements FlowProvider {
    public final FlowCollectorDelegate flow;

    /**
     * Buffer of one with DROP_OLDEST: a newer event replaces a pending older one instead of
     * blocking the emitter.
     */
    public EventFlow() {
        BufferPolicy policy = BufferPolicy.DROP_OLDEST;
        FlowCollectorDelegate delegate = FlowDefaults.create(1, policy);
        this.flow = delegate;
    }

    @Override
    public final Flow asFlow() {
        return this.flow;
    }

    /**
     * Passes the suspended marker through so the caller suspends; any other result becomes Unit.
     */
    public final Object emit(FlowEvent event, Receiver continuation) {
        Object result = this.flow.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(FlowEvent event) {
        this.flow.tryEmit(event);
    }
}
