/*
 * Continuation state for MemoryMonitor.refresh. It keeps the resume value and the label, and on
 * resumption calls refresh again with itself so that refresh can continue from the saved label.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final MemoryMonitor owner;

    public SuspendWrapper(MemoryMonitor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        label |= Integer.MIN_VALUE;
        return this.owner.refresh(0L, this);
    }
}
