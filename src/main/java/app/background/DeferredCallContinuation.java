/*
 * Holds the resumption state of a suspending call on a JR owner; invokeSuspend stores the resumed
 * value and re-enters owner.e(null, null, this), returning whatever that call returns.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.JR;

public final class DeferredCallContinuation extends ContinuationImpl
{
    public int savedInt;
    public Object result;
    public int label;
    public final JR owner;
    
    public DeferredCallContinuation(final JR owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR keeps the low bits and sets only the sign bit: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}
