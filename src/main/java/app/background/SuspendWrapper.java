package app.background;

public final class SuspendWrapper extends Receiver {
    public Object result;
    public int label;
    public final MemoryMonitor owner;

    public SuspendWrapper(MemoryMonitor owner, Receiver completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        label |= Integer.MIN_VALUE;
        return this.owner.refresh(0L, this);
    }
}
