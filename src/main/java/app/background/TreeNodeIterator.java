/*
 * Iterates a doubly linked chain of KeyValueNode from tail toward head, stepping to previous nodes
 * when direction is 0 and to next nodes otherwise. onNodeRemoved keeps both ends valid when nodes
 * are removed during iteration, so a removed node is not returned later.
 */
package app.background;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeIteratorBase implements Iterator {
   public KeyValueNode head;
   public KeyValueNode tail;
   public final int direction;

   public TreeNodeIterator(KeyValueNode tail, KeyValueNode head, int direction) {
      this.direction = direction;
      this.head = head;
      this.tail = tail;
   }

   @Override
   public final boolean hasNext() {
      return this.tail != null;
   }

   @Override
   public final Object next() {
      KeyValueNode current = this.tail;
      KeyValueNode currentHead = this.head;
      // Returning head, or having no head, ends iteration by clearing tail; when tail and head are
      // the same node the iterator yields exactly one element.
      this.tail = current != currentHead && currentHead != null ? this.getAdjacent(current) : null;
      return current;
   }

   @Override
   public final void onNodeRemoved(KeyValueNode node) {
      KeyValueNode currentHead = this.head;
      // Removing the only node left empties the iterator; the checks below then find neither end
      // equal to the node.
      if (currentHead == node && node == this.tail) {
         this.tail = null;
         this.head = null;
      }

      // With direction 0 a removed head moves to its next node, back toward tail; if that link is
      // null, head becomes null.
      if (this.head == node) {
         // The head steps the opposite way from getAdjacent
         switch(this.direction) {
         case 0:
            this.head = this.head.next;
            break;
         default:
            this.head = this.head.previous;
            break;
         }
      }

      if (this.tail == node) {
         currentHead = this.head;
         // Uses the head already updated above, so a removed tail is replaced by its neighbour, or
         // by null once head is reached.
         this.tail = this.tail != currentHead && currentHead != null ? this.getAdjacent(this.tail) : null;
      }

   }

   public final KeyValueNode getAdjacent(KeyValueNode node) {
      switch(this.direction) {
      case 0:
         return node.previous;
      default:
         return node.next;
      }
   }
}
