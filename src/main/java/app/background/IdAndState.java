/*
 * Mutable pair of a work id and its WorkInfo state, with value equality and a readable toString.
 */
package app.background;

import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
   public String id;
   public WorkInfo.State state;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return this.state == that.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be set before hashing, though equals accepts a null id; the state enum is
      // compared by identity.
      return this.state.hashCode() + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
   }
}
