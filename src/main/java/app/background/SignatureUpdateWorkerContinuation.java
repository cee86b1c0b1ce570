/*
 * A continuation that, when resumed, stores the result and re-enters
 * SignatureUpdateWorker.performUpdate with itself.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.selvitec.guard.worker.SignatureUpdateWorker;

public final class SignatureUpdateWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SignatureUpdateWorker worker;

    public SignatureUpdateWorkerContinuation(SignatureUpdateWorker signatureUpdateWorker, ContinuationImpl receiver) {
        super(receiver);
        this.worker = signatureUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The highest bit of state is set before re-entry; result holds the value the resume
        // delivered.
        this.state |= 0x80000000;
        return this.worker.performUpdate(this);
    }
}
