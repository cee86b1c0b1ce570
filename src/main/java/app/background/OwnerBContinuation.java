/*
 * Holds a suspended OwnerB call's saved fields; when resumed, invokeSuspend stores the result in
 * data, sets value's top bit and calls OwnerB.resume with null and itself.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerBContinuation extends ContinuationImpl {
    public Object owner;
    public PendingState pendingState;
    public Object data;
    public int value;
    public final OwnerB ownerB;

    public OwnerBContinuation(OwnerB ownerB, ContinuationImpl continuation) {
        super(continuation);
        this.ownerB = ownerB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.value |= Integer.MIN_VALUE;
        return this.ownerB.resume(null, this);
    }
}
