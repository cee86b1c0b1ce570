/*
 * Base for a coroutine dispatcher that keeps a lazily created queue of dispatched tasks and a use
 * counter. Callers add tasks with enqueue and drain them one at a time with processNextEvent.
 * incrementUseCount and decrementUseCount adjust activeCount, and shutdown runs when a decrement
 * leaves the count at or below zero after an unshifted increment has set closed. Delays are handed
 * to the library's default delay.
 */
package app.background;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class EventLoop extends CoroutineDispatcher {
   public static final int ZERO = 0;
   /**
    * Holds two counters in one long: unshifted uses count in the low bits and shifted uses count
    * in units of 2^32.
    */
   public long activeCount;
   public boolean closed;
   public ArrayDeque queue;

   // Shifted uses are counted in the upper 32 bits.
   public final void decrementUseCount(boolean shifted) {
      this.activeCount -= shifted ? 4294967296L : 1L;
      if (this.activeCount <= 0L && this.closed) {
         this.shutdown();
      }

   }

   public final void enqueue(DispatchedTask task) {
      ArrayDeque queue = this.queue;
      if (queue == null) {
         queue = new ArrayDeque();
         this.queue = queue;
      }

      queue.addLast(task);
   }

   public abstract Thread getThread();

   public final void incrementUseCount(boolean shifted) {
      this.activeCount = (shifted ? 4294967296L : 1L) + this.activeCount;
      if (!shifted) {
         this.closed = true;
      }

   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism) {
      // The requested parallelism is ignored; the check is made against 1 and this same dispatcher
      // is returned.
      LimitedDispatcherKt.checkParallelism(1);
      return this;
   }

   public abstract long getNextTime();

   public final boolean processNextEvent() {
      ArrayDeque queue = this.queue;
      if (queue != null) {
         // Runs at most one task per call, from the front of the queue; false means nothing was
         // run.
         DispatchedTask task = (DispatchedTask)(queue.isEmpty() ? null : queue.removeFirst());
         if (task != null) {
            task.run();
            return true;
         }
      }

      return false;
   }

   public void scheduleResumeAfterDelay(long delay, CancellableContinuation task) {
      DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delay, task);
   }

   public abstract void shutdown();
}
