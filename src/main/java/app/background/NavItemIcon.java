/*
 * Built with an item's selection state and route. Compose invokes it with a composer and change
 * flags, and it either skips or draws one Icon.
 */
package app.background;

import androidx.compose.runtime.Composer;

import com.selvitec.guard.ui.navigation.TopLevelRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A bottom-bar item's icon: the route's selected or unselected icon, described by its label. */
public final class NavItemIcon implements Function2 {
    public final boolean selected;
    public final TopLevelRoute route;

    public NavItemIcon(boolean selected, TopLevelRoute route) {
        this.selected = selected;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low bits equal to 2 mean no input changed, so when the composer allows skipping, the
        // previous icon is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopLevelRoute route = this.route;
            // Mask 12 sets bits 2 and 3, which marks modifier and tint as defaulted. The null
            // modifier and 0 tint then become no modifier and LocalContentColor.
            IconFunctions.Icon(this.selected ? route.getSelectedIcon() : route.getUnselectedIcon(), route.getLabel(), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
