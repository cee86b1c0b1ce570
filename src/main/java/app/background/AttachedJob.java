/*
 * Creates a job attached to the given parent and decides once, at construction, whether it handles
 * exceptions. It starts from its own parent handle and walks up the chain of child handles,
 * answering true as soon as any ancestor job handles exceptions. The answer is cached in
 * isTerminal, so later changes in ancestors are not seen, and the job always completes on cancel.
 */
package app.background;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AttachedJob extends JobBase {

    public final boolean isTerminal;

    public AttachedJob(ParentJob parent) {
        super(true);
        attachToParent(parent);
        boolean handles = false;
        AtomicReferenceFieldUpdater updater = JobBase.parentHandleUpdater;
        JobHandle handle = (JobHandle) updater.get(this);
        // A handle that is null or not a ChildHandleNode means there is no chain to walk, so
        // handles stays false.
        ChildHandle childHandle = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        if (childHandle != null) {
            JobBase job = childHandle.job();
            // Walk up the parent chain until a job that handles exceptions is found.
            while (true) {
                if (job.handlesExceptions()) {
                    handles = true;
                    break;
                }
                JobHandle next = (JobHandle) updater.get(job);
                ChildHandle nextHandle = next instanceof ChildHandleNode ? (ChildHandleNode) next : null;
                if (nextHandle == null) {
                    break;
                }
                job = nextHandle.job();
            }
        }
        isTerminal = handles;
    }

    @Override
    public final boolean handlesExceptions() {
        return isTerminal;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
