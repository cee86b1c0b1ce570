/*
 * Contract for a channel that elements can be sent into, received from, iterated and cancelled
 * with a cause, plus an await that takes a suspend lambda as its continuation.
 */
package app.background;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.channels.ChannelIterator;

public interface TaskChannel {
   Object send(Object element);

   Object receive();

   void cancel(CancellationException cause);

   ChannelIterator iterator();

   Object await(SuspendLambda continuation);
}
