/*
 * Handles lifecycle events for one view. Create launches a LifecycleCoroutine undispatched in the
 * given scope. Start opens the controller's gate, resumes the work parked on it and resumes any
 * pending view-model continuation. Stop marks the view model as stopped, and destroy clears it.
 * Pause, resume and any-event do nothing, and an unlisted event kind throws.
 */
package app.background;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleEventHandler implements StateChangeObserver {
    public final CoroutineScope scope;
    public final Controller controller;
    public final ViewModelState viewModel;
    public final LifecycleCallbacks callbacks;
    public final View view;

    public LifecycleEventHandler(CoroutineScope scope, Controller controller, ViewModelState viewModel, LifecycleCallbacks callbacks, View view) {
        this.scope = scope;
        this.controller = controller;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.view = view;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEventKind event) {
        switch (event) {
            case ON_CREATE:
                BuildersKt.launch$default(
                        this.scope, null, StartMode.UNDISPATCHED,
                        new LifecycleCoroutine(this.callbacks, this.viewModel, source, this, this.view, null), 1, null);
                return;
            case ON_START:
                if (controller != null) {
                    OpenGate gate = (OpenGate) controller.gate;
                    // The inner lock on the same monitor is re-entrant, so it does not block.
                    // Swapping waiters with spare lets the old list be resumed and cleared while
                    // gate.waiters already points at the other list.
                    synchronized (gate.lock) {
                        boolean open;
                        synchronized (gate.lock) {
                            open = gate.open;
                        }
                        // Open the gate once and resume everything that was waiting on it.
                        if (!open) {
                            ArrayList waiters = gate.waiters;
                            gate.waiters = gate.spare;
                            gate.spare = waiters;
                            gate.open = true;
                            // Each waiter is resumed while gate.lock is still held.
                            int size = waiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) waiters.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            waiters.clear();
                        }
                    }
                }

                ViewModelState viewModel = this.viewModel;
                PendingResume continuation = null;

                // stopped is read and reset under the lock, but the pending continuation is
                // resumed only after the lock is released.
                synchronized (viewModel.lock) {
                    if (viewModel.stopped) {
                        viewModel.stopped = false;
                        continuation = viewModel.takePending();
                    }
                }

                if (continuation != null) {
                    ((PendingResumeImpl) continuation).resumeWith(Unit.INSTANCE);
                }
            // ON_START has no break, so it falls through to this case and returns here.
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            case ON_STOP:
                // Only the flag is set; the continuation waiting for the next start is resumed in
                // the ON_START branch.
                synchronized (this.viewModel.lock) {
                    this.viewModel.stopped = true;
                    return;
                }
            case ON_DESTROY:
                this.viewModel.clear();
                return;
            default:
                throw new UnknownEventException();
        }
    }
}
