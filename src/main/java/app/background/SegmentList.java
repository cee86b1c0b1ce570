/*
 * Iterable pairing a list of keys with a list of values, compared and hashed by their contents and
 * walked with a SegmentListIterator.
 */
package app.background;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SegmentList extends SegmentListBase implements Iterable, SegmentMarker {
   public final List keys;
   public final ArrayList values;

   public SegmentList(List keys, ArrayList values) {
      this.keys = keys;
      this.values = values;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs another SegmentList with equal keys and equal values; keys may be null on
      // both sides through Intrinsics.areEqual, but values is dereferenced and must not be null.
      if (this != other) {
         if (other != null && other instanceof SegmentList) {
            SegmentList segmentList = (SegmentList)other;
            if (Intrinsics.areEqual(this.keys, segmentList.keys) && this.values.equals(segmentList.values)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant float terms first, then keys and values
      int floatsHash = ComposeNodeInserter.hashWithFloat(0.0F,
              ComposeNodeInserter.hashWithFloat(0.0F, ComposeNodeInserter.hashWithFloat(1.0F, ComposeNodeInserter.hashWithFloat(1.0F, ComposeNodeInserter.hashWithFloat(0.0F, ComposeNodeInserter.hashWithFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31), 31),
                      31), 31);
      // Null keys count as 0, so two lists with null keys and equal values hash alike, matching
      // equals.
      int keysHash = ((this.keys == null ? 0 : this.keys.hashCode()) + floatsHash) * 31;
      return this.values.hashCode() + keysHash;
   }

   @Override
   public final Iterator iterator() {
      return new SegmentListIterator(this);
   }
}
