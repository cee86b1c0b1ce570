package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerBContinuation extends ContinuationImpl {
    public Object owner;
    public PendingState pendingState;
    public Object data;
    public int value;
    public final OwnerB this$0;

    public OwnerBContinuation(OwnerB ownerB, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ownerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit while keeping the other bits, then re-enters resume with this
        // continuation.
        this.value |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
