/*
 * Continuation for a suspending ColorResolver.resolve call. Each resumption records the result,
 * sets the sign bit of label, and calls resolve again with a null first argument and this
 * continuation.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation2 extends ContinuationImpl {
    /**
     * Holds the scan state across a suspension point.
     */
    public ScanState L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ColorResolver.resolve(null, this);
    }

    public ScanContinuation2(Continuation continuation) {
        super(continuation);
    }
}
