package app.background

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.selvitec.guard.ui.navigation.TopLevelRoute

/**
 * A bottom-bar item's click (UiContentLambda case 4): navigates to the item's route, popping up to
 * the graph's start destination (its state saved) so the back stack holds one top-level screen,
 * without a second copy of the same route and with that route's saved state restored. A tap on
 * the item already selected does nothing.
 */
class NavItemClick(
    @JvmField val selected: Boolean,
    @JvmField val navController: NavHostController,
    @JvmField val route: TopLevelRoute,
) : () -> Unit {
    override fun invoke() {
        if (selected) return
        navController.navigate(route.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
