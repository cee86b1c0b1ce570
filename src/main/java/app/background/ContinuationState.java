/*
 * Continuation for SuspendTask.execute. On resume it stores the result, sets the highest bit of
 * label, and calls execute again with itself as the continuation.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public Throwable exception;
    public Object result;
    public int flags;
    public final SuspendTask owner;

    public ContinuationState(SuspendTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
