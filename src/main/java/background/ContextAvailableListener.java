/*
 * Registered on MainActivity so that Hilt injection runs as soon as the activity's context is
 * available. The activity's injected flag makes the component's injectMainActivity run at most
 * once, even if the listener fires again.
 */
package background;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvitec.guard.MainActivity;

import app.background.AppComponentImpl;

/** Injects MainActivity from its activity component once its context is available. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips straight past.
            activity.injected = true;
            ((AppComponentImpl.ActivityCImpl) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
