/*
 * Serializable record with a single field, a list of trackers, whose toString, hashCode and equals
 * all depend on that list alone. Decoding goes through the constructor that takes seen0, a bitmask
 * of the fields the decoder found, and it fails when the trackers bit is missing. Companion and
 * childSerializers give the serializer for the list field.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TrackerSignatureUpdate {
   public static final SavedRecordCompanion Companion = new SavedRecordCompanion();
   public final List trackers;
   /**
    * The single child serializer treats the list as an ArrayList of TrackerSerializer elements,
    * matching field index 0.
    */
   public static final KSerializer[] childSerializers = {new ArrayListSerializer<>(TrackerSerializer.INSTANCE)};

   public TrackerSignatureUpdate(int seen0, List trackers) {
      // Bit 0 marks trackers as present: seen0 of 0 or 2 throws a missing-field exception built
      // from the descriptor, while 1 or 3 passes.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, TrackerSignatureUpdateSerializer.INSTANCE.getDescriptor());
      }

      this.trackers = trackers;
   }

   @Override
   public final String toString() {
      return "TrackerSignatureUpdate(trackers=" + this.trackers + ")";
   }

   @Override
   public final int hashCode() {
      return this.trackers.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackerSignatureUpdate)) {
         return false;
      } else {
         TrackerSignatureUpdate update = (TrackerSignatureUpdate)other;
         // areEqual also handles null lists on either side.
         return Intrinsics.areEqual(this.trackers, update.trackers);
      }
   }
}
