/*
 * Builds the onboarding pager and the security scan screens by driving the Compose Composer by
 * hand. Each composable opens a restart group and skips its body when its inputs report no change
 * and the composer is skipping. It keeps state per slot through rememberedValue and
 * updateRememberedValue, then registers a restarter object on the returned scope. Each permission
 * step remembers a granted flag, a result callback and a launcher, then passes an icon, two texts
 * and a content lambda to OnboardingStep, which fades the step in. Icons are built from path
 * commands on first use and cached in top-level variables or holder objects, and standalone
 * helpers for parsing, formatting, rect conversion and permission checks sit alongside.
 */
@file:JvmName("OnboardingScreens")
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class,
    ExperimentalStdlibApi::class)

package app.background

import android.app.AppOpsManager
import android.content.Context
import android.database.SQLException
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Environment
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.OnboardingViewModel
import com.selvitec.guard.ui.viewmodel.SecurityViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.internal.ComposableLambda
import app.background.AnimationUi.ComposableLambdas
import app.background.AnimationUi.AnimationSpecs
import app.background.AnimationUi.Easings
import app.background.AnimationUi.UiExtras
import app.background.AnimationUi.ColorUtils
import app.background.AnimationUi.ResultContract
import app.background.AnimationUi.ButtonStyles
import app.background.AnimationUi.UiHelpers
import app.background.AnimationUi.EffectUtils
import app.background.AnimationUi.LayoutHelpers
import app.background.AnimationUi.SharedHelpers
import app.background.AnimationUi.Rows
import app.background.AnimationUi.Columns
import app.background.AnimationUi.Arrangements
import app.background.AnimationUi.Layouts
import app.background.AnimationUi.EnterTransitions
import app.background.AnimationUi.Drawing
import app.background.AnimationUi.Shapes
import app.background.AnimationUi.TextViews
import app.background.AnimationUi.MaterialParts
import app.background.AnimationUi.AppHelpers
import app.background.AnimationUi.LocalOwners
import app.background.AnimationUi.ViewModelFactories
import app.background.AnimationUi.ClassRefs
import app.background.AnimationUi.IconBuilder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import app.background.ComposeInternals.BoxScopeInstance
import app.background.ComposeInternals.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.ColorScheme
import app.background.ComposeInternals.LocalColorScheme
import app.background.ComposeInternals.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.geometry.Rect as FloatBounds
import androidx.compose.ui.unit.IntRect as IntBounds
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.text.style.TextOverflow as TextOverflowMode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.datastore.core.DataStore
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigator
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import app.background.ComposeUiNodes as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

const val ZERO_FLAG = 0
var cachedIconB: ImageVector? = null
/**
 * shieldIcon, storageIcon, touchAppIcon and rocketLaunchIcon start null and are set by the first
 * call that needs them. From then on that same ImageVector is returned.
 */
var rocketLaunchIcon: ImageVector? = null
var cachedIconD: ImageVector? = null
var shieldIcon: ImageVector? = null
var storageIcon: ImageVector? = null
var touchAppIcon: ImageVector? = null

var cachedIconH: ImageVector? = null

fun defaultStore(): MutableVector<*> = ComposeInternals.derivedStateObservers()

/**
 * derivedStateOf computes lazily and caches its result until a snapshot state read inside
 * calculation changes.
 */
fun createState(calculation: Function0<Any?>): State<Any?> {
    return derivedStateOf(calculation)
}

/**
 * A null policy selects the default overload. With a policy, a recomputed value that the policy
 * calls equivalent does not count as a change for readers.
 */
fun createStateWithPolicy(calculation: Function0<Any?>, policy: SnapshotMutationPolicy<Any?>?): State<Any?> {
    return if (policy == null) derivedStateOf(calculation) else derivedStateOf(policy, calculation)
}

fun updateStore(store: DataStore<Any?>, transform: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    return ComposeInternals.updateData(store, transform, continuation)
}

// The statement is closed after step, whether it succeeds or throws.
fun executeSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

// Follows the start destinations of nested graphs down to the first real destination.
fun last(group: NavGraph): NavDestination = NavGraph.run { group.findStartDestination() }

// Writes the hex digit pairs of the selected bytes of the value, most significant byte first.
fun writeLongBytes(value: Long, buffer: ByteArray, start: Int, from: Int, to: Int) {
    // position moves by two characters per byte, so successive bytes land at start, start + 2,
    // start + 4 and onward.
    var position = start
    // from counts bytes skipped at the most significant end and to is one past the last byte kept,
    // so the loop walks byte indices 7 - from down to 8 - to. For example, from = 0 and to = 2
    // writes bytes 7 and 6, which is four characters starting at buffer[start], and from = 0 with to =
    // 8 writes all sixteen. When to <= from, nothing is written.
    var i = 7 - from
    val lastIndex = 8 - to
    if (lastIndex <= i) {
        while (true) {
            // i shl 3 turns a byte index into a bit offset. For example i = 7 shifts by 56 and
            // isolates the top byte, i = 0 keeps the bottom byte, and the 0xff mask drops
            // everything above eight bits.
            val byteValue = (value shr (i shl 3) and 0xffL).toInt()
            // Each table entry packs two characters, the high eight bits first and the low eight
            // bits second. buffer must have room for 2 * (to - from) bytes after start.
            val digits = byteValue.toByte().toHexString().let { (it[0].code shl 8) or it[1].code }
            // next is taken before position moves on, so the low digit goes directly after the
            // high one.
            val next = position + 1
            // Narrowing a character code to a byte keeps it intact because hex digits are ASCII.
            buffer[position] = (digits shr 8).toByte()
            position += 2
            buffer[next] = digits.toByte()
            // The check comes before the decrement, so the byte at lastIndex is written and the
            // loop stops without stepping past it.
            if (i == lastIndex) return
            i--
        }
    }
}

/**
 * Produces a multi-line block body that ends with a closing brace and a comma.
 */
fun formatBlock(items: Collection<*>): String {
    // prependIndent turns blank lines into the indent alone, so listOf("a", "b") gives "    \n
    // a,\n    b\n    },". The leading and trailing empty lines become four spaces, and the brace
    // lands on the indented last line.
    if (!items.isEmpty()) return items.joinToString(",\n", "\n", "\n").prependIndent("    ") + "},"
    // An empty collection yields only a space and the closing brace, with no newline and no comma.
    return " }"
}

// A missing or empty @Navigator.Name throws, and nothing is cached for that class.
fun Class<*>.getNavigatorName(): String = ComposeInternals.navigatorName(this as Class<out Navigator<*>>)

/**
 * Filled shield icon, built once and cached.
 */
