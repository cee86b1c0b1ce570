/*
 * Gives access to the serializer for TrackerSignatureUpdate.
 */
package app.background;

import kotlinx.serialization.KSerializer;

public final class SavedRecordCompanion {
   public final KSerializer<TrackerSignatureUpdate> serializer() {
      return TrackerSignatureUpdateSerializer.INSTANCE;
   }
}
