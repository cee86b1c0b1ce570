/*
 * Bridges callers that carry a Composer and changed-flag integers by hand to the library's
 * @Composable APIs. Most forwarders wrap the real call in a lambda and pass it to run, which
 * invokes it directly with the caller's composer. Forwarders that return a value set a local var
 * inside that lambda and return it with !!, which works because run executes the lambda
 * synchronously before returning. Modifier, shape, spec and arrangement helpers need no composer
 * and just call the library. Colours travel as the Long bit pattern of Color.value, and 0 selects
 * Unspecified or the library's default colour.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.background

import android.content.Context
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.materialize
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Forwarders for AnimationHelper.kt: its composables hold their composer explicitly (the
 * compiled shape), so they can't call the library's @Composable functions by name. Each forwarder
 * runs the real function in a composable lambda invoked with that composer and changed value.
 * Colours come as the packed Long values the file passes. Nested, so the names don't clash with
 * other files' aliases of the same name.
 */
object AnimationUi {
    /**
     * Runs [content] as a composable group of [composer]. The caller's [changed] describes the
     * caller's parameters, not the lambda's (it has none): the force bit keeps its body from
     * being skipped on recomposition.
     */
    fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }

    /**
     * Color.value is a ULong bit pattern, so toULong restores the same colour. 0 is read as
     * Unspecified, so Color.Transparent, whose packed value is also 0, arrives here as Unspecified
     * too.
     */
    fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    /**
     * Composable-lambda creation and infinite-animation state for callers that hold their own
     * composer.
     */
    object ComposableLambdas {
        // Wraps block in a tracked ComposableLambda remembered under key in the composer, so a
        // later invoke with a composer runs it as a restartable group; the key has to stay stable
        // per call site for recomposition to find the same group again.
        fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

        // Remembers the transition in the caller's group, so each recomposition at the same
        // position gets the same running transition back rather than a new one.
        fun rememberInfiniteTransition(composer: Composer, changed: Int): InfiniteTransition {
            var result: InfiniteTransition? = null
            run(composer, changed) { result = rememberInfiniteTransition(label = "InfiniteTransition") }
            return result!!
        }

        // Always animates from 0f up to target on the shared transition; for example target 360f
        // with an infinite linear tween yields an angle that sweeps 0 to 360 and then jumps back
        // to 0.
        fun animateFloat(transition: InfiniteTransition, target: Float, spec: InfiniteRepeatableSpec<Float>, composer: Composer,
                         changed: Int, defaults: Int): State<Float> {
            var result: State<Float>? = null
            run(composer, changed) { result = transition.animateFloat(0.0f, target, spec, label = "FloatAnimation") }
            return result!!
        }
    }

    /**
     * Float tween and infinite-repeat builders whose given arguments go straight to the library
     * functions.
     */
    object AnimationSpecs {
        fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> =
            tween(durationMillis, delayMillis, easing)

        /**
         * Uses the library's default repeat mode, Restart, so each cycle starts again from the
         * initial value instead of reversing.
         */
        fun infiniteRepeatable(spec: TweenSpec<Float>, defaults: Int): InfiniteRepeatableSpec<Float> = infiniteRepeatable(spec)
    }

    /**
     * LinearEasing maps elapsed fraction to progress one to one, giving constant speed, as a
     * spinner rotation needs.
     */
    object Easings {
        val linear: Easing = LinearEasing
    }

    object UiExtras {
        /**
         * Reads LocalContext straight from the composer and resolves the id through its Resources;
         * an id with no string resource throws Resources.NotFoundException.
         */
        fun stringResource(composer: Composer, id: Int): String =
            (composer.consume(LocalContext) as Context).resources.getString(id)

        fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
    }

    object ColorUtils {
        /**
         * Unpacks through color(), replaces only the alpha channel and repacks, so for example
         * alpha 0.12f on an opaque primary gives the same hue at 12 percent opacity.
         */
        fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

        /**
         * Packs theme colours into the same Long form that color() unpacks.
         */
        fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()

        fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    }

    object ResultContract {
        /**
         * Overrides only the card's container colour through CardDefaults.cardColors; a packed 0
         * passes Unspecified as the container colour.
         */
        fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors {
            var result: CardColors? = null
            run(composer, changed) { result = CardDefaults.cardColors(containerColor = color(containerColor)) }
            return result!!
        }
    }

    object ButtonStyles {
        /**
         * Runs with changed 0, so run's force bit alone decides recomposition; only the container
         * colour is overridden.
         */
        fun buttonColors(containerColor: Long, composer: Composer): ButtonColors {
            var result: ButtonColors? = null
            run(composer, 0) { result = ButtonDefaults.buttonColors(containerColor = color(containerColor)) }
            return result!!
        }
    }

    object UiHelpers {
        /**
         * Registers the result launcher in the caller's group so it survives recomposition; it
         * must be created during composition, and callback receives the contract's output untyped.
         */
        fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, callback: Function1<Any?, Any?>, composer: Composer,
                                    changed: Int): ActivityResultLauncher<I> {
            var result: ActivityResultLauncher<I>? = null
            run(composer, changed) { result = rememberLauncherForActivityResult(contract) { callback.invoke(it) } }
            return result!!
        }

        fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

        /**
         * A null horizontal alignment becomes Alignment.Start, which is LazyColumn's own default;
         * content must be a lambda with a LazyListScope receiver, as the cast assumes.
         */
        fun lazyColumn(changed: Int, defaults: Int, arrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal?,
                       composer: Composer, state: Any?, content: Function1<Any?, Any?>, contentPadding: PaddingValues?,
                       modifier: Modifier, flingBehavior: Any?, reverseLayout: Boolean) {
            run(composer, changed) {
                LazyColumn(modifier = modifier, reverseLayout = reverseLayout, verticalArrangement = arrangement,
                    horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                    content = content as LazyListScope.() -> Unit)
            }
        }
    }

    object EffectUtils {
        /**
         * Resolves composed modifiers against this composer's composition locals, which a layout
         * node needs before its modifier can be set.
         */
        fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

        /**
         * Restarts block whenever key changes by equals and cancels it when the caller leaves
         * composition; block must be a suspend lambda with a CoroutineScope receiver, as the cast
         * assumes.
         */
        fun launchedEffect(composer: Composer, block: Function2<Any?, Any?, Any?>, key: Any?) {
            run(composer, 0) { LaunchedEffect(key, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
        }

        /**
         * Same as the one-key form, restarting when either key changes.
         */
        fun launchedEffectKeys(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            run(composer, 0) { LaunchedEffect(key1, key2, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
        }

        /**
         * Same again with three keys; a change in any one of them cancels the running block and
         * starts it afresh.
         */
        fun launchedEffectKeys(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            run(composer, 0) { LaunchedEffect(key1, key2, key3, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
        }

        /**
         * producer is passed both as key and as the producer body, so a new producer instance
         * restarts production; the state holds initialValue until the producer assigns value.
         */
        fun produceState(composer: Composer, initialValue: Any?, producer: Function2<Any?, Any?, Any?>): State<Any?> {
            var result: State<Any?>? = null
            run(composer, 0) {
                result = androidx.compose.runtime.produceState(initialValue, producer,
                    producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit)
            }
            return result!!
        }

        /**
         * Starts at initialValue and updates on each emission, collecting in context; supplying a
         * different flow instance restarts collection.
         */
        fun collectAsState(flow: kotlinx.coroutines.flow.Flow<Any?>, initialValue: Any?, context: kotlin.coroutines.CoroutineContext,
                           composer: Composer): State<Any?> {
            var result: State<Any?>? = null
            run(composer, 0) { result = flow.collectAsState(initialValue, context) }
            return result!!
        }

        fun floatState(value: Float) = androidx.compose.runtime.mutableFloatStateOf(value)

        fun createScope(composer: Composer): kotlinx.coroutines.CoroutineScope =
            ComposeInternals.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)

        /**
         * Each slot lambda is invoked with the composer current inside AlertDialog's own content,
         * not the caller's composer; a null optional slot stays null so the dialog leaves that
         * part out.
         */
        fun ConfirmDialog(onDismissRequest: Function0<Any?>, confirmButton: ComposableLambda, modifier: Modifier?,
                          dismissButton: ComposableLambda?, icon: ComposableLambda?, title: ComposableLambda?,
                          text: ComposableLambda?, shape: Shape?, containerColor: Long, iconColor: Long, titleColor: Long,
                          textColor: Long, elevation: Float, properties: Any?, composer: Composer, changed: Int, defaults: Int) {
            run(composer, 0) {
                AlertDialog(
                    onDismissRequest = { onDismissRequest.invoke() },
                    confirmButton = { confirmButton.invoke(androidx.compose.runtime.currentComposer, 0) },
                    modifier = modifier ?: Modifier,
                    dismissButton = dismissButton?.let { b -> { b.invoke(androidx.compose.runtime.currentComposer, 0) } },
                    icon = icon?.let { b -> { b.invoke(androidx.compose.runtime.currentComposer, 0) } },
                    title = title?.let { b -> { b.invoke(androidx.compose.runtime.currentComposer, 0) } },
                    text = text?.let { b -> { b.invoke(androidx.compose.runtime.currentComposer, 0) } },
                )
            }
        }
    }

    object LayoutHelpers {
        /**
         * Sets the node only while inserting or when value differs from the remembered one, then
         * remembers it; the first composition always applies, and a later pass with an equal value
         * does nothing.
         */
        fun <T> updateNode(composer: Composer, setter: Any, value: T) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, setter as Any.(T) -> Unit)
            }
        }

        /**
         * pageCount is read lazily on each query, so a growing list changes the page count without
         * a new state; its result must be an Int or the cast throws.
         */
        fun rememberPagerState(pageCount: Function0<Any?>, composer: Composer): PagerState {
            var result: PagerState? = null
            run(composer, 0) { result = androidx.compose.foundation.pager.rememberPagerState { pageCount.invoke() as Int } }
            return result!!
        }

        /**
         * Each page calls content with the PagerScope receiver, the page index and the composer
         * current inside that page.
         */
        fun horizontalPager(state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: Any?, spacing: Float,
                            alignment: Alignment.Vertical?, flingBehavior: Any?, userScrollEnabled: Boolean, key: Any?,
                            nestedScroll: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
            run(composer, 0) {
                HorizontalPager(state = state, modifier = modifier) { page ->
                    content.invoke(this, page,
                        androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    object SharedHelpers {
        /**
         * Unlike updateNode this writes unconditionally: hash is stored as the remembered value
         * and value is applied to the node on every call.
         */
        fun updateCompoundHash(hash: Int, composer: Composer, value: Int, setter: Any) {
            composer.updateRememberedValue(hash)
            composer.apply(value, setter as Any.(Int) -> Unit)
        }

        /**
         * Starts the path with a move, so the first drawing command begins at (x, y).
         */
        fun newPathAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
    }

    object Rows {
        /**
         * Delegates to ComposeInternals for the row measure policy built from arrangement and
         * vertical alignment, passing the caller's flags through.
         */
        fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
            return ComposeInternals.rowMeasurePolicy(arrangement, alignment, composer, changed)
        }
    }

    object Columns {
        /**
         * The column counterpart: policy from vertical arrangement and horizontal alignment via
         * ComposeInternals.
         */
        fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
            return ComposeInternals.columnMeasurePolicy(arrangement, alignment, composer, changed)
        }
    }

    object Arrangements {
        /**
         * space is in dp: 8f gives 8.dp gaps between neighbouring children, with no gap before the
         * first or after the last.
         */
        fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    }


    object Layouts {
        /**
         * Built once when the object loads and shared by every caller; Modifier chains are
         * immutable values.
         */
        val fillMaxSize: Modifier = Modifier.fillMaxSize()

        fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        /**
         * Float sizes are dp values: size(m, 24f) gives a 24.dp square.
         */
        fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

        fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

        fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

        /**
         * defaults bit 2 set means vertical was left out, so vertical padding is 0.dp; for example
         * (16f, 8f, 2) pads 16.dp left and right only, while (16f, 8f, 0) also pads 8.dp top and
         * bottom.
         */
        fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            modifier.padding(horizontal = Dp(horizontal), vertical = if ((defaults and 2) != 0) 0.dp else Dp(vertical))

        /**
         * Box alignment is an extension inside BoxScope, hence the with(scope).
         */
        fun align(scope: BoxScope, modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

        fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

        /**
         * A null exit becomes fadeOut() alone rather than the library default of fade plus shrink;
         * content receives the AnimatedVisibilityScope receiver.
         */
        fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition?, label: String?,
                               content: ComposableLambda, composer: Composer, changed: Int) {
            run(composer, 0) {
                AnimatedVisibility(visible = visible, modifier = modifier ?: Modifier, enter = enter, exit = exit ?: fadeOut()) {
                    content.invoke(this,
                        androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    object EnterTransitions {
        fun fadeIn(spec: Any?, defaults: Int): EnterTransition = androidx.compose.animation.fadeIn()
    }

    object Drawing {
        /**
         * onDraw receives the DrawScope as its single argument.
         */
        fun canvas(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            run(composer, 0) { Canvas(modifier) { onDraw.invoke(this) } }
        }
    }

    object Shapes {
        val circle: Shape = CircleShape

        /**
         * radius is dp for all four corners: 12 gives 12.dp rounded corners.
         */
        fun rounded(radius: Int): Shape = RoundedCornerShape(Dp(radius.toFloat()))
    }

    object TextViews {
        /**
         * maxLines and overflow decide truncation; for example maxLines 1 with Ellipsis shows one
         * line ending in an ellipsis.
         */
        fun basicText(text: String, overflow: androidx.compose.ui.text.style.TextOverflow, style: TextStyle, maxLines: Int,
                      composer: Composer) {
            run(composer, 0) {
                androidx.compose.foundation.text.BasicText(text, style = style, overflow = overflow, maxLines = maxLines)
            }
        }

        /**
         * Forwards all fourteen text arguments unchanged, packed Longs included, to
         * TextFunctions.Text.
         */
        fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                 textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                 maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
            run(composer, 0) {
                TextFunctions.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, style)
            }
        }
    }

    object MaterialParts {
        /**
         * Null modifier and shape fall back to Modifier and CardDefaults.shape; content runs in
         * the ColumnScope the Card provides.
         */
        fun card(modifier: Modifier?, shape: Shape?, colors: CardColors, border: Any?, content: ComposableLambda, composer: Composer,
                 changed: Int, defaults: Int) {
            run(composer, 0) {
                Card(modifier = modifier ?: Modifier, shape = shape ?: CardDefaults.shape, colors = colors) {
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }

        /**
         * enabled is true when defaults bit 4 is set (the argument left at its default of true) or
         * when the caller passed true; for example defaults 4 with enabled false still gives an
         * enabled button.
         */
        fun button(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   elevation: Any?, border: Any?, contentPadding: Any?, content: ComposableLambda, composer: Composer, changed: Int,
                   defaults: Int) {
            run(composer, 0) {
                Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = (defaults and 4) != 0 || enabled,
                    shape = shape ?: ButtonDefaults.shape, colors = colors ?: ButtonDefaults.buttonColors()) {
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }

        /**
         * Same enabled rule as button: defaults bit 4 turns it on whatever enabled says.
         */
        fun textButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                       elevation: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            run(composer, 0) {
                TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = (defaults and 4) != 0 || enabled) {
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }

        /**
         * tint 0 means LocalContentColor.current, matching the library default, so the icon
         * follows the surrounding content colour.
         */
        fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
                 changed: Int, defaults: Int) {
            run(composer, 0) {
                androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier,
                    if (tint == 0L) androidx.compose.material3.LocalContentColor.current else color(tint))
            }
        }

        fun locationIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.LocationOn

        fun invalidApplier() = ComposeInternals.invalidApplier()

        /**
         * The clickable Card (onClick first). Callers pass false for `enabled` with its default
         * folded into their flags (as the compiled call does), so the card is always enabled.
         */
        fun clickableCard(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors,
                          elevation: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
            run(composer, 0) {
                Card(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, shape = shape ?: CardDefaults.shape,
                    colors = colors) {
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }

        /** material3 HorizontalDivider; defaults bit 2 keeps the default thickness. */
        fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            run(composer, 0) {
                // A packed colour of 0 falls back to DividerDefaults.color.
                androidx.compose.material3.HorizontalDivider(modifier ?: Modifier,
                    if ((defaults and 2) != 0) androidx.compose.material3.DividerDefaults.Thickness else Dp(thickness),
                    if (color == 0L) androidx.compose.material3.DividerDefaults.color else color(color))
            }
        }
    }

    object AppHelpers {
        fun notificationIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Notifications

        /**
         * With a factory the owner's store is used directly, bypassing the owner's own default
         * factory; without one, ViewModelProvider.create uses the owner's default factory. get
         * returns the instance already stored for modelClass and creates one only the first time.
         */
        fun resolveViewModel(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
                             extras: CreationExtras, composer: Composer): ViewModel =
            (if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
            else ViewModelProvider.create(owner, extras = extras)).get(modelClass)
    }

    object LocalOwners {
        /**
         * Returns null when no owner is provided in the composition, so callers must handle null
         * before resolving a view model.
         */
        fun current(composer: Composer): ViewModelStoreOwner? {
            var result: ViewModelStoreOwner? = null
            run(composer, 0) { result = LocalViewModelStoreOwner.current }
            return result
        }
    }

    object ViewModelFactories {
        /** The owner's own factory (for the app's activity, Hilt's view-model factory). */
        fun defaultFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
            val default = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Inside a nav destination the entry's factory knows no injected view model: wrap it in
            // the activity's Hilt factory, as Hilt's navigation support does.
            if (owner !is androidx.navigation.NavBackStackEntry || default == null) return default
            var context = composer.consume(LocalContext) as Context
            // LocalContext may be a themed ContextWrapper around the activity, so baseContext is
            // followed until the ComponentActivity is reached.
            while (context !is androidx.activity.ComponentActivity) context = (context as android.content.ContextWrapper).baseContext
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(context, default)
        }
    }

    object ClassRefs {
        fun <T : Any> kotlinClass(type: Class<T>): KClass<T> = type.kotlin
    }

    /** The material icons' builder: 24 dp square, viewport 24. */
    class IconBuilder(name: String, autoMirror: Boolean) {
        val builder = ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = autoMirror)

        fun build(): ImageVector = builder.build()

        companion object {
            // nodes must be PathNode instances, as the unchecked cast assumes; each call appends
            // one filled path, so later paths draw over earlier ones.
            fun addPath(icon: IconBuilder, nodes: List<*>, fill: Brush) {
                icon.builder.addPath(nodes as List<PathNode>, fill = fill)
            }
        }
    }
}