fun filledShield(): ImageVector {
    val cached = shieldIcon
    // Returning the cached vector means every caller after the first shares one ImageVector
    // instance.
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Shield", false)
    val brush = SolidColor(Color.Black)
    val nodes = ArrayList<Any?>(32)
    // Absolute and relative commands are mixed. After LineTo(3, 5), RelativeVerticalTo(6) reaches
    // (3, 11), and the relative curves end at (12, 23) and then (21, 11). VerticalTo(5) and the
    // final relative line then return to (12, 1) before Close.
    nodes.add(PathNode.MoveTo(12.0f, 1.0f))
    nodes.add(PathNode.LineTo(3.0f, 5.0f))
    nodes.add(PathNode.RelativeVerticalTo(6.0f))
    nodes.add(PathNode.RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
    nodes.add(PathNode.RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
    nodes.add(PathNode.VerticalTo(5.0f))
    nodes.add(PathNode.RelativeLineTo(-9.0f, -4.0f))
    nodes.add(PathNode.Close)
    IconBuilder.addPath(builder, nodes, brush)
    val built = builder.build()
    shieldIcon = built
    return built
}

/**
 * Builds the storage icon with PathBuilder on the first call and keeps it in storageIcon. Later
 * calls return that instance.
 */
fun filledStorage(): ImageVector {
    val cached = storageIcon
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Storage", false)
    val brush = SolidColor(Color.Black)
    // The commands draw three 20-wide, 4-tall rectangles at y 16 to 20, 4 to 8 and 10 to 14, all
    // from x 2 to 22. Each rectangle is followed by a 2 by 2 square subpath near its left end.
    val path = PathBuilder()
    path.moveTo(2.0f, 20.0f)
    path.horizontalLineToRelative(20.0f)
    path.verticalLineToRelative(-4.0f)
    path.lineTo(2.0f, 16.0f)
    path.verticalLineToRelative(4.0f)
    path.close()
    path.moveTo(4.0f, 17.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(4.0f, 19.0f)
    path.verticalLineToRelative(-2.0f)
    path.close()
    path.moveTo(2.0f, 4.0f)
    path.verticalLineToRelative(4.0f)
    path.horizontalLineToRelative(20.0f)
    path.lineTo(22.0f, 4.0f)
    path.lineTo(2.0f, 4.0f)
    path.close()
    path.moveTo(6.0f, 7.0f)
    path.lineTo(4.0f, 7.0f)
    path.lineTo(4.0f, 5.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(2.0f)
    path.close()
    path.moveTo(2.0f, 14.0f)
    path.horizontalLineToRelative(20.0f)
    path.verticalLineToRelative(-4.0f)
    path.lineTo(2.0f, 10.0f)
    path.verticalLineToRelative(4.0f)
    path.close()
    path.moveTo(4.0f, 11.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(4.0f, 13.0f)
    path.verticalLineToRelative(-2.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, brush)
    val built = builder.build()
    storageIcon = built
    return built
}

/**
 * Asks the node's GetTextLayoutResult accessibility action to fill an empty list. The first entry
 * comes back only when the action reports success.
 */
fun findFirstResult(node: SemanticsNode): TextLayoutResult? {
    val results = ArrayList<Any?>()
    val key = SemanticsActions.GetTextLayoutResult
    // getOrElseNullable with a null default makes a missing action give null instead of throwing.
    val entry = node.config.getOrElseNullable(key) { null }
    val action = entry as AccessibilityAction<*>?
    if (action != null) {
        val block = action.action as Function1<Any?, Any?>?
        if (block != null && (block.invoke(results) as Boolean)) {
            // The action filled the list and returned true. If it returned true but left the list
            // empty, indexing 0 throws IndexOutOfBoundsException.
            return results[0] as TextLayoutResult
        }
    }
    // Also reached when the action is missing, carries no lambda, or returns false.
    return null
}

// Character types of the Unicode punctuation categories.
val Int.isPunctuationCategory: Boolean
    get() {
        // The receiver is a code point, so supplementary characters are classified too. For
        // example '!' is OTHER_PUNCTUATION and gives true, while '+' is a math symbol and gives
        // false.
        val type = Character.getType(this)
        return type == CharCategory.CONNECTOR_PUNCTUATION.value || type == CharCategory.DASH_PUNCTUATION.value ||
            type == CharCategory.END_PUNCTUATION.value || type == CharCategory.FINAL_QUOTE_PUNCTUATION.value ||
            type == CharCategory.INITIAL_QUOTE_PUNCTUATION.value || type == CharCategory.OTHER_PUNCTUATION.value ||
            type == CharCategory.START_PUNCTUATION.value
    }

/**
 * Joins on a single line with bare commas and indents the closing brace as well. listOf("a", "b")
 * becomes "    a,b" followed by "     }".
 */
fun formatInlineBlock(items: Collection<*>): String =
    items.joinToString(",").prependIndent("    ") + " }".prependIndent("    ")

/**
 * Same single-line join as formatInlineBlock, but it closes with an indented "}," so a comma
 * follows the brace.
 */
fun formatBlockBody(items: Collection<*>): String =
    items.joinToString(",").prependIndent("    ") + "},".prependIndent("    ")

/**
 * Under structural equality, assigning a value equal to the current one does not notify readers.
 */
fun Any?.mutableStateOf(): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(this, structuralEqualityPolicy())

fun rememberEffect(composer: Composer, producer: Function2<Any?, Any?, Any?>, initialValue: Any?): State<Any?> =
    EffectUtils.produceState(composer, initialValue, producer)

/**
 * Keeps one state object per slot and refreshes it with value on every call. Lambdas captured
 * earlier that read state.value therefore see the newest argument without being recreated.
 */
fun rememberUpdatedValue(value: Any?, composer: Composer): MutableState<Any?> {
    val impl = composer as Composer
    var stateSlot = impl.rememberedValue()
    if (stateSlot === Composer.Empty) {
        stateSlot = value.mutableStateOf()
        impl.updateRememberedValue(stateSlot)
    }
    val state = stateSlot as MutableState<Any?>
    // Written on every pass, not only when the slot is new. With the structural policy an equal
    // value causes no extra notification.
    state.value = value
    return state
}

fun layoutNodeHolder(view: Any, index: Int): Any? {
    // Scans the entries linearly and returns the holder mapped to the first layout node whose id
    // equals index. Returns null when nothing matches or the map is empty.
    val iterator = (ComposeInternals.layoutNodeToHolder(view).entries as Iterable<*>).iterator()
    var found: Any?
    do {
        if (!iterator.hasNext()) {
            found = null
            break
        }
        found = iterator.next()
    } while (ComposeInternals.layoutNodeId((found as Map.Entry<*, *>).key!!) != index)
    // found is null only when the iterator ran out, and the ?. below then turns it into a null
    // result.
    val entry = found as Map.Entry<*, *>?
    return entry?.value
}

/**
 * snapshotFlow runs block when collected and emits again whenever a snapshot state it read
 * changes. Results equal to the previous emission are skipped.
 */
fun onTransformStarted(block: Function0<Any?>): Flow<Any?> {
    return snapshotFlow(block)
}

/**
 * Always throws. Code 5 with message "busy" gives "Error code: 5, message: busy", and a null
 * message leaves just "Error code: 5".
 */
fun throwSqlError(code: Int, message: String?) {
    val builder = StringBuilder()
    builder.append("Error code: $code")
    if (message != null) builder.append(", message: $message")
    val formattedMessage = builder.toString()
    throw SQLException(formattedMessage)
}

/**
 * Integer edges are copied one for one into an android.graphics.Rect.
 */
fun IntBounds.toAndroidRect() = Rect(left, top, right, bottom)
/**
 * toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1. Edges are not rounded
 * outward.
 */
fun FloatBounds.toRectInt() = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

/**
 * Float edges carry over into RectF without conversion.
 */
fun FloatBounds.toAndroidRectF() = RectF(left, top, right, bottom)

fun Rect.fromRect() = FloatBounds(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
fun RectF.fromRectF() = FloatBounds(left, top, right, bottom)

fun AccessibilityStep(context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1141613762)
    // With changed = 0, an unchanged context gives (2 or 0) and 3 = 2, so the body may skip. A new
    // context instance gives (4 or 0) and 3 = 0, which forces the body to run.
    if ((((if (impl.changedInstance(context)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1971623320)
        var enabledSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (enabledSlot === empty) {
            // The accessibility status is read only when the slot is empty. Later system changes
            // reach this state only if code holding it writes to it, such as the callback below,
            // which receives it.
            enabledSlot = AccessibilityStatus.isServiceEnabled(context).mutableStateOf()
            impl.updateRememberedValue(enabledSlot)
        }
        val enabled = enabledSlot as MutableState<Any?>
        impl.endReplaceGroup()
        val contract = ActivityResultContracts.StartActivityForResult()
        impl.startReplaceGroup(-1971616953)
        val contextChanged = impl.changedInstance(context)
        var callbackSlot = impl.rememberedValue()
        // Rebuilt when a different context instance arrives, so the callback does not hold an old
        // context. The enabled state it captures stays the same object.
        if (contextChanged || callbackSlot === empty) {
            callbackSlot = VpnPermissionCallback(0, context, enabled)
            impl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        val launcher = UiHelpers.rememberLauncher(contract, callback, impl, 0)
        // Reuses touchAppIcon when it is set; otherwise it builds the icon from the path below and
        // stores it for later compositions.
        var icon = touchAppIcon
        if (icon == null) {
            val builder = IconBuilder("Filled.TouchApp", false)
            val brush = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(9.0f, 11.24f)
            path.verticalLineTo(7.5f)
            path.curveTo(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 6.12f, 14.0f, 7.5f)
            path.verticalLineToRelative(3.74f)
            path.curveToRelative(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f)
            path.curveTo(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f)
            path.reflectiveCurveTo(7.0f, 5.01f, 7.0f, 7.5f)
            path.curveTo(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f)
            path.close()
            path.moveTo(18.84f, 15.87f)
            path.lineToRelative(-4.54f, -2.26f)
            path.curveToRelative(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f)
            path.horizontalLineTo(13.0f)
            path.verticalLineToRelative(-6.0f)
            path.curveTo(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f)
            path.reflectiveCurveTo(10.0f, 6.67f, 10.0f, 7.5f)
            path.verticalLineToRelative(10.74f)
            path.curveToRelative(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f)
            path.curveToRelative(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f)
            path.lineToRelative(-0.79f, 0.8f)
            path.lineToRelative(4.94f, 4.94f)
            path.curveTo(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f)
            path.horizontalLineToRelative(6.79f)
            path.curveToRelative(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f)
            path.lineToRelative(0.75f, -5.27f)
            path.curveToRelative(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f)
            path.curveTo(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, brush)
            icon = builder.build()
            touchAppIcon = icon
        }
        // 3072 leaves the title and description bits, 0x30 and 0x180, clear. OnboardingStep
        // therefore still compares both resource strings itself.
        OnboardingStep(icon, UiExtras.stringResource(impl, R.string.onboarding_accessibility_title),
            UiExtras.stringResource(impl, R.string.onboarding_accessibility_desc),
            ComposableLambdas.lambda(-1945925249, PermissionGrantContent(launcher, enabled, 0), impl), impl, 3072)
    }
    // When a scope comes back, ActionDispatcher is registered on it with the same context and
    // changed flags for recomposing this step.
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionDispatcher(context, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Indices 2 and 4, and any value outside 0 to 7, give null. The other indices map to fully
 * qualified framework widget class names.
 */
fun Int.getWidgetClassName(): String? = when (this) {
    0 -> "android.widget.Button"
    1 -> "android.widget.CheckBox"
    3 -> "android.widget.RadioButton"
    5 -> "android.widget.ImageView"
    6 -> "android.widget.Spinner"
    7 -> "android.widget.NumberPicker"
    else -> null
}

fun AllFilesStep(context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-892487578)
    // This check never asks whether context changed. A new context alone does not force the body;
    // only bit 0 of changed does.
    if ((changed and 1) == 0 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(59439949)
        var grantedSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (grantedSlot === empty) {
            // Before Android 11 (API 30) there is no all-files permission, so the flag starts
            // true. On newer versions it starts from isExternalStorageManager at the first
            // composition.
            grantedSlot = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else true).mutableStateOf()
            impl.updateRememberedValue(grantedSlot)
        }
        val granted = grantedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        val contract = ActivityResultContracts.StartActivityForResult()
        impl.startReplaceGroup(59449822)
        var callbackSlot = impl.rememberedValue()
        // Remembered once with no keys, since it depends only on the granted state from the slot
        // above.
        if (callbackSlot === empty) {
            callbackSlot = ScoreStateSetter(granted, 1)
            impl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        val launcher = UiHelpers.rememberLauncher(contract, callback, impl, 48)
        // The folder icon lives on FolderIconCache instead of a top-level variable, but follows
        // the same build-once rule.
        var icon = FolderIconCache.icon
        if (icon == null) {
            val builder = IconBuilder("Filled.Folder", false)
            val brush = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(10.0f, 4.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(8.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-8.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, brush)
            icon = builder.build()
            FolderIconCache.icon = icon
        }
        // 3504 sets the title and description slots, so OnboardingStep does not compare these
        // literal strings. 3504 and 0x493 leaves 1168, and icon's unchanged bit 2 brings it to the
        // 1170 needed for skipping.
        OnboardingStep(icon, "All Files Access",
            "Orchard Shield needs access to all files to perform deep scans for threats, duplicates, and large unused files.",
            ComposableLambdas.lambda(-56339899, PermissionGrantContent(launcher, granted, 1), impl), impl, 3504)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionDispatcher(context, changed, 4) as (Composer, Int) -> Unit)
    }
}

fun String.parseUnsignedInt(): UInt? {
    val length = length
    // Empty input and a lone sign give null. A first character below '0' must be '+', so "-1" and
    // "+" give null while "+7" parses to 7.
    if (length != 0) {
        var result = 0
        val firstChar = this[0]
        var index: Int
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') return null
        } else {
            index = 0
        }
        // Overflow is checked in two stages. No division check fires while result stays at or
        // below this first limit. The first time it is exceeded, the limit becomes 0xFFFFFFFF / 10
        // = 429496729. Exceeding that limit, or any excess after the swap, returns null.
        var limit = 119304647
        while (index < length) {
            // Character.digit accepts any Unicode decimal digit, not only ASCII. It returns -1 for
            // letters, spaces or a second sign, which ends the parse with null.
            val digit = Character.digit(this[index].code, 10)
            if (digit < 0) return null
            if (java.lang.Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) return null
                limit = java.lang.Integer.divideUnsigned(-1, 10)
                if (java.lang.Integer.compareUnsigned(result, limit) > 0) return null
            }
            val shifted = result * 10
            result = digit + shifted
            // Catches wrap-around on the last multiply and add. For "4294967296" the first nine
            // digits give 429496729, shifted becomes 4294967290, and adding 6 wraps to 0, which is
            // below shifted, so the result is null. "4294967295" lands exactly on the maximum and
            // succeeds.
            if (java.lang.Integer.compareUnsigned(result, shifted) < 0) return null
            index++
        }
        // toUInt reinterprets the Int bits, so a result stored as a negative Int comes back as the
        // intended unsigned value.
        return result.toUInt()
    }
    return null
}

fun ScoreIndicator(item: CacheEntry, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1771366176)
    if ((((if (impl.changed(item)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val ordinal = item.level.ordinal
        // Ordinal 0 picks the critical color and 3 the good color. Every ordinal from 4 up falls
        // to the excellent color.
        val color = when (ordinal) {
            0 -> Palette.criticalColor
            1 -> Palette.poorColor
            2 -> Palette.fairColor
            3 -> Palette.goodColor
            else -> Palette.excellentColor
        }
        // The card fills the width and uses surfaceVariant from the current color scheme. Its
        // content is RiskCardContent with the level's color and the entry.
        MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
            ResultContract.cardColors((impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), impl, 0), null,
            ComposableLambdas.lambda(-654333806, RiskCardContent(1, color, item), impl), impl, 196614, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CardRestarter(changed, 27, item))
    }
}

fun String.parseUnsignedLong(): ULong? {
    val length = length
    if (length != 0) {
        var index = 0
        val firstChar = this[0]
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') return null
        }
        val radix = 10L
        var result = 0L
        // Same two-stage check as parseUnsignedInt. Once result exceeds this first limit, the
        // limit becomes ULong.MAX_VALUE / 10 = 1844674407370955161, and any further excess returns
        // null.
        var limit = 512409557603043100L
        while (index < length) {
            val digit = Character.digit(this[index].code, 10)
            if (digit < 0) return null
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) return null
                limit = java.lang.Long.divideUnsigned(-1L, radix)
                if (java.lang.Long.compareUnsigned(result, limit) > 0) return null
            }
            val shifted = result * radix
            // digit is 0 to 9 here, so the mask only widens it. "18446744073709551616" wraps to 0
            // on its last digit and fails the comparison below, while "18446744073709551615"
            // succeeds.
            result = (digit.toLong() and 0xffffffffL) + shifted
            if (java.lang.Long.compareUnsigned(result, shifted) < 0) return null
            index++
        }
        return result.toULong()
    }
    return null
}

fun ResultsList(items: ArrayList<*>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(59554344)
    // items is compared by instance. Adding to the same ArrayList object does not count as a
    // change when the composer is skipping.
    if ((((if (impl.changedInstance(items)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The container is the poor color at 15 percent alpha, and ResultListContent receives the
        // items.
        MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
            ResultContract.cardColors(ColorUtils.withAlpha(0.15f, Palette.poorColor), impl, 6), null,
            ComposableLambdas.lambda(79296794, ResultListContent(items, 1), impl), impl, 196614, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CardRestarter(changed, 29, items))
    }
}

fun ScoreGauge(score: Int, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(473821064)
    if ((((if (impl.changed(score)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The score is inverted, then clamped to 0 to 100. Score 25 gives 75 and the good color;
        // -10 gives 110, clamped to 100 and excellent; 130 gives -30, clamped to 0 and critical.
        val clamped = (100 - score).coerceIn(0, 100)
        val color = if (clamped >= 80) Palette.excellentColor
        else if (clamped >= 60) Palette.goodColor
        else if (clamped >= 40) Palette.fairColor
        else if (clamped >= 20) Palette.poorColor
        else Palette.criticalColor
        MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
            ResultContract.cardColors((impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), impl, 0), null,
            ComposableLambdas.lambda(503988346, SecurityScoreCard(clamped, 1, color), impl), impl, 196614, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(IntArgRestarter(score, changed, 3))
    }
}

fun ScanItemCard(item: LargeFile, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1643908729)
    if ((((if (impl.changed(item)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The current LocalContext is read here and passed into ContextCardContent with the file
        // item.
        val context = impl.consume(LocalContext) as Context
        MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
            ResultContract.cardColors((impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), impl, 0), null,
            ComposableLambdas.lambda(1663651179, ContextCardContent(item, 10, context), impl), impl, 196614, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CardRestarter(changed, 25, item))
    }
}

fun ReportCard(entry: AppDataFolder, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-650691516)
    if ((((if (impl.changed(entry)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Same card as ScanItemCard but for an AppDataFolder entry, passing 11 instead of 10 to
        // ContextCardContent.
        val context = impl.consume(LocalContext) as Context
        MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
            ResultContract.cardColors((impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), impl, 0), null,
            ComposableLambdas.lambda(-38675566, ContextCardContent(entry, 11, context), impl), impl, 196614, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CardRestarter(changed, 26, entry))
    }
}

fun LocationStep(context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1166077569)
    if ((((if (impl.changedInstance(context)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(38885035)
        var grantedSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (grantedSlot === empty) {
            // Starts false on first composition. The LocationPermissionCheck effect below is
            // handed this state.
            grantedSlot = false.mutableStateOf()
            impl.updateRememberedValue(grantedSlot)
        }
        val granted = grantedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        // RequestMultiplePermissions gives the callback a map from each permission to its grant
        // result.
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        impl.startReplaceGroup(38890099)
        var callbackSlot = impl.rememberedValue()
        if (callbackSlot === empty) {
            callbackSlot = ScoreStateSetter(granted, 2)
            impl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        val launcher = UiHelpers.rememberLauncher(contract, callback, impl, 48)
        impl.startReplaceGroup(38893442)
        val contextChanged = impl.changedInstance(context)
        var checkSlot = impl.rememberedValue()
        if (contextChanged || checkSlot === empty) {
            // Rebuilt with the new context when the context instance changes; the granted state it
            // captures stays the same object.
            checkSlot = LocationPermissionCheck(context, granted, null)
            impl.updateRememberedValue(checkSlot)
        }
        val check = checkSlot as Function2<Any?, Any?, Any?>
        impl.endReplaceGroup()
        // Unit is the only key passed with the remembered check lambda.
        EffectUtils.launchedEffect(impl, check, Unit)
        OnboardingStep(MaterialParts.locationIcon(), "Location Permission",
            "Location access enables WiFi security scanning and helps detect network-based threats in your area.",
            ComposableLambdas.lambda(1531714464, PermissionGrantContent(launcher, granted, 2), impl), impl, 3504)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionDispatcher(context, changed, 0) as (Composer, Int) -> Unit)
    }
}

fun NotificationStep(context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1006557608)
    if ((((if (impl.changedInstance(context)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(1759022907)
        var grantedSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (grantedSlot === empty) {
            // Below Android 13 (API 33) notifications need no runtime permission, so the flag
            // starts true. From 13 on it starts false.
            grantedSlot = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU).mutableStateOf()
            impl.updateRememberedValue(grantedSlot)
        }
        val granted = grantedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        // RequestPermission gives the callback a single Boolean grant result.
        val contract = ActivityResultContracts.RequestPermission()
        impl.startReplaceGroup(1759030864)
        var callbackSlot = impl.rememberedValue()
        if (callbackSlot === empty) {
            callbackSlot = ScoreStateSetter(granted, 0)
            impl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        val launcher = UiHelpers.rememberLauncher(contract, callback, impl, 48)
        impl.startReplaceGroup(1759034834)
        val contextChanged = impl.changedInstance(context)
        var checkSlot = impl.rememberedValue()
        if (contextChanged || checkSlot === empty) {
            checkSlot = NotificationPermissionCheck(context, granted, null)
            impl.updateRememberedValue(checkSlot)
        }
        val check = checkSlot as Function2<Any?, Any?, Any?>
        impl.endReplaceGroup()
        EffectUtils.launchedEffect(impl, check, Unit)
        OnboardingStep(AppHelpers.notificationIcon(), UiExtras.stringResource(impl, R.string.onboarding_notifications_title),
            UiExtras.stringResource(impl, R.string.onboarding_notifications_desc),
            ComposableLambdas.lambda(-1810869095, PermissionGrantContent(launcher, granted, 3), impl), impl, 3072)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionDispatcher(context, changed, 2) as (Composer, Int) -> Unit)
    }
}

fun OnboardingStep(icon: ImageVector, title: String, description: String, content: ComposableLambda, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(559152638)
    // Each parameter slot gets 4 or 2 for icon, 32 or 16 for title and 256 or 128 for description.
    // Title and description are compared only when the caller left their bits in changed clear.
    var dirty = (if (impl.changed(icon)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    // 0x493 keeps bit 0 plus one bit per slot, and 1170 is 2 + 16 + 128 + 1024, meaning every slot
    // is unchanged. The content slot's 1024 comes only from changed, which callers pass as 3072 or
    // 3504.
    if (((if ((changed and 0x180) == 0) dirty or (if (impl.changed(description)) 256 else 128) else dirty) and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1449752628)
        var visibleSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (visibleSlot === empty) {
            // visible starts false on first composition, so the step begins hidden. The slot keeps
            // the value across recompositions.
            visibleSlot = false.mutableStateOf()
            impl.updateRememberedValue(visibleSlot)
        }
        val visible = visibleSlot as MutableState<Any?>
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1449750724)
        var revealSlot = impl.rememberedValue()
        if (revealSlot === empty) {
            // Created once and launched with Unit as its key. It is handed the visible state, and
            // animatedVisibility below shows StepContent only while that state is true.
            revealSlot = RevealEffect(visible, null)
            impl.updateRememberedValue(revealSlot)
        }
        val reveal = revealSlot as Function2<Any?, Any?, Any?>
        impl.endReplaceGroup()
        EffectUtils.launchedEffect(impl, reveal, Unit)
        Layouts.animatedVisibility(visible.value as Boolean, null, EnterTransitions.fadeIn(null, 3), null, null,
            ComposableLambdas.lambda(1854076630, StepContent(icon, title, description, content, 0), impl), impl, 196992)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(OnboardingStepRestarter(icon, title, description, content, changed))
    }
}

fun OnboardingScreen(onComplete: Function0<Any?>, model: OnboardingViewModel?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1914417398)
    val viewModel: OnboardingViewModel?
    if (((changed or 0x10) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
        viewModel = model
    } else {
        impl.startDefaults()
        // A restart with valid defaults keeps the given model. Otherwise the view model is
        // resolved from the current ViewModelStoreOwner through its default factory, with the
        // owner's default creation extras when it provides them and empty extras otherwise.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            viewModel = model
        } else {
            val owner = LocalOwners.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val vmFactory = ViewModelFactories.defaultFactory(owner, impl)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            viewModel = AppHelpers.resolveViewModel(ClassRefs.kotlinClass(OnboardingViewModel::class.java), owner, vmFactory,
                extras, impl) as OnboardingViewModel
        }
        impl.endDefaults()
        impl.startReplaceGroup(315095121)
        var pageCountSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (pageCountSlot === empty) {
            // Remembered once so the pager state always receives the same page count lambda.
            pageCountSlot = PageCountLambda(26)
            impl.updateRememberedValue(pageCountSlot)
        }
        val pageCount = pageCountSlot as Function0<Any?>
        impl.endReplaceGroup()
        // The page count lambda is re-read on every composition, so a restored pager state still reads it.
        val pagerState = LayoutHelpers.rememberPagerState(pageCount, impl)
        var scopeSlot = impl.rememberedValue()
        if (scopeSlot === empty) {
            // One coroutine scope per slot, kept across recompositions and later handed to
            // NextPageAction.
            scopeSlot = EffectUtils.createScope(impl)
            impl.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val context = impl.consume(LocalContext) as Context
        val modifier = Modifier
        val fillMaxSize = Layouts.fillMaxSize
        val topStart = Alignment.TopStart
        // The outer Box is laid out by hand. Its node is created on insert or reused, then given a
        // measure policy, composition locals, key hash and modifier in that order. The endNode
        // calls at the bottom close it last, after the dots Row and the bottom Row.
        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = EffectUtils.materialize(impl, fillMaxSize)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        LayoutHelpers.updateNode(impl, setMeasurePolicy, boxPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        LayoutHelpers.updateNode(impl, setLocalMap, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when the remembered value differs, avoiding an
        // update on every pass.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            SharedHelpers.updateCompoundHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        LayoutHelpers.updateNode(impl, setModifier, materialized)
        val boxScope = BoxScopeInstance
        // The pager fills the Box and renders each page through PageContent, which receives the
        // context, view model and onComplete.
        LayoutHelpers.horizontalPager(pagerState, fillMaxSize, null, null, 0.0f, null, null, false, null, null,
            ComposableLambdas.lambda(1812692962, PageContent(context, viewModel, onComplete, 1), impl), impl, 48)
        // Skip button, shown until the last page
        impl.startReplaceGroup(536522307)
        val pager: PagerState
        // currentPage below 6 means pages 0 to 5. The dots loop draws seven, so index 6 is the
        // final page and gets neither this button nor Next. SkipAction is rebuilt when the view
        // model instance changes.
        if (pagerState.currentPage < 6) {
            impl.startReplaceGroup(536524690)
            val modelChanged = impl.changedInstance(viewModel)
            var skipSlot = impl.rememberedValue()
            if (modelChanged || skipSlot === empty) {
                skipSlot = SkipAction(viewModel, onComplete, 0)
                impl.updateRememberedValue(skipSlot)
            }
            val onSkip = skipSlot as Function0<Any?>
            impl.endReplaceGroup()
            val skipModifier = Layouts.padding(Layouts.align(boxScope, modifier, Alignment.TopEnd), 16f)
            val skipText = OnboardingContents.skipText
            pager = pagerState
            MaterialParts.textButton(onSkip, skipModifier, false, null, null, null, skipText, impl, 805306368, 508)
        } else {
            pager = pagerState
        }
        impl.endReplaceGroup()
        // The bottom Row spans the width at BottomCenter with 24 padding and SpaceBetween, so the
        // dots sit at the start and the Next button at the end.
        val bottomModifier = Layouts.padding(
            Layouts.fillMaxWidth(Layouts.align(boxScope, modifier, Alignment.BottomCenter), 1.0f), 24f)
        val rowPolicy = Rows.rowPolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, impl, 54)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = EffectUtils.materialize(impl, bottomModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        LayoutHelpers.updateNode(impl, setMeasurePolicy, rowPolicy)
        LayoutHelpers.updateNode(impl, setLocalMap, rowLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            SharedHelpers.updateCompoundHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        LayoutHelpers.updateNode(impl, setModifier, rowMaterialized)
        val dotSize = 8f
        // Dots are spaced 8 apart, the same 8 used as the inactive dot size below.
        val dotsPolicy = Rows.rowPolicy(Arrangements.spacedBy(dotSize), Alignment.CenterVertically, impl, 6)
        val dotsKeyHash = impl.compoundKeyHash.hashCode()
        val dotsLocalMap = impl.currentCompositionLocalMap
        val dotsMaterialized = EffectUtils.materialize(impl, modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        LayoutHelpers.updateNode(impl, setMeasurePolicy, dotsPolicy)
        LayoutHelpers.updateNode(impl, setLocalMap, dotsLocalMap)
        if (impl.inserting || impl.rememberedValue() != dotsKeyHash) {
            SharedHelpers.updateCompoundHash(dotsKeyHash, impl, dotsKeyHash, setKeyHash)
        }
        LayoutHelpers.updateNode(impl, setModifier, dotsMaterialized)
        // Page indicator dots; the current page is larger and uses the primary color
        impl.startReplaceGroup(-1597741700)
        // Seven dots, indices 0 to 6. Each sits in its own Box node that is ended inside the loop,
        // keeping the node nesting balanced per dot.
        for (index in 0 until 7) {
            val dotColor: Long
            if (index == pager.currentPage) {
                impl.startReplaceGroup(-614010673)
                dotColor = (impl.consume(LocalColorScheme) as ColorScheme).primary.value.toLong()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-614007686)
                dotColor = ColorUtils.withAlpha(0.3f, (impl.consume(LocalColorScheme) as ColorScheme).onSurface.value.toLong())
                impl.endReplaceGroup()
            }
            val dotModifier = Layouts.padding(Layouts.size(modifier,
                if (index == pager.currentPage) 10f else dotSize), 1f)
            val dotPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val dotKeyHash = impl.compoundKeyHash.hashCode()
            val dotLocalMap = impl.currentCompositionLocalMap
            val dotMaterialized = EffectUtils.materialize(impl, dotModifier)
            val dotFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(dotFactory)
            } else {
                impl.useNode()
            }
            LayoutHelpers.updateNode(impl, ComposeUiNode.SetMeasurePolicy, dotPolicy)
            LayoutHelpers.updateNode(impl, ComposeUiNode.SetResolvedCompositionLocals, dotLocalMap)
            val dotKeySetter = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != dotKeyHash) {
                SharedHelpers.updateCompoundHash(dotKeyHash, impl, dotKeyHash, dotKeySetter)
            }
            LayoutHelpers.updateNode(impl, ComposeUiNode.SetModifier, dotMaterialized)
            val fill = Layouts.fillMaxSize
            impl.startReplaceGroup(-47194920)
            val colorChanged = impl.changed(dotColor)
            var drawSlot = impl.rememberedValue()
            // Keyed on the color, so the draw lambda is replaced only when a dot switches between
            // the primary and the faded color.
            if (colorChanged || drawSlot === empty) {
                drawSlot = DotDrawer(4, dotColor)
                impl.updateRememberedValue(drawSlot)
            }
            val onDraw = drawSlot as Function1<Any?, Any?>
            impl.endReplaceGroup()
            Drawing.canvas(fill, onDraw, impl, 6)
            impl.endNode()
        }
        impl.endReplaceGroup()
        // Closes the dots Row before the Next button is emitted, making the button the bottom
        // Row's second child.
        impl.endNode()
        impl.startReplaceGroup(-172834808)
        if (pager.currentPage < 6) {
            impl.startReplaceGroup(-172832199)
            // Rebuilt only if the scope instance or the pager state changes. Both are remembered
            // above, so in practice it is created once.
            val nextChanged = impl.changedInstance(scope) or impl.changed(pager)
            var nextSlot = impl.rememberedValue()
            if (nextChanged || nextSlot === empty) {
                nextSlot = NextPageAction(scope, 15, pager)
                impl.updateRememberedValue(nextSlot)
            }
            val onNext = nextSlot as Function0<Any?>
            impl.endReplaceGroup()
            MaterialParts.button(onNext, null, false, null, null, null, null, null, OnboardingContents.nextText, impl,
                805306368, 510)
        }
        impl.endReplaceGroup()
        // Closes the bottom Row; the next endNode closes the outer Box.
        impl.endNode()
        impl.endNode()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // The resolved viewModel is passed to the restarter in the model position.
        restartScope.updateScope(ScreenRestarter(changed, 6, onComplete, viewModel))
    }
}

fun PermissionsStep(context: Context, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-355659916)
    if ((((if (impl.changedInstance(context)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(2050240260)
        var grantedSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (grantedSlot === empty) {
            // Usage access is checked once, on first composition, through hasUsageStatsAccess, and
            // becomes the step's starting granted value.
            grantedSlot = hasUsageStatsAccess(context).mutableStateOf()
            impl.updateRememberedValue(grantedSlot)
        }
        val granted = grantedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        val contract = ActivityResultContracts.StartActivityForResult()
        impl.startReplaceGroup(2050245800)
        val contextChanged = impl.changedInstance(context)
        var callbackSlot = impl.rememberedValue()
        if (contextChanged || callbackSlot === empty) {
            // Same callback type as the accessibility step, given 1 instead of 0 and the
            // usage-access state.
            callbackSlot = VpnPermissionCallback(1, context, granted)
            impl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        val launcher = UiHelpers.rememberLauncher(contract, callback, impl, 0)
        // The key icon is cached on KeyIconCache and built only when that holder is empty.
        var icon = KeyIconCache.icon
        if (icon == null) {
            val builder = IconBuilder("Filled.Key", false)
            val brush = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(21.0f, 10.0f)
            path.horizontalLineToRelative(-8.35f)
            path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
            path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
            path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
            path.horizontalLineTo(13.0f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineToRelative(2.0f, -2.0f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineToRelative(4.0f, -4.04f)
            path.lineTo(21.0f, 10.0f)
            path.close()
            path.moveTo(7.0f, 15.0f)
            path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f)
            path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, brush)
            icon = builder.build()
            KeyIconCache.icon = icon
        }
        OnboardingStep(icon, UiExtras.stringResource(impl, R.string.onboarding_permissions_title),
            UiExtras.stringResource(impl, R.string.onboarding_permissions_desc),
            ComposableLambdas.lambda(296016373, PermissionGrantContent(launcher, granted, 4), impl), impl, 3072)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionDispatcher(context, changed, 3) as (Composer, Int) -> Unit)
    }
}

fun ReadyStep(onComplete: Function0<Any?>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-127090628)
    // The body is skipped when the same onComplete instance comes back and the composer is
    // skipping. A new lambda instance forces it to run.
    if ((((if (impl.changedInstance(onComplete)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // rocketLaunchIcon is filled on first use and reused afterwards.
        var icon = rocketLaunchIcon
        if (icon == null) {
            val builder = IconBuilder("Filled.RocketLaunch", false)
            val brush = SolidColor(Color.Black)
            val path = SharedHelpers.newPathAt(9.19f, 6.35f)
            path.curveToRelative(-2.04f, 2.29f, -3.44f, 5.58f, -3.57f, 5.89f)
            path.lineTo(2.0f, 10.69f)
            path.lineToRelative(4.05f, -4.05f)
            path.curveToRelative(0.47f, -0.47f, 1.15f, -0.68f, 1.81f, -0.55f)
            path.lineTo(9.19f, 6.35f)
            path.lineTo(9.19f, 6.35f)
            path.close()
            path.moveTo(11.17f, 17.0f)
            path.curveToRelative(0.0f, 0.0f, 3.74f, -1.55f, 5.89f, -3.7f)
            path.curveToRelative(5.4f, -5.4f, 4.5f, -9.62f, 4.21f, -10.57f)
            path.curveToRelative(-0.95f, -0.3f, -5.17f, -1.19f, -10.57f, 4.21f)
            path.curveTo(8.55f, 9.09f, 7.0f, 12.83f, 7.0f, 12.83f)
            path.lineTo(11.17f, 17.0f)
            path.close()
            path.moveTo(17.65f, 14.81f)
            path.curveToRelative(-2.29f, 2.04f, -5.58f, 3.44f, -5.89f, 3.57f)
            path.lineTo(13.31f, 22.0f)
            path.lineToRelative(4.05f, -4.05f)
            path.curveToRelative(0.47f, -0.47f, 0.68f, -1.15f, 0.55f, -1.81f)
            path.lineTo(17.65f, 14.81f)
            path.lineTo(17.65f, 14.81f)
            path.close()
            path.moveTo(9.0f, 18.0f)
            path.curveToRelative(0.0f, 0.83f, -0.34f, 1.58f, -0.88f, 2.12f)
            path.curveTo(6.94f, 21.3f, 2.0f, 22.0f, 2.0f, 22.0f)
            path.reflectiveCurveToRelative(0.7f, -4.94f, 1.88f, -6.12f)
            path.curveTo(4.42f, 15.34f, 5.17f, 15.0f, 6.0f, 15.0f)
            path.curveTo(7.66f, 15.0f, 9.0f, 16.34f, 9.0f, 18.0f)
            path.close()
            path.moveTo(13.0f, 9.0f)
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.reflectiveCurveTo(13.0f, 10.1f, 13.0f, 9.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, brush)
            icon = builder.build()
            rocketLaunchIcon = icon
        }
        // ReadyContent receives onComplete, making this step the one that carries the finishing
        // callback.
        OnboardingStep(icon, UiExtras.stringResource(impl, R.string.onboarding_ready_title),
            UiExtras.stringResource(impl, R.string.onboarding_ready_desc),
            ComposableLambdas.lambda(-1777863875, ReadyContent(0, onComplete), impl), impl, 3072)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CallbackRestarter(onComplete, changed, 1))
    }
}

fun MetricRow(value: Int, label: String, color: Long, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1366011870)
    // Only value is compared here. Label and color enter solely through the caller's changed bits,
    // and 146 = 2 + 16 + 128 requires all three slots to read unchanged.
    if (((changed or (if (impl.changed(value)) 4 else 2)) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val horizontal = Alignment.CenterHorizontally
        val modifier = Modifier
        // A Column centered horizontally, built as one layout node and closed by the endNode
        // below.
        val columnPolicy = Columns.columnPolicy(Arrangement.Top, horizontal, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = EffectUtils.materialize(impl, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        LayoutHelpers.updateNode(impl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        LayoutHelpers.updateNode(impl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            SharedHelpers.updateCompoundHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutHelpers.updateNode(impl, ComposeUiNode.SetModifier, materialized)
        // value is shown as plain decimal text in bold headlineMedium, with label under it in
        // labelMedium, both in color.
        val valueText = value.toString()
        val typographyKey = LocalTypography
        val headline = (impl.consume(typographyKey) as Typography).headlineMedium
        TextViews.text(valueText, null, color, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, headline, impl,
            196992, 0, 65498)
        TextViews.text(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            (impl.consume(typographyKey) as Typography).labelMedium, impl, 390, 0, 65530)
        impl.endNode()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(MetricRestarter(value, label, color, changed, 2))
    }
}

fun ScoreDial(scanning: Boolean, complete: Boolean, highCount: Int, mediumCount: Int, detail: String, onClick: Function0<Any?>,
              composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1631947533)
    // Each compared parameter gets a changed or unchanged bit: scanning 4/2, complete 32/16,
    // highCount 256/128, mediumCount 2048/1024 and onClick 131072/65536. detail is not compared.
    val dirty = changed or (if (impl.changed(scanning)) 4 else 2) or (if (impl.changed(complete)) 32 else 16) or
        (if (impl.changed(highCount)) 256 else 128) or (if (impl.changed(mediumCount)) 2048 else 1024) or
        (if (impl.changedInstance(onClick)) 131072 else 65536)
    // 66706 is 65536 + 1024 + 128 + 16 + 2, every compared parameter unchanged, so only then may
    // the dial skip.
    if ((0x10493 and dirty) == 66706 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Endless rotation of the ring shown while scanning
        val rotation = ComposableLambdas.animateFloat(ComposableLambdas.rememberInfiniteTransition(impl, 0), 360.0f,
            AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 0, Easings.linear, 2), 4), impl, 29112, 0)
        impl.startReplaceGroup(336919151)
        var progressSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (progressSlot === empty) {
            // A float state starting at 0, kept across recompositions and handed to both
            // ScoreAnimationEffect and ProgressRingDrawer.
            progressSlot = EffectUtils.floatState(0.0f)
            impl.updateRememberedValue(progressSlot)
        }
        val progress = progressSlot as MutableFloatState
        impl.endReplaceGroup()
        impl.startReplaceGroup(336922087)
        val scanningBits = dirty and 0xe
        // The effect lambda is rebuilt when highCount changed (0x380 gives 256), scanning changed
        // (0xe gives 4), mediumCount changed (0x1c00 gives 2048), or the progress state object
        // differs.
        val effectChanged = ((dirty and 0x380) == 256) or ((scanningBits == 4) or ((dirty and 0x1c00) == 2048) or
            impl.changedInstance(progress))
        var effectSlot = impl.rememberedValue()
        if (effectChanged || effectSlot === empty) {
            effectSlot = ScoreAnimationEffect(scanning, mediumCount, progress, highCount, null)
            impl.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as Function2<Any?, Any?, Any?>
        impl.endReplaceGroup()
        // scanning, highCount and mediumCount are passed as the effect's keys alongside the
        // lambda.
        EffectUtils.launchedEffectKeys(scanning, highCount, mediumCount, effect, impl)
        val modifier = Modifier
        val fillWidth = Layouts.fillMaxWidth(modifier, 1.0f)
        val horizontal = Alignment.CenterHorizontally
        val columnPolicy = Columns.columnPolicy(Arrangement.Top, horizontal, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = EffectUtils.materialize(impl, fillWidth)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        LayoutHelpers.updateNode(impl, setMeasurePolicy, columnPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        LayoutHelpers.updateNode(impl, setLocalMap, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            SharedHelpers.updateCompoundHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        LayoutHelpers.updateNode(impl, setModifier, materialized)
        val center = Alignment.Center
        // The dial area is 200 across. The rotating ring uses 200, the progress ring 180 and the
        // button 140, so the layers nest inside the centered Box.
        val dialSize = 200f
        val dialModifier = Layouts.size(modifier, dialSize)
        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxMaterialized = EffectUtils.materialize(impl, dialModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        LayoutHelpers.updateNode(impl, setMeasurePolicy, boxPolicy)
        LayoutHelpers.updateNode(impl, setLocalMap, boxLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            SharedHelpers.updateCompoundHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        LayoutHelpers.updateNode(impl, setModifier, boxMaterialized)
        impl.startReplaceGroup(-292738267)
        // The rotating ring exists only during a scan. Its draw lambda is remembered once, since
        // RingDrawer is built from a constant.
        if (scanning) {
            val ringModifier = UiExtras.rotate(Layouts.size(modifier, dialSize),
                (rotation.value as Number).toFloat())
            impl.startReplaceGroup(-292732701)
            var ringSlot = impl.rememberedValue()
            if (ringSlot === empty) {
                ringSlot = RingDrawer(13)
                impl.updateRememberedValue(ringSlot)
            }
            val drawRing = ringSlot as Function1<Any?, Any?>
            impl.endReplaceGroup()
            Drawing.canvas(ringModifier, drawRing, impl, 48)
        }
        impl.endReplaceGroup()
        val progressModifier = Layouts.size(modifier, 180f)
        impl.startReplaceGroup(-292716228)
        // The progress drawer is rebuilt when scanning or complete changes, or when the progress
        // state object differs.
        val progressChanged = (scanningBits == 4) or ((dirty and 0x70) == 32) or impl.changedInstance(progress)
        var progressDrawSlot = impl.rememberedValue()
        if (progressChanged || progressDrawSlot === empty) {
            progressDrawSlot = ProgressRingDrawer(scanning, complete, progress)
            impl.updateRememberedValue(progressDrawSlot)
        }
        val drawProgress = progressDrawSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        Drawing.canvas(progressModifier, drawProgress, impl, 6)
        val buttonSize = Layouts.size(modifier, 140f)
        val circle = Shapes.circle
        val buttonModifier = UiHelpers.clip(buttonSize, circle)
        val containerColor: Long
        // The container color is surfaceVariant while scanning and primary otherwise, and the
        // button is disabled while scanning.
        if (scanning) {
            impl.startReplaceGroup(-292679200)
            containerColor = (impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-292677095)
            containerColor = (impl.consume(LocalColorScheme) as ColorScheme).primary.value.toLong()
            impl.endReplaceGroup()
        }
        // (dirty shr 15) and 0xe moves onClick's bits into the first slot: 131072 shifted gives 4
        // and 65536 gives 2, so the button sees whether onClick changed.
        MaterialParts.button(onClick, buttonModifier, !scanning, circle, ButtonStyles.buttonColors(containerColor, impl), null,
            null, null, ComposableLambdas.lambda(1003722617, ScanButtonContent(scanning, complete), impl), impl,
            ((dirty shr 15) and 0xe) or 0x30000000, 480)
        // Closes the dial Box; the next endNode closes the Column.
        impl.endNode()
        impl.endNode()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ScoreDialRestarter(scanning, complete, highCount, mediumCount, detail, onClick, changed))
    }
}

fun ScoreRating(summary: ScanReport, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(430601677)
    if ((((if (impl.changed(summary)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifier = Layouts.fillMaxWidth(Modifier, 1.0f)
        val shape = Shapes.rounded(16)
        // Ratings are matched as exact, case-sensitive strings. Any other value, such as "good" in
        // lower case, falls to the critical color, and every branch uses 8 percent alpha.
        val background = when (summary.rating) {
            "Good" -> ColorUtils.withAlpha(0.08f, Palette.goodColor)
            "Fair" -> ColorUtils.withAlpha(0.08f, Palette.fairColor)
            "Excellent" -> ColorUtils.withAlpha(0.08f, Palette.excellentColor)
            else -> ColorUtils.withAlpha(0.08f, Palette.criticalColor)
        }
        // A full-width card with corners rounded at 16, whose content is RatingContent for the
        // summary.
        MaterialParts.card(modifier, shape, ResultContract.cardColors(background, impl, 0), null,
            ComposableLambdas.lambda(-2036414145, RatingContent(summary, 0), impl), impl, 196614, 24)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CardRestarter(changed, 28, summary))
    }
}

fun ThreatItem(threat: AppScanResult, onFirstAction: Function0<Any?>, onSecondAction: Function0<Any?>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(230176998)
    // All three parameters are compared by instance, and 146 requires every slot to read
    // unchanged.
    if ((((if (impl.changedInstance(threat)) 4 else 2) or changed or (if (impl.changedInstance(onFirstAction)) 32 else 16) or
            (if (impl.changedInstance(onSecondAction)) 256 else 128)) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val empty = Composer.Empty
        impl.startReplaceGroup(2089223057)
        var expandedSlot = impl.rememberedValue()
        if (expandedSlot === empty) {
            // expanded starts false for each item, lives in this item's slot and is handed to
            // ThreatCardContent. animateContentSize lets the card resize smoothly when its content
            // changes height.
            expandedSlot = false.mutableStateOf()
            impl.updateRememberedValue(expandedSlot)
        }
        val expanded = expandedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        // Level ordinals 0 to 4 run from the excellent color to the critical color. Any other
        // ordinal throws NoWhenBranchMatchedException.
        val color = when (threat.risk.level.ordinal) {
            0 -> Palette.excellentColor
            1 -> Palette.goodColor
            2 -> Palette.fairColor
            3 -> Palette.poorColor
            4 -> Palette.criticalColor
            else -> throw NoWhenBranchMatchedException()
        }
        MaterialParts.card(Layouts.animateContentSize(Layouts.fillMaxWidth(Modifier, 1.0f)),
            null, ResultContract.cardColors((impl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), impl, 0), null,
            ComposableLambdas.lambda(138945844, ThreatCardContent(onSecondAction, onFirstAction, threat, color, expanded), impl),
            impl, 196608, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ThreatItemRestarter(threat, onFirstAction, onSecondAction, changed))
    }
}

fun SecurityScreen(onViewHistory: Function0<Any?>, model: SecurityViewModel?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(20632613)
    // 0x10 is always set in the model slot, so the skip test below depends only on bit 0 and
    // onViewHistory's bits.
    val dirty = changed or (if (impl.changedInstance(onViewHistory)) 4 else 2) or 0x10
    val viewModel: SecurityViewModel?
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
        viewModel = model
    } else {
        impl.startDefaults()
        val empty = Composer.Empty
        val resolvedDirty: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            // Masking out 0x70 drops the model's bits so that only onViewHistory's bits, 0xe, feed the
            // content key below.
            resolvedDirty = dirty and 0x70.inv()
            viewModel = model
        } else {
            val owner = LocalOwners.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val vmFactory = ViewModelFactories.defaultFactory(owner, impl)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            viewModel = AppHelpers.resolveViewModel(ClassRefs.kotlinClass(SecurityViewModel::class.java), owner, vmFactory,
                extras, impl) as SecurityViewModel
            // Gives the same result as the restart branch above, so both paths leave bits 0xe as
            // onViewHistory's changed bits.
            resolvedDirty = dirty and 0x70.inv()
        }
        impl.endDefaults()
        val screenModel = viewModel!!
        // scanState, scanProgress, deepScanNeedsPermission and the selection are read in this
        // composition. The remaining State objects are passed whole into the list content.
        val scanState = collectAsState(screenModel.scanState, impl)
        val scanProgress = collectAsState(screenModel.scanProgress, impl)
        val scanResults = collectAsState(screenModel.scanResults, impl)
        val overallScore = collectAsState(screenModel.overallDeviceScore, impl)
        val deviceAdmins = collectAsState(screenModel.deviceAdmins, impl)
        val deepScanState = collectAsState(screenModel.deepScanState, impl)
        val deepScanProgress = collectAsState(screenModel.deepScanProgress, impl)
        val deepScanResults = collectAsState(screenModel.deepScanResults, impl)
        val deepScanStats = collectAsState(screenModel.deepScanStats, impl)
        val deepScanNeedsPermission = collectAsState(screenModel.deepScanNeedsPermission, impl)
        val deepScanLargeFiles = collectAsState(screenModel.deepScanLargeFiles, impl)
        val deepScanOldFiles = collectAsState(screenModel.deepScanOldFiles, impl)
        val deepScanLeftovers = collectAsState(screenModel.deepScanLeftovers, impl)
        val scanReport = collectAsState(screenModel.scanReport, impl)
        val context = impl.consume(LocalContext) as Context
        // Both flags come from one ScanState value. Any state other than SCANNING and COMPLETE
        // leaves both false.
        val scanning = scanState.value as ScanState == ScanState.SCANNING
        val complete = scanState.value as ScanState == ScanState.COMPLETE
        impl.startReplaceGroup(-1329314334)
        var selectedSlot = impl.rememberedValue()
        if (selectedSlot === empty) {
            // No threat is selected at first. A non-null value opens the details dialog below,
            // with ClearSelectionAction as its dismiss callback.
            selectedSlot = null.mutableStateOf()
            impl.updateRememberedValue(selectedSlot)
        }
        val selectedThreat = selectedSlot as MutableState<Any?>
        impl.endReplaceGroup()
        // Without progress yet, total and current fall back to 0 and the app label to an empty
        // string.
        val total = (scanProgress.value as ScanProgress?)?.total ?: 0
        val current = (scanProgress.value as ScanProgress?)?.current ?: 0
        val label = (scanProgress.value as ScanProgress?)?.currentApp ?: ""
        val selected = selectedThreat.value as AppScanResult?
        impl.startReplaceGroup(-1329306124)
        if (selected != null) {
            impl.startReplaceGroup(2022625702)
            var clearSlot = impl.rememberedValue()
            if (clearSlot === empty) {
                clearSlot = ClearSelectionAction(selectedThreat, 0)
                impl.updateRememberedValue(clearSlot)
            }
            val onDismissDetails = clearSlot as Function0<Any?>
            impl.endReplaceGroup()
            CommonUtils.ThreatDetailsDialog(selected, onDismissDetails, impl, 48)
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1329299420)
        // Shown while deepScanNeedsPermission is true. DismissPermissionAction is rebuilt when the
        // view model instance changes.
        if (deepScanNeedsPermission.value as Boolean) {
            impl.startReplaceGroup(-1329298056)
            val modelChanged = impl.changedInstance(viewModel)
            var dismissSlot = impl.rememberedValue()
            if (modelChanged || dismissSlot === empty) {
                dismissSlot = DismissPermissionAction(viewModel, 0)
                impl.updateRememberedValue(dismissSlot)
            }
            val onDismissPermission = dismissSlot as Function0<Any?>
            impl.endReplaceGroup()
            EffectUtils.ConfirmDialog(onDismissPermission,
                ComposableLambdas.lambda(-815417614, PermissionConfirmContent(viewModel, 7, context), impl), null,
                ComposableLambdas.lambda(583535988, PermissionDismissContent(5, viewModel), impl), null,
                DialogContents.title, DialogContents.text, null, 0L, 0L, 0L, 0L, 0.0f, null, impl, 1772592, 16276)
        }
        impl.endReplaceGroup()
        val fillSize = Layouts.fillMaxSize
        val spacing = 16f
        val listModifier = Layouts.paddingHorizontal(fillSize, spacing, 0.0f, 2)
        val arrangement = Arrangements.spacedBy(spacing)
        impl.startReplaceGroup(-1329237986)
        // The list content is rebuilt when any input changes. Primitives are compared by equality,
        // the view model by instance, the State objects by equality, and onViewHistory through its
        // changed bits.
        val contentChanged = impl.changed(scanning) or impl.changed(complete) or impl.changed(current) or
            impl.changed(total) or impl.changed(label) or impl.changedInstance(viewModel) or impl.changed(scanResults) or
            impl.changed(overallScore) or impl.changed(scanReport) or impl.changed(deviceAdmins) or
            ((resolvedDirty and 0xe) == 4) or impl.changed(deepScanState) or impl.changed(deepScanProgress) or
            impl.changed(deepScanStats) or impl.changed(deepScanResults) or impl.changed(deepScanLargeFiles) or
            impl.changed(deepScanOldFiles) or impl.changed(deepScanLeftovers)
        var contentSlot = impl.rememberedValue()
        if (contentChanged || contentSlot === empty) {
            contentSlot = SecurityListContent(scanning, total, complete, current, label, viewModel, scanResults, overallScore,
                scanReport, deviceAdmins, selectedThreat, onViewHistory, deepScanState, deepScanProgress, deepScanStats,
                deepScanResults, deepScanLargeFiles, deepScanOldFiles, deepScanLeftovers)
            impl.updateRememberedValue(contentSlot)
        }
        val listContent = contentSlot as Function1<Any?, Any?>
        impl.endReplaceGroup()
        // A lazy column filling the screen with 16 horizontal padding and 16 between items;
        // listContent supplies its items.
        UiHelpers.lazyColumn(24582, 238, arrangement, null, impl, null, listContent, null, listModifier, null, false)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ScreenRestarter(changed, 14, onViewHistory, viewModel))
    }
}

fun InfoChip(modifier: Modifier, count: Int, label: String, color: Long, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(526787097)
    // modifier, count and label are compared here. color is not, so a new color alone relies on
    // the caller's changed bits.
    val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changed(count)) 32 else 16) or
        (if (impl.changed(label)) 256 else 128)
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The chip's container is color at 15 percent alpha. (dirty and 0xe) forwards modifier's
        // changed bits to the card's modifier slot.
        MaterialParts.card(modifier, null, ResultContract.cardColors(ColorUtils.withAlpha(0.15f, color), impl, 0), null,
            ComposableLambdas.lambda(1875827339, InfoChipContent(count, color, label), impl), impl,
            (dirty and 0xe) or 0x30000, 26)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(InfoChipRestarter(modifier, count, label, color, changed))
    }
}

fun TextBlock(text: String, overflow: TextOverflowMode?, style: TextStyleSpec, maxLines: Int, composer: Composer, changed: Int) {
    var overflowMode = overflow
    var lines = maxLines
    val impl = composer as Composer
    impl.startRestartGroup(-192911377)
    // The overflow and maxLines slots are forced to 0x30 and 0xc00, which read as unchanged under
    // 0x493. Only text, style and bit 0 decide the skip.
    if ((((if (impl.changed(text)) 4 else 2) or changed or 0x30 or (if (impl.changed(style)) 256 else 128) or 0xc00) and 0x493) == 1170 &&
        impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            overflowMode = TextOverflowMode.Clip
            lines = Int.MAX_VALUE
        }
        impl.endDefaults()
        // A null overflow can arrive only through the restart path, and it becomes Clip here.
        TextViews.basicText(text, overflowMode ?: TextOverflowMode.Clip, style, lines, impl)
    }
    // The restarter receives the overflow and line count actually used, so a re-run starts from
    // them.
    val finalOverflow = overflowMode
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TextBlockRestarter(text, finalOverflow, style, lines, changed))
    }
}

fun WelcomeStep(composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-901130131)
    // With no inputs besides changed, the body is skipped whenever changed is 0 and the composer
    // is skipping.
    if (changed == 0 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Uses filledShield's cached vector and the static welcomeBody content, so nothing is
        // remembered in this step.
        OnboardingStep(filledShield(), UiExtras.stringResource(impl, R.string.onboarding_welcome_title),
            UiExtras.stringResource(impl, R.string.onboarding_welcome_desc), OnboardingContents.welcomeBody, impl, 3072)
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(WelcomeRestarter(changed, 7))
    }
}

fun checkHyphenAt(index: Int, string: String) {
    // An index outside the string throws StringIndexOutOfBoundsException before the comparison.
    // checkHyphenAt(8, "12345678-abcd") passes, while a letter there throws with that letter in
    // the message.
    if (string[index] != '-') {
        throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${string[index]}'")
    }
}

fun hasUsageStatsAccess(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Android 10 (API Q) and later use unsafeCheckOpNoThrow, and older versions use checkOpNoThrow
    // with the same uid and package. Only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED
    // gives false.
    return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName)
    } else appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName)) ==
        AppOpsManager.MODE_ALLOWED
}

fun rememberFlowState(flow: Flow<Any?>, initialValue: Any?, coroutineContext: CoroutineContext?, composer: Composer,
                      changed: Int, defaults: Int): State<Any?> {
    var context = coroutineContext
    // Bit 2 of defaults, or a null context, selects EmptyCoroutineContext for collection.
    if ((defaults and 2) != 0 || context == null) {
        context = EmptyCoroutineContext
    }
    return EffectUtils.collectAsState(flow, initialValue, context, composer)
}

fun collectAsState(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
    val context = EmptyCoroutineContext
    // Starts from flow.value, so the returned state is current on the first frame and later
    // emissions replace it.
    return rememberFlowState(flow, flow.value, context, composer, 0, 0)
}

// True when current equals other, or is other wrapped in one balanced pair of parentheses.
fun matchesVersionPattern(current: String, other: String?): Boolean {
    // Exact equality, including both empty, returns true at once. A null other can never match,
    // since every later path compares against it too.
    if (current == other) return true
    if (current.isEmpty()) return false
    var depth = 0
    for ((index, c) in current.withIndex()) {
        // The first character must be an opening parenthesis, so "1.0" against "2.0" fails here,
        // as does ")x".
        if (index == 0 && c != '(') return false
        if (c == '(') {
            depth++
        } else if (c == ')') {
            val remaining = --depth
            // Depth returning to zero before the last character means more than one top-level
            // group, so "(a)(b)" fails at index 2.
            if (remaining == 0 && index != current.length - 1) return false
        }
    }
    // Unbalanced input such as "(1.0" ends with depth 1 and fails.
    if (depth != 0) return false
    // Strips exactly one outer pair and trims. "( 1.0 )" matches "1.0", and "((a))" matches "(a)"
    // but not "a".
    return current.substring(1, current.length - 1).trim() == other
}
