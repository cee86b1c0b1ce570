/*
 * Hands out the shared TrackerSerializer as TrackerSignature's KSerializer.
 */
package app.background;

import kotlinx.serialization.KSerializer;

public final class SerialEntrySerializerProvider {
    public final KSerializer<TrackerSignature> serializer() {
        return TrackerSerializer.INSTANCE;
    }
}
