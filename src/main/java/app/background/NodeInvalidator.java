/*
 * Holds two node sets for pending and dirty nodes and queues an invalidateNodes task on the
 * owner's pending tasks. Once scheduled is true, scheduleInvalidate does nothing.
 */
package app.background;

public final class NodeInvalidator {
   public final FocusOwner root;
   public final LayoutOwner owner;
   public final NodeSet pendingNodes;
   public final NodeSet dirtyNodes;
   public boolean scheduled;

   public NodeInvalidator(FocusOwner root, LayoutOwner owner) {
      this.root = root;
      this.owner = owner;
      // Reading the field runs DefaultValues' static initializer
      int initialValue = DefaultValues.zero;
      this.pendingNodes = new NodeSet();
      this.dirtyNodes = new NodeSet();
   }

   public final void scheduleInvalidate() {
      if (!this.scheduled) {
         InvalidateRef task = new InvalidateRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 1);
         NodeQueue nodeQueue = this.owner.pendingTasks;
         // indexOf skips adding when an equal task is already queued, a second guard besides the
         // scheduled flag.
         if (nodeQueue.indexOf(task) < 0) {
            nodeQueue.add(task);
         }

         this.scheduled = true;
      }
   }
}
