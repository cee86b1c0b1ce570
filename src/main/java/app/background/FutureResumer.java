/*
 * Runnable that passes a finished future's outcome to a ResumableContinuation. run cancels the
 * continuation when the future was cancelled. Otherwise it resumes it with the future's value, or
 * with a failure built from the cause when reading the value throws ExecutionException. selector
 * picks between two variants: 0 reads through DoneFutures.value, and any other value reads through
 * FutureResults.value and throws MissingValueException when the cause is null.
 */
package app.background;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResumer implements Runnable {
    public final int selector;
    public final ListenableTask future;
    public final ResumableContinuation continuation;

    /**
     * selector is fixed at construction. Only 0 is special, and every other int takes the default
     * branch.
     */
    public FutureResumer(ListenableTask task, ResumableContinuation continuation, int selector) {
        this.selector = selector;
        this.future = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                Future future = this.future;
                boolean cancelled = future.isCancelled();
                ResumableContinuation continuation = this.continuation;
                // Cancellation is checked first, so a cancelled future never reaches the value
                // read and the continuation gets cancel(null) instead of a result.
                if (cancelled) {
                    continuation.cancel(null);
                } else {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        continuation.resumeWith(DoneFutures.value(future));
                    } catch (ExecutionException e2) {
                        // The ExecutionException wrapper is dropped, and only its cause is passed
                        // on as the failure.
                        Throwable cause = e2.getCause();
                        Intrinsics.v(cause);
                        continuation.resumeWith(ResultHelper.failure(cause));
                    }
                }
                return;
            }
            default: {
                Future future = this.future;
                boolean cancelled = future.isCancelled();
                ResumableContinuation continuation = this.continuation;
                if (cancelled) {
                    continuation.cancel(null);
                } else {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        continuation.resumeWith(FutureResults.value(future));
                    } catch (ExecutionException e2) {
                        Throwable cause = e2.getCause();
                        // A null cause cannot be wrapped, so this variant throws out of run and
                        // leaves the continuation unresumed.
                        if (cause == null) {
                            MissingValueException missing = new MissingValueException();
                            Intrinsics.b0(missing, Intrinsics.class.getName());
                            throw missing;
                        }
                        continuation.resumeWith(ResultHelper.failure(cause));
                    }
                }
                return;
            }
        }
    }
}
