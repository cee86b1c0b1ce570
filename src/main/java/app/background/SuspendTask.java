package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that ContinuationState resumes.
 */
public interface SuspendTask {
    Object execute(Object first, Object second, Continuation continuation);
}
