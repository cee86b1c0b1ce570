/*
 * Adapts an Android ViewConfiguration to the ViewConfigurationProvider interface. Slop, margin and
 * fling values come from the scaled per-instance getters, and the two timeouts from the static
 * ViewConfiguration getters.
 */
package app.background;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfigurationProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        super();
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getTouchSlop() {
        // The int pixel value returned by Android widens to float without loss.
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        // The scaled handwriting getters exist only from API level 34; older devices get the fixed
        // value 2.
        if (Build.VERSION.SDK_INT >= 34) {
            return viewConfiguration.getScaledHandwritingSlop();
        }
        return 2;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        // Same API level 34 gate as the slop; older devices get the fixed value 16.
        if (Build.VERSION.SDK_INT >= 34) {
            return viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        // The timeouts come from static getters, so they are the same for every instance whatever
        // its ViewConfiguration.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }
}
