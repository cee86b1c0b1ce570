package app.background;

public final class TailNode extends ListNode {
   public boolean attached;

   /**
    * attached only tracks the last attach or detach call.
    */
   @Override
   public final void attach() {
      this.attached = true;
   }

   @Override
   public final void detach() {
      this.attached = false;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
