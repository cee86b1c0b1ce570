/*
 * Declares the five bottom-bar destinations as @Serializable objects used as navigation keys.
 * TopLevelRoutes pairs each key with a label and a filled and an outlined icon. Its list keeps
 * that declaration order: Home, Privacy, Optimizer, Battery, Anti-Theft.
 */
package com.selvitec.guard.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryFull
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.outlined.BatteryFull
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.Serializable

@Serializable
object HomeRoute

@Serializable
object PrivacyRoute

@Serializable
object OptimizerRoute

@Serializable
object BatteryRoute

@Serializable
object AntiTheftRoute

/** A destination of the bottom bar. */
data class TopLevelRoute(
    val label: String,
    val route: Any,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)

/**
 * route is typed Any so it can hold any of the five route objects. Callers compare it against
 * those objects to match a destination.
 */
object TopLevelRoutes {
    @JvmField
    val routes: List<TopLevelRoute> = listOf(
        TopLevelRoute("Home", HomeRoute, Icons.Filled.Home, Icons.Outlined.Home),
        TopLevelRoute("Privacy", PrivacyRoute, Icons.Filled.PrivacyTip, Icons.Outlined.PrivacyTip),
        TopLevelRoute("Optimizer", OptimizerRoute, Icons.Filled.Speed, Icons.Outlined.Speed),
        TopLevelRoute("Battery", BatteryRoute, Icons.Filled.BatteryFull, Icons.Outlined.BatteryFull),
        TopLevelRoute("Anti-Theft", AntiTheftRoute, Icons.Filled.Lock, Icons.Outlined.Lock),
    )
}
