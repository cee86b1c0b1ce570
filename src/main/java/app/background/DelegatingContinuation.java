/*
 * A continuation that resumes SuspendTarget.execute, passing itself as the continuation.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingContinuation extends ContinuationImpl {
    public Function1 value;
    public Object result;
    public int state;
    public final SuspendTarget delegate;

    public DelegatingContinuation(SuspendTarget target, ContinuationImpl receiver) {
        super(receiver);
        this.delegate = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of state and re-enters execute with null, 0.0f and null for the
        // other arguments.
        this.state |= 0x80000000;
        return this.delegate.execute(null, 0.0f, null, this);
    }
}
