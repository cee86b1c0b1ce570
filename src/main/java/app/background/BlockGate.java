/*
 * Counts active holds on a gate that can be cancelled. block() adds a hold only while the
 * cancelled flag is false and reports whether it did; unblock() releases one hold. Both run under
 * the instance lock, so the cancel check and the increment happen as one step.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockGate {
    public final AtomicInteger blockCount;
    public final AtomicBoolean cancelled;
    public final Function0 owner;

    public BlockGate(Function0 owner) {
        this.owner = owner;
        this.blockCount = new AtomicInteger(0);
        this.cancelled = new AtomicBoolean(false);
    }

    public final boolean block() {
        synchronized (this) {
            if (!this.cancelled.get()) {
                this.blockCount.incrementAndGet();
                return true;
            }
            return false;
        }
    }

    public final void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // Each unblock must pair with a successful block; an extra call leaves the count at -1
            // and throws after the decrement.
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
