/*
 * Wakes a waiting thread when this coroutine is resumed with a value.
 */
package app.background;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkContinuation extends BaseCoroutine {
    public final Thread waiter;
    public final EventLoop parentContext;

    public ThreadUnparkContinuation(CoroutineContext coroutineContext, Thread waiter, EventLoop parentContext) {
        super(coroutineContext, true);
        this.waiter = waiter;
        this.parentContext = parentContext;
    }

    @Override
    public final void resume(Object obj) {
        // When resume runs on the waiter itself that thread is already running, so no unpark
        // happens. Any other thread unparks it, whatever value was passed.
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        if (!Intrinsics.areEqual((Object) currentThread, (Object) thread)) {
            LockSupport.unpark(thread);
        }
    }
}
