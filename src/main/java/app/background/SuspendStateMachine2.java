/*
 * Continuation frame for a suspend call on StateOwner. invokeSuspend stores the result, sets the
 * sign bit of labelBits, and re-enters owner.continueWith with this frame.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public StateOwner saved;
    public Object result;
    public int labelBits;
    public final StateOwner owner;

    public SuspendStateMachine2(StateOwner owner, ContinuationImpl receiver) {
        super(receiver);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
