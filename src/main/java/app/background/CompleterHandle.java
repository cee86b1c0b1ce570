/*
 * Lets a producer finish a future that was handed out earlier. complete stores a value in the
 * delegate future and completeExceptionally stores an exception; after a successful store the
 * handle drops its tag, task and completer references. If the handle is garbage collected first,
 * finalize fails a still-pending future and, when neither method was called, resolves the
 * completer with null.
 */
package app.background;

public final class CompleterHandle {
    public CancellationFuture completer;
    public boolean completed;
    public SafeFuture pendingTask;
    public Object tag;

    public final void complete(Object obj) {
        this.completed = true;
        SafeFuture task = this.pendingTask;
        if (task != null) {
            DelegateFuture future = task.delegate;

            future.getClass();
            // A null result is stored as a sentinel, because the compare-and-set below expects
            // null in the value slot of an unset future.
            Object target = obj == null ? ResolvableFutureBase.nullValue : obj;
            if (ResolvableFutureBase.atomicHelper.casValue(future, null, target)) {
                ResolvableFutureBase.complete(future);
                this.tag = null;
                this.pendingTask = null;
                this.completer = null;
            }
        }
    }

    public final void completeExceptionally(Throwable throwable) {
        this.completed = true;
        SafeFuture task = this.pendingTask;
        if (task != null) {
            if (task.delegate.setException(throwable)) {
                this.tag = null;
                this.pendingTask = null;
                this.completer = null;
            }
        }
    }

    @Override
    public final void finalize() {
        SafeFuture task = this.pendingTask;
        if (task != null) {
            ResolvableFutureBase future = task.delegate;
            if (!future.isDone()) {
                future.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        if (!this.completed) {
            CancellationFuture c = this.completer;
            if (c != null) {
                c.set(null);
            }
        }
    }
}
