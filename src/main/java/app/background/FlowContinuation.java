/*
 * Holds the resume state for SuspendingTask.execute: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls execute again with this continuation.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FlowContinuation extends ContinuationImpl {
    public TaskState saved;
    public int label;
    public final SuspendingTask task;
    public Object result;

    public FlowContinuation(SuspendingTask flowCont, ContinuationImpl continuation) {
        super(continuation);
        this.task = flowCont;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
