/*
 * Offers RippleDrawable.setRadius through one shared INSTANCE, so callers pass the drawable and
 * the radius.
 */
package app.background;

import android.graphics.drawable.RippleDrawable;

/**
 * 	Encapsulates the {@link android.graphics.drawable.RippleDrawable#setRadius(int)} call
 */
public final class RippleRadiusSetter {

    public static final RippleRadiusSetter INSTANCE = new RippleRadiusSetter();

    public final void setRippleRadius(RippleDrawable drawable, int radius) {
        drawable.setRadius(radius);
    }
}
