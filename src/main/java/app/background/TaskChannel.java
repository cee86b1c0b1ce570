package app.background;

import java.util.concurrent.CancellationException;

/**
 * A channel of elements; cancel ends it with the given cause.
 */
public interface TaskChannel {
   Object send(Element element);

   Object receive();

   void cancel(CancellationException cause);

   ChannelIterator iterator();

   Object await(FunctionBase continuation);
}
