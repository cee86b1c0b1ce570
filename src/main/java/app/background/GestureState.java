package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that LoadContinuation resumes.
 */
public interface GestureState {
    Object process(long value, Continuation continuation);
}
