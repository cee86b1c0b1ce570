/*
 * Carries ViewModelProvider.load's resume state. invokeSuspend stores the result, sets label's
 * sign bit, then calls load again with zeroed arguments and this continuation.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewModelProvider owner;

    public LoadContinuation2(ViewModelProvider viewModelProvider, ContinuationImpl receiver) {
        super(receiver);
        this.owner = viewModelProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0L, this);
    }
}
