/*
 * Process-wide singleton that counts lifecycle transitions and publishes events through its Target
 * registry, which getPaint returns. The registry, stopRunnable and delayedPause are all
 * constructed around this same instance. onStart raises resumedCount, and at the step from zero to
 * one it dispatches ON_RESUME the first time ever, and on later occasions only removes a queued
 * stopRunnable from handler.
 */
package app.background;

import android.os.Handler;

public final class AppLifecycleTracker implements PaintProvider {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    public Handler handler;
    public boolean pendingStop = true;
    public int resumedCount;
    public int startedCount;
    public boolean firstResume = true;
    public final Target registry = new Target(this);
    public final SelectorRunnable stopRunnable = new SelectorRunnable(10, this);
    public final SelectorCallback delayedPause = new SelectorCallback(1, this);

    @Override
    public final Target getPaint() {
        return registry;
    }

    public final void onStart() {
        int i = resumedCount + 1;
        resumedCount = i;
        if (i == 1) {
            if (firstResume) {
                registry.dispatch(LifecycleEvent.ON_RESUME);
                firstResume = false;
            } else {
                // handler must already be assigned by the second zero-to-one step, because it is
                // dereferenced here with no fallback.
                Handler currentHandler = handler;
                Intrinsics.v(currentHandler);
                currentHandler.removeCallbacks(stopRunnable);
            }
        }
    }
}
