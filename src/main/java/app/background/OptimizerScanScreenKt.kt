@file:JvmName("OptimizerScanScreenKt")

package app.background

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem as MaterialNavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope as Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Forwarders for the bottom bar and the root Scaffold: material3's NavigationBar, Scaffold and the
 * NavigationBarItemColors constructor and getters carry Color/Dp values, so their JVM names carry a
 * hyphen (or the constructor is synthetic) and the Java lambdas can't call them directly.
 */

/**
 * material3 NavigationBarItem in the bar's row. The callers leave modifier, enabled and
 * alwaysShowLabel at their defaults (null/false with the default bits set), so the defaults apply.
 */
@Composable
fun NavigationBarItem(
    rowScope: RowScope,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean,
    label: (@Composable () -> Unit)?,
    @Suppress("UNUSED_PARAMETER") alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors,
) {
    with(rowScope) {
        MaterialNavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = icon,
            modifier = modifier ?: Modifier,
            label = label,
            colors = colors,
        )
    }
}

/** material3 NavigationBar with its default colours and insets. */
@Composable
fun NavigationBar(content: @Composable Row.() -> Unit) {
    NavigationBar(modifier = Modifier, content = content)
}

/** material3 Scaffold with a bottom bar and a body that receives the inner padding. */
@Composable
fun Scaffold(bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier = Modifier, bottomBar = bottomBar, content = content)
}

/** The NavigationBarItemColors constructor, from packed colours. */
fun navigationBarItemColors(
    selectedIconColor: Long,
    selectedTextColor: Long,
    selectedIndicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
    disabledIconColor: Long,
    disabledTextColor: Long,
): NavigationBarItemColors = NavigationBarItemColors(
    color(selectedIconColor), color(selectedTextColor), color(selectedIndicatorColor),
    color(unselectedIconColor), color(unselectedTextColor), color(disabledIconColor), color(disabledTextColor),
)

fun selectedIconColor(colors: NavigationBarItemColors): Long = colors.selectedIconColor.value.toLong()
fun selectedTextColor(colors: NavigationBarItemColors): Long = colors.selectedTextColor.value.toLong()
fun selectedIndicatorColor(colors: NavigationBarItemColors): Long = colors.selectedIndicatorColor.value.toLong()
fun unselectedIconColor(colors: NavigationBarItemColors): Long = colors.unselectedIconColor.value.toLong()
fun unselectedTextColor(colors: NavigationBarItemColors): Long = colors.unselectedTextColor.value.toLong()
fun disabledIconColor(colors: NavigationBarItemColors): Long = colors.disabledIconColor.value.toLong()
fun disabledTextColor(colors: NavigationBarItemColors): Long = colors.disabledTextColor.value.toLong()

/** ColorScheme's primary and onSurface, packed. */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

private fun color(packed: Long): Color = Color(packed.toULong())

/** A bar item's label: material3 Text with the theme's style (TextFunctions.Text's JVM name carries a hyphen). */
@Composable
fun NavigationBarLabel(text: String) {
    androidx.compose.material3.Text(text = text)
}
