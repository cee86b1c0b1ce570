/*
 * Shows an Android Magnifier at a source point taken from two packed long offsets, unpacked
 * through LongValue.x and LongValue.y.
 */
package app.background;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {
    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void update(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // When OffsetChecks.isSpecified accepts magnifierCenter, the four-argument show places the
        // magnifier there. Otherwise the two-argument show leaves its placement to the platform.
        boolean isSpecified = OffsetChecks.isSpecified(magnifierCenter);
        Magnifier magnifier = this.magnifier;
        if (isSpecified) {
            magnifier.show(LongValue.x(sourceCenter), LongValue.y(sourceCenter), LongValue.x(magnifierCenter), LongValue.y(magnifierCenter));
        } else {
            magnifier.show(LongValue.x(sourceCenter), LongValue.y(sourceCenter));
        }
    }
}
