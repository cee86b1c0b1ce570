package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend load call that LoadContinuation2 resumes.
 */
public interface ViewModelProvider {
    Object load(long first, long second, Continuation continuation);
}
