/*
 * Builds the app's navigation graph: invoke registers eight typed destinations on the
 * NavGraphBuilder, and their callbacks move through the shared navController. Home pushes Security
 * or Settings, Security pushes Scan History, and Scan History pops itself. Six destinations
 * resolve their view model per back-stack entry through the same three steps, while Security and
 * Optimizer are composed with no view model created here. componentActivity supplies the activity
 * those steps need, and if it finds none, composing the destination throws.
 */
package app.background

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.selvitec.guard.ui.AntiTheftScreen
import com.selvitec.guard.ui.BatteryScreen
import com.selvitec.guard.ui.HomeScreen
import com.selvitec.guard.ui.PrivacyScreen
import com.selvitec.guard.ui.ScanHistoryScreen
import com.selvitec.guard.ui.SettingsScreen
import com.selvitec.guard.ui.navigation.AntiTheftRoute
import com.selvitec.guard.ui.navigation.BatteryRoute
import com.selvitec.guard.ui.navigation.HomeRoute
import com.selvitec.guard.ui.navigation.OptimizerRoute
import com.selvitec.guard.ui.navigation.PrivacyRoute
import com.selvitec.guard.ui.viewmodel.AntiTheftViewModel
import com.selvitec.guard.ui.navigation.ScanHistoryRoute
import com.selvitec.guard.ui.navigation.SecurityRoute
import com.selvitec.guard.ui.viewmodel.BatteryViewModel
import com.selvitec.guard.ui.navigation.SettingsRoute
import com.selvitec.guard.ui.viewmodel.HomeViewModel
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel
import com.selvitec.guard.ui.viewmodel.SettingsViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The NavHost's graph builder (PermissionCardContent kind 1): one composable destination per
 * route. The top-level routes of the bottom bar are always registered, so the start destination
 * and every bar item resolve. A destination's view model
 * comes from the activity's Hilt factory, scoped to the destination's back-stack entry.
 */
class NavigationCallback(@JvmField val navController: NavHostController, @JvmField val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The type argument keys the destination by its route class, so navigate(SecurityRoute)
        // below lands on the composable registered for SecurityRoute.
        builder.composable<HomeRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            // Builds a Hilt factory from the activity and the entry's default factory, so the
            // model can receive injected dependencies; the activity lookup throws if no
            // ComponentActivity lies behind LocalContext.
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            // Using entry as the store owner keeps the model for as long as this entry stays on
            // the back stack; popping the entry clears the model, and a later visit creates a
            // fresh one.
            val model: HomeViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            // Both callbacks push a new entry on top of Home, so back returns here.
            HomeScreen(
                viewModel = model,
                onStatusClick = { navController.navigate(SecurityRoute) },
                onSettingsClick = { navController.navigate(SettingsRoute) },
            )
        }
        // The Security screen's one callback is its "View Scan History" link; system back pops it.
        builder.composable<SecurityRoute> { SecurityScreen({ navController.navigate(ScanHistoryRoute) }, null, currentComposer, 0) }
        builder.composable<ScanHistoryRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            val model: ScanHistoryViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            // onBack pops the top entry and returns to the one beneath it, which for the link on
            // the Security screen is Security itself.
            ScanHistoryScreen(onBack = { navController.popBackStack() }, viewModel = model)
        }
        builder.composable<PrivacyRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            val model: PrivacyViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            PrivacyScreen(viewModel = model)
        }
        // No view model is resolved for this destination here; the screen is called directly with
        // the current composer.
        builder.composable<OptimizerRoute> { OptimizerScreens.OptimizerScreen(null, currentComposer, 0) }
        builder.composable<BatteryRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            val model: BatteryViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            BatteryScreen(viewModel = model)
        }
        builder.composable<AntiTheftRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            val model: AntiTheftViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            AntiTheftScreen(viewModel = model)
        }
        builder.composable<SettingsRoute> { entry ->
            val activity = LocalContext.current.componentActivity()
            val factory = DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
            val model: SettingsViewModel = viewModel(viewModelStoreOwner = entry, factory = factory)
            SettingsScreen(viewModel = model)
        }
    }
}

/** The activity behind a (possibly wrapped) context. */
private fun Context.componentActivity(): ComponentActivity {
    // LocalContext can be a wrapper around the activity, so the loop peels off one baseContext per
    // pass until a ComponentActivity appears.
    var context: Context = this
    while (context !is ComponentActivity) {
        // A context that is neither an activity nor a ContextWrapper stops the walk with an
        // IllegalStateException from error.
        context = (context as? ContextWrapper)?.baseContext ?: error("no ComponentActivity behind $this")
    }
    return context
}
