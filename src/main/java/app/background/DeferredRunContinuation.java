/*
 * Holds the resumption state of a suspending call on a GU owner; invokeSuspend stores the resumed
 * value and re-enters owner.b(this), returning whatever that call returns.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.GU;

public final class DeferredRunContinuation extends ContinuationImpl
{
    public GU target;
    public Object result;
    public int label;
    public final GU owner;
    
    public DeferredRunContinuation(final GU owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets the sign bit while keeping the rest: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
