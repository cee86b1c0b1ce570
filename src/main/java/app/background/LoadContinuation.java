/*
 * Coroutine continuation for a suspending GestureState.process call. On each resumption it stores
 * the result, sets the top bit of label to mark a resumed call, and re-enters process with 0 and
 * itself.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public FlowState flowState;
    public Object result;
    public int label;
    public final GestureState gestureState;

    public LoadContinuation(GestureState gestureState, ContinuationImpl completion) {
        super(completion);
        this.gestureState = gestureState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is the marker the suspending function checks, then clears, to tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.gestureState.process(0L, this);
    }
}
