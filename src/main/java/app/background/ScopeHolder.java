/*
 * Coroutine scope whose context is built lazily from a base context and can be cancelled either
 * before or after that build. job starts null. begin or cancel before first use stores the
 * EMPTY_JOB marker, and getCoroutineContext later builds a context around an AttachedJob that is
 * cancelled at once. Once a real context exists, cancelling passes a ScopeCancellation for that
 * context to CoroutineLauncher.cancel. Writes to job happen under the lock on self, while the
 * volatile read lets getCoroutineContext skip the lock once a context is stored. end does nothing.
 */
package app.background;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder implements CoroutineScope, ActionCallbacks {
    // Marks a scope cancelled before its context was created.
    public static final EmptyContextMarker EMPTY_JOB = new EmptyContextMarker(0);
    public final CoroutineContext context;
    /**
     * Holds one of three things: null, EMPTY_JOB or the built context. It is written only while
     * holding self.
     */
    public volatile CoroutineContext job;
    public final ScopeHolder self;

    public ScopeHolder(CoroutineContext context) {
        super();
        this.context = context;
        this.self = this;
    }

    public final void cancelInternal() {
        // The lock keeps a concurrent getCoroutineContext from storing a live context between the
        // null check and the marker write.
        synchronized (this.self) {
            CoroutineContext ctx = this.job;
            if (ctx == null) {
                this.job = EMPTY_JOB;
            } else {
                CoroutineLauncher.cancel(ctx,
                    new ScopeCancellation(0)
                );
            }
        }
    }

    @Override
    public final void begin() {
        cancelInternal();
    }

    @Override
    public final void end() {
    }

    @Override
    public final void cancel() {
        cancelInternal();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext local = this.job;
        // Fast path: a built context is returned without locking.
        if (local == null || local == EMPTY_JOB) {
            // The dispatcher element is looked up outside the lock. When the base context has one,
            // it is wrapped together with this holder; otherwise EmptyContext is used.
            DispatcherElement dispatcher = (DispatcherElement) this.context.get(
                DispatcherElement.key
            );
            CoroutineContext dispatchCtx;
            if (dispatcher != null) {
                dispatchCtx = new DispatcherContext(dispatcher, this);
            } else {
                dispatchCtx = EmptyContext.instance;
            }
            synchronized (this.self) {
                // Re-read under the lock, because another thread may have built the context or
                // cancelled the scope in the meantime.
                local = this.job;
                if (local == null) {
                    ParentJob incomingJob = (ParentJob) this.context.get(
                        AlignmentValues.jobKey
                    );
                    // The new AttachedJob is given the job found in the base context under jobKey,
                    // and the dispatcher context is added last.
                    local = this.context.plus(
                        new AttachedJob(incomingJob)
                    ).plus(EmptyContext.instance).plus(dispatchCtx);
                } else if (local == EMPTY_JOB) {
                    ParentJob incomingJob = (ParentJob) this.context.get(
                        AlignmentValues.jobKey
                    );
                    JobHandle jobHandle = new AttachedJob(incomingJob);
                    // Cancelled before first use: the job is created already cancelled, so the
                    // scope starts out cancelled.
                    jobHandle.cancel(
                        new ScopeCancellation(0)
                    );
                    local = this.context.plus(jobHandle).plus(EmptyContext.instance).plus(dispatchCtx);
                }
                // When another thread stored a real context first, local holds that context and
                // the same value is written back.
                this.job = local;
            }
        }
        Intrinsics.checkNotNull((Object) local);
        return local;
    }


}
