/*
 * Saved state for a suspended OwnerA.animate call; invokeSuspend stores the result, sets value's
 * top bit and re-enters animate with itself.
 */
package app.background;

public final class OwnerContinuation extends Receiver {
    public Object data;
    public int value;
    public final OwnerA this$0;

    public OwnerContinuation(OwnerA ownerA, Receiver continuation) {
        super(continuation);
        this.this$0 = ownerA;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.value |= Integer.MIN_VALUE;
        return OwnerA.animate(this.this$0, null, 0.0F, 0.0F, null, this);
    }
}
