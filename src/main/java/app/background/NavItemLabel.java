/*
 * Draws a bottom-bar item's label text from the captured route, and skips redrawing when nothing
 * changed.
 */
package app.background;

import androidx.compose.runtime.Composer;

import com.selvitec.guard.ui.navigation.TopLevelRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A bottom-bar item's label (variant 3): the route's label text. */
public final class NavItemLabel implements Function2 {
    public final int variant;
    public final TopLevelRoute route;

    public NavItemLabel(int variant, TopLevelRoute route) {
        this.variant = variant;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // As in NavItemIcon, low bits of 2 with skipping allowed keep the earlier label.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A changed flag of 0 gives NavigationBarLabel no knowledge of whether the label
            // changed.
            OptimizerScanScreenKt.NavigationBarLabel(this.route.getLabel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
