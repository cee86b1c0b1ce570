/*
 * Action callbacks that release the owner both when an action begins and when it is cancelled; end
 * does nothing.
 */
package app.background;

public final class LifecycleCallbackAdapter implements ActionCallbacks {
   public final CallbackOwner owner;

   public LifecycleCallbackAdapter(CallbackOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void begin() {
      this.owner.release();
   }

   @Override
   public final void end() {
   }

   @Override
   public final void cancel() {
      this.owner.release();
   }
}
