package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that ExecuteContinuation and FlowContinuation resume.
 */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
