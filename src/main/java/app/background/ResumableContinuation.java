package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resumed result and the state label between suspensions.
 */
public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Returns the result, or the suspended marker if the call suspends again.
        return Resumer.resume(null, null, this);
    }
}
