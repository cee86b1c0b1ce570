/*
 * Adapts material3 and foundation composables, colours and CompositionLocals for callers that hold
 * their Composer explicitly and pass colours as packed Long values. Most forwarders wrap the
 * library call in AnimationUi.run with the caller's composer. They turn packed colours back into
 * Color with AnimationUi.color, and wherever a colour argument is 0L they use the theme or library
 * default instead. Slot content arrives as ComposableLambda and is invoked with the composer that
 * is current inside the library call. The file-level suppressions and the opt-in let the code
 * reach Compose members that are not public API, such as Composer.consume and material3's
 * colour-scheme and typography locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.background

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwarders for OptimizerScreens.kt, in the pattern of [AnimationUi]: its composables hold their
 * composer explicitly, so the library's @Composable functions run in a composable lambda invoked
 * with that composer. Colours come as packed Long values. The forwarders AnimationUi already has
 * are used from there.
 */
object OptimizerUi {
    /**
     * Runs collectAsState inside the caller's composition and returns the State typed as
     * State<Any?>, so callers cast the value themselves.
     */
    object StateSupport {
        fun collect(flow: StateFlow<*>, composer: Composer): State<Any?> {
            // The State leaves the lambda through this local. The !! below holds only if
            // AnimationUi.run invokes the block before it returns.
            var result: State<Any?>? = null
            AnimationUi.run(composer, 0) { result = flow.collectAsState() as State<Any?> }
            return result!!
        }
    }

    /**
     * Takes the Context straight from LocalContext on the given composer, then formats the string
     * resource with the spread args. For example, args of [3] fill one %d placeholder. Too few
     * args for the resource's placeholders makes the formatter throw.
     */
    object StringLookup {
        fun format(id: Int, args: Array<Any?>, composer: Composer): String =
            (composer.consume(LocalContext) as Context).resources.getString(id, *args)
    }

    /**
     * Exposes material3's typography local so code holding a Composer can read it directly.
     */
    object TypeScaleLocals {
        val local = LocalTypography
    }

    /**
     * Exposes material3's colour-scheme local in the same way, for reading the current ColorScheme
     * from a composer.
     */
    object SchemeLocals {
        val local = LocalColorScheme
    }

    /**
     * Packed forms of three ColorScheme roles. As member extensions of OptimizerUi, they can be
     * called only with OptimizerUi in scope.
     */
    val ColorScheme.cardContainer: Long get() = surfaceVariant.value.toLong()

    val ColorScheme.tabContainer: Long get() = surface.value.toLong()

    val ColorScheme.subtleText: Long get() = onSurfaceVariant.value.toLong()

    /** The optimizer's status colours (packed). */
    object Palette {
        // Each literal is a 32-bit ARGB value. Color(Long) reads it as sRGB, and value.toLong()
        // reinterprets the packed ULong bits, so these Longs share the packed form of the
        // ColorScheme values above.
        val primary: Long = Color(0xFF2196F3).value.toLong()
        val secondary: Long = Color(0xFF9C27B0).value.toLong()
        val positive: Long = Color(0xFF4CAF50).value.toLong()
        val warning: Long = Color(0xFFFF9800).value.toLong()
        val notice: Long = Color(0xFFFFC107).value.toLong()
        val critical: Long = Color(0xFFF44336).value.toLong()
    }

    /**
     * Gives the same conversion as Palette, but for an ARGB value held at runtime. Color(Long)
     * uses only the low 32 bits.
     */
    object Interop {
        /** ARGB (as StorageSegment holds it) to a packed colour. */
        fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    }

    object RowScopeImpl {
        val instance = this

        /**
         * Modifier.weight needs a RowScope receiver, and RowScopeInstance supplies one, so a
         * weighted modifier can be built outside a Row lambda. The weight takes effect only on a
         * direct Row child, and a weight of zero or less makes the library's check throw.
         */
        fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
    }

    object Boxes {
        /**
         * Emits an empty Box, so the modifier alone decides its size, background or click area.
         */
        fun box(modifier: Modifier, composer: Composer, changed: Int) {
            AnimationUi.run(composer, 0) { Box(modifier) }
        }
    }

    object ComposeExtras {
        /**
         * Emits a Spacer sized only by the given modifier.
         */
        fun spacer(composer: Composer, modifier: Modifier) {
            AnimationUi.run(composer, 0) { Spacer(modifier) }
        }
    }

    /** Dialog titles and bodies of the optimizer's tabs. */
    object StaticContent {
        /**
         * Wraps content in a tracked ComposableLambda under the given key. Each value below is
         * built once, when StaticContent is first touched, and every caller shares it, so the keys
         * only need to differ from one another.
         */
        private fun lambda(key: Int, content: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, true, content)

        val cacheDialogTitle: ComposableLambda = lambda(-1) { Text("Clear all caches?") }
        val cacheDialogBody: ComposableLambda = lambda(-2) {
            Text("Cached files of every app will be removed. Apps rebuild them when needed.")
        }
        val storageDialogTitle: ComposableLambda = lambda(-3) { Text("Storage") }
        val storageDialogBody: ComposableLambda = lambda(-4) {
            Text("Open the system storage settings to see and free what takes space on this device.")
        }
        val boostDialogTitle: ComposableLambda = lambda(-5) { Text("Boost memory?") }
    }

