package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending continueWith SuspendStateMachine2 re-enters.
 */
public interface StateOwner {
    Object continueWith(Continuation continuation);
}
