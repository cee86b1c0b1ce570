/*
 * Runs a Runnable once, just before the next draw of a view's tree. It then unregisters itself
 * from both the pre-draw and the attach-state callbacks.
 */
package app.background;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    public ViewTreeObserver observer;
    public final Runnable action;

    /**
     * Captures the view's observer at construction; it is replaced when the view is attached to a
     * window.
     */
    public OneShotPreDrawListener(View view, Runnable action) {
        this.anchorView = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    // Unregisters itself before running the action, so the action runs only once.
    @Override
    public boolean onPreDraw() {
        // A stored observer can go dead, and removing from a dead one throws, so the view's
        // current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.anchorView.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw proceed.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Replaces the stored observer because attaching can give the view a new one.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching cancels the pending action, using the same live-or-current observer choice as
        // onPreDraw.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.anchorView.removeOnAttachStateChangeListener(this);
    }
}
