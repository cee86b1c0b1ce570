/*
 * Contract that reports whether a message type is supported and creates a factory for it.
 */
package app.background;

public interface MessageFactory {

      boolean isSupported(Class<?> messageType);

      MessageTypeFactory createFactory(Class<?> messageType);
}
