/*
 * Answers message-layout lookups by handing each type to the first provider in the factories array
 * that supports it, checked in array order.
 */
package app.background;

public final class FactoryRegistry implements MessageInfoProvider {
    /**
     * Must be set before any lookup; an empty array makes every type unsupported and makes
     * messageInfoFor throw.
     */
    public MessageInfoProvider[] factories;

    @Override
    public final boolean isSupported(Class<?> messageType) {
        for (MessageInfoProvider factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final MessageLayout messageInfoFor(final Class<?> messageType) {
        for (MessageInfoProvider factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }

        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

}
