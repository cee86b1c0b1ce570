package app.background

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.selvitec.guard.ui.navigation.AntiTheftRoute
import com.selvitec.guard.ui.navigation.BatteryRoute
import com.selvitec.guard.ui.navigation.HomeRoute
import com.selvitec.guard.ui.navigation.OptimizerRoute
import com.selvitec.guard.ui.navigation.PrivacyRoute

/**
 * The NavHost's graph builder (PermissionCardContent kind 1): one composable destination per
 * route. The top-level routes of the bottom bar are always registered, so the start destination
 * and every bar item resolve; each screen's body joins here in its job.
 */
class NavigationCallback(@JvmField val navState: NavHostController, @JvmField val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<HomeRoute> { }
        builder.composable<PrivacyRoute> { }
        builder.composable<OptimizerRoute> { }
        builder.composable<BatteryRoute> { }
        builder.composable<AntiTheftRoute> { }
    }
}
