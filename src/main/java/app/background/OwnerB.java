package app.background;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending resume OwnerBContinuation re-enters.
 */
public interface OwnerB {
    Object resume(Object value, Continuation continuation);
}
