/*
 * Continuation for SuspendingTask.execute. On resume it stores the result, sets the sign bit of
 * state and calls execute again with itself, so that execute can continue from where it suspended.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public final SuspendingTask source;
    public Object result;
    public int state;
    public SuspendingTask outerOwner;

    public ExecuteContinuation(SuspendingTask task, Continuation completion) {
        super(completion);
        this.source = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.source.execute(this);
    }
}
