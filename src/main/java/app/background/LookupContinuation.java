/*
 * Holds the suspended state of CatchingCollector.collect. When resumed, invokeSuspend stores the
 * result, sets the top bit of label and calls collect again, passing this object as its
 * continuation.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public final CatchingCollector owner;

    public Object result;
    public int label;

    public Object key;
    public CollectorSession session;

    public LookupContinuation(CatchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
