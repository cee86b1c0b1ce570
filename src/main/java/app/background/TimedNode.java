/*
 * Abstract linked node that carries a timestamp. Subclasses define how to link to a node and how
 * to produce a copy at another time.
 */
package app.background;

public abstract class TimedNode {
   public TimedNode next;
   public long timestamp;

   public TimedNode(long timestamp) {
      this.timestamp = timestamp;
   }

   public abstract void linkTo(TimedNode node);

   public abstract TimedNode withTime(long timestamp);
}
