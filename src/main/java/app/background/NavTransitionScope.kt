/*
 * Lets callers that hold a slide direction as a plain int build enter and exit transitions.
 * slideIn and slideOut each turn the int into a SlideDirection through slideDirection, then pass
 * it with the spec to the scope's own slide call.
 */
package app.background

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Forwarders to AnimatedContentTransitionScope.slideIntoContainer / slideOutOfContainer, whose JVM
 * names carry a hyphen (SlideDirection is a value class). direction is the SlideDirection's int:
 * 0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End.
 */
object NavTransitionScope {
    @JvmStatic
    fun slideIn(scope: AnimatedContentTransitionScope<*>, direction: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(slideDirection(direction), spec)

    @JvmStatic
    fun slideOut(scope: AnimatedContentTransitionScope<*>, direction: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(slideDirection(direction), spec)

    /**
     * Any int outside 0 to 5 fails here before the scope is used, so a bad direction throws
     * IllegalArgumentException rather than falling back to a default; for example, 6 throws.
     */
    private fun slideDirection(direction: Int): AnimatedContentTransitionScope.SlideDirection = when (direction) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        5 -> AnimatedContentTransitionScope.SlideDirection.End
        else -> throw IllegalArgumentException("unknown slide direction $direction")
    }
}
