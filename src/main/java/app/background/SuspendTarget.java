package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that DelegatingContinuation resumes.
 */
public interface SuspendTarget {
    Object execute(Object first, float value, Object last, Continuation continuation);
}
