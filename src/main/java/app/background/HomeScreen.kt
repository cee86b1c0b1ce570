@file:JvmName("HomeScreen")

package app.background

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

/**
 * Forwarder to navigation-compose's NavHost (start destination given as a route object), which the
 * Java lambda PermissionCardContent calls with the composer and its changed flags. A null
 * alignment or graph route stands for the parameter's default, as the callers pass it.
 */
@Composable
fun Content(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier?,
    contentAlignment: Alignment?,
    route: KClass<*>?,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier ?: Modifier,
        contentAlignment = contentAlignment ?: Alignment.TopStart,
        route = route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = builder,
    )
}
