/*
 * Continuation for a suspending receive on host; each resume records the value, sets the sign bit
 * of label and calls Channel.receiveSuspend again with this object.
 */
package app.background;

public final class SuspendContinuation extends Receiver {
   public Object result;
   public Channel owner;
   public Deferred cursor;
   public Object resultValue;
   public int label;
   public final Channel host;

   public SuspendContinuation(Channel host, Receiver completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.resultValue = value;
      this.label |= Integer.MIN_VALUE;
      return Channel.receiveSuspend(this.host, null, this);
   }
}