    object RefreshContainer {
        @OptIn(ExperimentalMaterial3Api::class)
        fun render(isRefreshing: Boolean, onRefresh: Function0<Any?>, modifier: Modifier?, state: Any?, contentAlignment: Alignment?,
                   indicator: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            // Adapts the caller's arguments to PullToRefreshBox: onRefresh's return value is
            // dropped, and a null modifier or alignment falls back to Modifier and TopStart.
            AnimationUi.run(composer, 0) {
                PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = { onRefresh.invoke() }, modifier = modifier ?: Modifier,
                    contentAlignment = contentAlignment ?: Alignment.TopStart) {
                    // The body runs with the box's BoxScope as its first argument and the composer
                    // current inside PullToRefreshBox, not the outer one.
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    object ScreenScaffold {
        fun render(modifier: Modifier?, topBar: ComposableLambda?, bottomBar: ComposableLambda?, snackbarHost: ComposableLambda?,
                   floatingActionButton: ComposableLambda?, fabPosition: Int, containerColor: Long, contentColor: Long, insets: Any?,
                   content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            AnimationUi.run(composer, 0) {
                // A value of 0L means no colour was given and picks the theme background. The
                // content colour then follows contentColorFor of whichever container was chosen.
                // For example, 0L for both gives the background with its matching on-colour.
                val container = if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.background
                else AnimationUi.color(containerColor)
                // fabPosition 0 puts the button at End, and any other value, not only 1, centres
                // it. Each optional slot becomes a lambda that draws nothing when its
                // ComposableLambda is null.
                Scaffold(modifier = modifier ?: Modifier,
                    topBar = { topBar?.invoke(androidx.compose.runtime.currentComposer, 0) },
                    bottomBar = { bottomBar?.invoke(androidx.compose.runtime.currentComposer, 0) },
                    snackbarHost = { snackbarHost?.invoke(androidx.compose.runtime.currentComposer, 0) },
                    floatingActionButton = { floatingActionButton?.invoke(androidx.compose.runtime.currentComposer, 0) },
                    floatingActionButtonPosition = if (fabPosition == 0) FabPosition.End else FabPosition.Center,
                    containerColor = container,
                    contentColor = if (contentColor == 0L) contentColorFor(container) else AnimationUi.color(contentColor)) { padding ->
                    content.invoke(padding, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    object TabStrip {
        fun render(selectedIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Float, indicator: Any?,
                   divider: Any?, tabs: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            AnimationUi.run(composer, 0) {
                // The default container is TabRowDefaults.primaryContainerColor. edgePadding
                // arrives as a plain Float of dp, so 16f becomes 16.dp.
                val container = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else AnimationUi.color(containerColor)
                ScrollableTabRow(selectedTabIndex = selectedIndex, modifier = modifier ?: Modifier, containerColor = container,
                    contentColor = if (contentColor == 0L) contentColorFor(container) else AnimationUi.color(contentColor),
                    edgePadding = Dp(edgePadding)) {
                    // The tab content is invoked with the composer current inside the
                    // ScrollableTabRow, so the tabs become its children.
                    tabs.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    /** ContentLambda2's forwarders: progress indicators (packed colours, Dp as Float), top padding, default expand. */
    object ProgressParts {
        /**
         * A determinate bar. The progress callback may return any Number: an Int 1 becomes 1f, and
         * a non-Number fails the cast when the indicator reads progress. A 0L colour or track
         * falls back to ProgressIndicatorDefaults.
         */
        fun linearProgress(progress: Function0<Any?>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int,
                           gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int) {
            AnimationUi.run(composer, 0) {
                androidx.compose.material3.LinearProgressIndicator(progress = { (progress.invoke() as Number).toFloat() },
                    modifier = modifier ?: Modifier,
                    color = if (color == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else AnimationUi.color(color),
                    trackColor = if (trackColor == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor
                    else AnimationUi.color(trackColor))
            }
        }

        /**
         * An indeterminate ring. Only the modifier, the colour (0L means the default circular
         * colour) and the stroke width in dp are forwarded.
         */
        fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
                             changed: Int, defaults: Int) {
            AnimationUi.run(composer, 0) {
                androidx.compose.material3.CircularProgressIndicator(modifier = modifier ?: Modifier,
                    color = if (color == 0L) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else AnimationUi.color(color),
                    strokeWidth = Dp(strokeWidth))
            }
        }

        /**
         * Adds top padding given as a Float of dp, for example 8f becomes 8.dp.
         */
        fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = Dp(top))

        /**
         * Gives the library's default expandIn transition to callers that cannot use its default
         * arguments.
         */
        fun expandIn(): androidx.compose.animation.EnterTransition = androidx.compose.animation.expandIn()

        /** The determinate ring (progress lambda, track, cap, gap): SecurityScoreCard's privacy score. */
        fun circularProgressOf(progress: Function0<Any?>, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long,
                               strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
            // Unlike the forwarders above, colour and track are converted as given, so a 0L here
            // is taken as a colour value rather than a request for the default.
            AnimationUi.run(composer, 0) {
                androidx.compose.material3.CircularProgressIndicator(progress = { (progress.invoke() as Number).toFloat() },
                    modifier = modifier ?: Modifier, color = AnimationUi.color(color), strokeWidth = Dp(strokeWidth),
                    trackColor = AnimationUi.color(trackColor),
                    strokeCap = when (strokeCap) {
                        // Stroke caps map as 1 to Round and 2 to Square; every other value, 0
                        // included, gives Butt.
                        1 -> androidx.compose.ui.graphics.StrokeCap.Round
                        2 -> androidx.compose.ui.graphics.StrokeCap.Square
                        else -> androidx.compose.ui.graphics.StrokeCap.Butt
                    },
                    gapSize = Dp(gapSize))
            }
        }
    }
}
