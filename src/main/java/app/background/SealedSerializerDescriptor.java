/*
 * Callback that, given a ClassSerialDescriptorBuilder, runs one of two static routines of
 * SealedClassSerializer on the captured serializer, a for variant 0 and b for any other variant,
 * and returns its result.
 */
package app.background;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerializerDescriptor implements Callback {
    public final int variant;
    /**
     * Despite its name, holds the SealedClassSerializer passed to each routine.
     */
    public final SealedClassSerializer error;

    public SealedSerializerDescriptor(SealedClassSerializer sealedClassSerializer, int variant) {
        this.variant = variant;
        this.error = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return SealedClassSerializer.a(this.error, (ClassSerialDescriptorBuilder) arg);
            default:
                return SealedClassSerializer.b(this.error, (ClassSerialDescriptorBuilder) arg);
        }
    }
}
