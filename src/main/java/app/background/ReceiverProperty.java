package app.background;

/**
 * A zero-argument property reference over a bound receiver. It is reflected as itself, and reading
 * it returns a value chosen by variant.
 */
public final class ReceiverProperty extends ReflectiveReference implements KProperty0 {
   public final int variant;

   public ReceiverProperty(int arity, int variant, Class owner, Object receiver, String name, String signature) {
      super(arity, owner, receiver, name, signature);
      this.variant = variant;
   }

   @Override
   public final KCallable computeReflected() {
      // No separate reflected object is built. The reference stands for itself.
      Reflection.factory.getClass();
      return this;
   }

   @Override
   public final Object get() {
      // Variant 2 returns the receiver's simple class name. All other variants read the receiver
      // as a StateFlow and return its current value, so the receiver must be a StateFlow for them.
      switch (this.variant) {
         case 0:
            return ((StateFlow) receiver).getValue();
         case 1:
            return ((StateFlow) receiver).getValue();
         case 2:
            return receiver.getClass().getSimpleName();
         default:
            return ((StateFlow) receiver).getValue();
      }
   }

   @Override
   public final Object invoke() {
      return this.get();
   }
}
