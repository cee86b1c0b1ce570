/*
 * Builds an optimizer screen in Jetpack Compose and groups unrelated static helpers, all inside
 * the companion object of an abstract base class. OptimizerScreen resolves an OptimizerViewModel,
 * hosts a snackbar and passes the collected tab state to its content; each tab composable turns
 * model flows into state, remembers local flags and hands them to cards, badges and dialogs. Every
 * composable uses the same sequence: open a restart group, skip the body when its inputs are
 * unchanged, close the group, then register a restart with the same arguments. The helpers cover
 * vector path replay with arc approximation, hit tests, system-property parsing, coroutine
 * wrappers, a DataStore delegate and byte escaping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.background

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.format.Formatter
import android.view.View
import android.widget.RemoteViews
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.provider.FontsContractCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.protobuf.ByteString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import app.background.AnimationUi.AppHelpers
import app.background.AnimationUi.Arrangements
import app.background.AnimationUi.ClassRefs
import app.background.AnimationUi.ColorUtils
import app.background.AnimationUi.Columns
import app.background.AnimationUi.ComposableLambdas
import app.background.AnimationUi.EffectUtils
import app.background.AnimationUi.IconBuilder
import app.background.AnimationUi.LayoutHelpers
import app.background.AnimationUi.Layouts
import app.background.AnimationUi.LocalOwners
import app.background.AnimationUi.MaterialParts
import app.background.AnimationUi.ResultContract
import app.background.AnimationUi.Rows
import app.background.AnimationUi.SharedHelpers
import app.background.AnimationUi.TextViews
import app.background.AnimationUi.UiExtras
import app.background.AnimationUi.UiHelpers
import app.background.AnimationUi.ViewModelFactories
import app.background.BackgroundModifiers as Backgrounds
import app.background.OptimizerUi.Boxes
import app.background.ClickableModifiers as Clicks
import app.background.OptimizerUi.ComposeExtras
import androidx.compose.ui.text.font.FontWeight
import app.background.OptimizerUi.Interop
import app.background.OptimizerUi.Palette
import app.background.OptimizerUi.RefreshContainer
import app.background.OptimizerUi.RowScopeImpl
import app.background.OptimizerUi.SchemeLocals
import app.background.OptimizerUi.ScreenScaffold
import app.background.SizeModifiers as Sizes
import app.background.OptimizerUi.StateSupport
import app.background.OptimizerUi.StaticContent
import app.background.OptimizerUi.StringLookup
import app.background.OptimizerUi.TabStrip
import app.background.OptimizerUi.TypeScaleLocals
import app.background.OptimizerUi.cardContainer
import app.background.OptimizerUi.subtleText
import app.background.OptimizerUi.tabContainer

abstract class OptimizerScreens {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(mode: Int)

    abstract fun onReset()

    /**
     * The nullable return lets an implementation report that no Typeface could be built from the
     * given font results.
     */
    abstract fun createTypeface(context: Context, fonts: Array<FontsContractCompat.FontInfo>): Typeface?

    companion object {
        // Backing cache for the cachedRocketIcon getter. It stays null until that getter is first
        // read, and from then on the same ImageVector is returned.
        @JvmField
        var cachedIcon: ImageVector? = null
        const val defaultFlags: Int = 0b0
        @JvmField
        var cachedExtraIcon: ImageVector? = null
        // Filled in the first time QuickStatsSection composes. Later compositions reuse the stored
        // vector instead of replaying the path commands.
        @JvmField
        var cachedSpeedIcon: ImageVector? = null
        @JvmField
        var cachedPhoneIcon: ImageVector? = null
        @JvmField
        val LEVEL_NINE: Int = 9
        @JvmField
        val LEVEL_SIX: Int = 6
        @JvmField
        val LEVEL_TEN: Int = 10
        @JvmField
        val LEVEL_FIVE: Int = 5
        @JvmField
        val LEVEL_FIFTEEN: Int = 15

        // Returns whatever ViewModel the store holds under the default key for the ViewModel
        // class. The first call on an empty store creates one through the local factory and saves
        // it, so later calls on the same store get that same instance back.
        @JvmStatic
        fun getStoredViewModel(store: ViewModelStore): ViewModel {
            // navigation's NavControllerViewModel and its FACTORY are internal; the public provider stands in
            val factory = object : ViewModelProvider.Factory {
                // Only used when the store has nothing under the key, or holds an object of
                // another class there. The result is a bare anonymous ViewModel subclass, cast
                // unchecked to the requested type.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = (object : ViewModel() {}) as T
            }
            val extras = CreationExtras.Empty
            val resolver = ViewModelProvider.create(store, factory, extras)
            val type = ClassRefs.kotlinClass(ViewModel::class.java)
            // ViewModel always has a qualified name, so this throw can only be reached for local
            // or anonymous types.
            val name = type.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // ViewModelProvider.get returns the stored object when it is an instance of the class.
            // Otherwise it creates a new one through the factory and stores it under this key,
            // replacing any earlier entry.
            return resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, type) as ViewModel
        }

        // Built once, then read from cachedIcon on every later access. The path holds four closed
        // subpaths, each begun by the starting point or a moveTo and each ended by close.
        val cachedRocketIcon: ImageVector
            @JvmStatic get() {
                val cached = cachedIcon
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Filled.Rocket", false)
                val fill = SolidColor(Color.Black)
                val pathBuilder = SharedHelpers.newPathAt(12.0f, 2.5f)
                pathBuilder.curveToRelative(0.0f, 0.0f, 4.5f, 2.04f, 4.5f, 10.5f)
                pathBuilder.curveToRelative(0.0f, 2.49f, -1.04f, 5.57f, -1.6f, 7.0f)
                pathBuilder.horizontalLineTo(9.1f)
                pathBuilder.curveToRelative(-0.56f, -1.43f, -1.6f, -4.51f, -1.6f, -7.0f)
                pathBuilder.curveTo(7.5f, 4.54f, 12.0f, 2.5f, 12.0f, 2.5f)
                pathBuilder.close()
                // This subpath is a circle of radius 2 around (12, 11). It is made of one explicit
                // curve and three reflective curves, and each reflective curve mirrors the
                // previous control point through the current point.
                pathBuilder.moveTo(14.0f, 11.0f)
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.reflectiveCurveTo(14.0f, 12.1f, 14.0f, 11.0f)
                pathBuilder.close()
                pathBuilder.moveTo(7.69f, 20.52f)
                pathBuilder.curveToRelative(-0.48f, -1.23f, -1.52f, -4.17f, -1.67f, -6.87f)
                pathBuilder.lineToRelative(-1.13f, 0.75f)
                pathBuilder.curveTo(4.33f, 14.78f, 4.0f, 15.4f, 4.0f, 16.07f)
                pathBuilder.verticalLineTo(22.0f)
                pathBuilder.lineTo(7.69f, 20.52f)
                pathBuilder.close()
                pathBuilder.moveTo(20.0f, 22.0f)
                pathBuilder.verticalLineToRelative(-5.93f)
                pathBuilder.curveToRelative(0.0f, -0.67f, -0.33f, -1.29f, -0.89f, -1.66f)
                pathBuilder.lineToRelative(-1.13f, -0.75f)
                pathBuilder.curveToRelative(-0.15f, 2.69f, -1.2f, 5.64f, -1.67f, 6.87f)
                pathBuilder.lineTo(20.0f, 22.0f)
                pathBuilder.close()
                IconBuilder.addPath(builder, pathBuilder.nodes, fill)
                // The cache is written before the vector is returned, so the builder work runs
                // only on the first read.
                return builder.build().also { cachedIcon = it }
            }

        @JvmStatic
        fun inflateRemoteViewStub(stub: RemoteViews, inflater: AtomicInteger, stubId: Int, childLayoutId: Int, possibleId: Int?): Int {
            // -1 is View.NO_ID. Every queued action below targets the stub by this id, so the stub
            // needs a real one.
            if (stubId == -1) throw IllegalArgumentException("viewStubId must not be View.NO_ID")
            // A caller-supplied id takes priority. Otherwise the shared counter advances: a
            // counter at 41 yields 42, and 42 becomes the base for the next call.
            val inflatedId = possibleId ?: inflater.incrementAndGet()
            // Passing -1 as possibleId leaves the stub's own inflated id in place, so no
            // setInflatedId action is queued.
            if (inflatedId != -1) stub.setInt(stubId, "setInflatedId", inflatedId)
            // 0 stands for "no layout resource", so the stub keeps whatever layout it already
            // names.
            if (childLayoutId != 0) stub.setInt(stubId, "setLayoutResource", childLayoutId)
            // Visibility 0 is View.VISIBLE, and making a ViewStub visible is what inflates it.
            // RemoteViews applies its actions in order, so this step has to come after both
            // setters.
            stub.setViewVisibility(stubId, 0)
            // Returns the id the inflated view will carry, or -1 when the stub's own inflated id
            // was kept.
            return inflatedId
        }

        @JvmStatic
        fun refreshOwner(ownerState: DelegatableNode) {
            // Invalidates the entire Android View that hosts this modifier node, not only the area
            // the node covers. The View then redraws on its next frame.
            ownerState.requireView().invalidate()
        }

        @JvmStatic
        fun isPointInPath(x: Float, y: Float, path: AndroidPath): Boolean {
            // Builds a square of side 0.01 centred on the point. For example, (5, 5) gives bounds
            // from 4.995 to 5.005 on both axes.
            val left = x - 0.005f
            val top = y - 0.005f
            val right = x + 0.005f
            val bottom = y + 0.005f
            // A NaN coordinate gives a rectangle with no defined area, so it is rejected before
            // any Path work is done.
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                throw IllegalArgumentException("Invalid rectangle, make sure no value is NaN")
            }
            val output = Path()
            output.addRect(RectF(left, top, right, bottom), Path.Direction.CCW)
            // The tiny square around the point, intersected with the path: empty means outside
            val isOutsideWithin = !output.op(path.internalPath, Path.Op.INTERSECT) || output.isEmpty
            // A failed op and an empty intersection both count as outside. The result is true only
            // when the path covers some part of the tiny square.
            return !isOutsideWithin
        }

        // Masks off the sign bit of each packed 32-bit half before comparing, so the sign of
        // either half makes no difference. The function returns false only for the single masked
        // pattern on the right.
        @JvmStatic
        fun isFiniteSize(packed: Long): Boolean = (packed and 0x7fffffff7fffffffL) != 9205357640488583168L

        // Reads the upper 32 bits as the horizontal semi-axis and the lower 32 bits as the
        // vertical one, the same layout packFloatPair produces, then applies the ellipse
        // inequality. Example: centre (0, 0), dimensions packFloatPair(2, 1) and point (1, 0.5)
        // give 0.25 + 0.25 = 0.5, so the point is inside. A point exactly on the edge also counts
        // as inside.
        @JvmStatic
        fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, dimensions: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val width = java.lang.Float.intBitsToFloat((dimensions shr 32).toInt())
            val height = java.lang.Float.intBitsToFloat((dimensions and 4294967295L).toInt())
            return dy * dy / (height * height) + dx * dx / (width * width) <= 1.0f
        }

        // Returns a property delegate for the preferences DataStore with this name. The delegate
        // builds the store on first access and returns that same store afterwards. No corruption
        // handler is set and no migrations run. File work runs on Dispatchers.IO under a
        // SupervisorJob, so one failed child job does not cancel the scope. Each call makes a
        // fresh scope and delegate. DataStore rejects two active instances for the same file, so
        // one name should back a single delegate.
        @JvmStatic
        fun createNamedScope(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> {
            val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() }
            val dispatcher = Dispatchers.IO
            val job = SupervisorJob()
            val scope = CoroutineScope(dispatcher + job)
            return preferencesDataStore(name, null, produceMigrations, scope)
        }

        @JvmStatic
        fun runBlockingWork(block: suspend CoroutineScope.() -> Any?): Any? {
            // Clears the thread's interrupt status and discards it. Without this, an interrupt
            // raised before the call would cancel the blocking wait right away instead of letting
            // block finish.
            Thread.interrupted()
            // Blocks the calling thread until block completes and returns its result. Any
            // exception thrown inside block propagates to the caller.
            return runBlocking(EmptyCoroutineContext, block)
        }

        @JvmStatic
        suspend fun invokeCoroutineBlock(timeMillis: Long, sourceState: suspend CoroutineScope.() -> Any?): Any? {
            // The timeout is armed before the block runs; kotlinx.coroutines' TimeoutCoroutine does
            // that inside withTimeout, whose internals are not public.
            return withTimeout(timeMillis, sourceState)
        }

        // Reads a JVM system property as a Long within min..max, both ends inclusive. Example: the
        // key set to "7" with range 1..10 returns 7, while "50" or "abc" throws
        // IllegalStateException.
        @JvmStatic
        fun getLongSystemProperty(key: String, default: Long, min: Long, max: Long): Long {
            var raw: String? = null
            try {
                raw = System.getProperty(key)
            } catch (e: SecurityException) {
            }
            // Null covers two cases: an unset key, and a read refused with SecurityException. The
            // default is returned as given, without checking it against min..max.
            if (raw == null) return default
            // toLongOrNull accepts only an optional sign followed by decimal digits. Surrounding
            // spaces or a fractional part make it return null, which leads to the throw.
            val result = raw.toLongOrNull() ?: throw IllegalStateException("System property '$key' has unrecognized value '$raw'")
            if (min > result || result > max) {
                throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$result'")
            }
            return result
        }

        @JvmStatic
        fun getIntSystemProperty(defaultValue: Int, flags: Int, key: String): Int = getLongSystemProperty(key = key, default = defaultValue.toLong(), min = 1L, max = if ((flags and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()

        // Replays a list of PathNode commands into the Android path behind target, replacing its
        // previous contents. As it goes, it tracks three points: the current pen position, the
        // last control point (used by reflective commands) and the start of the current subpath
        // (used by Close). Relative commands go through the platform r-methods and are also
        // mirrored into currentX/currentY, so later reflections and closes work from real
        // coordinates.
        @JvmStatic
        fun buildPath(commands: List<*>, target: AndroidPath) {
            // The fill rule is read before the path is cleared and written back afterwards, so
            // even-odd stays even-odd. Any other rule, including the inverse ones, becomes
            // WINDING.
            val fillType = target.internalPath.fillType
            var index = 0
            val isEvenOdd = if (fillType == Path.FillType.EVEN_ODD) 1 else 0
            val path = target.internalPath
            // rewind clears all contours, so every command below appends to an empty path.
            path.rewind()
            target.internalPath.fillType = if (isEvenOdd == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
            // previous is what the reflective cases test. It starts as the first command itself,
            // so the first command is checked against its own kind, with a control point of (0,
            // 0). An empty list skips the loop and leaves the path empty.
            var previous: PathNode = if (commands.isEmpty()) PathNode.Close else commands[0] as PathNode
            val size = commands.size
            var controlX = 0.0f
            var controlY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            while (index < size) {
                // Every element must be a PathNode; anything else throws ClassCastException here.
                val command = commands[index] as PathNode
                if (command !is PathNode.Close) {
                    // A move starts a new subpath, so its point is also saved as the target for a
                    // later Close.
                    if (command is PathNode.MoveTo) {
                        currentX = command.x
                        currentY = command.y
                        path.moveTo(currentX, currentY)
                        segmentStartY = currentY
                        segmentStartX = currentX
                    } else if (command is PathNode.RelativeLineTo) {
                        val dy = command.dy
                        path.rLineTo(command.dx, dy)
                        currentX += command.dx
                        currentY += dy
                    } else if (command is PathNode.LineTo) {
                        currentY = command.y
                        target.lineTo(command.x, currentY)
                        currentX = command.x
                    } else if (command is PathNode.RelativeHorizontalTo) {
                        path.rLineTo(command.dx, 0.0f)
                        currentX += command.dx
                    } else if (command is PathNode.HorizontalTo) {
                        target.lineTo(command.x, currentY)
                        currentX = command.x
                    } else if (command is PathNode.RelativeVerticalTo) {
                        path.rLineTo(0.0f, command.dy)
                        currentY += command.dy
                    } else if (command is PathNode.VerticalTo) {
                        target.lineTo(currentX, command.y)
                        currentY = command.y
                    } else if (command is PathNode.RelativeCurveTo) {
                        // The second control point is stored in absolute form, so a following
                        // reflective curve can mirror it. It has to be computed before the pen
                        // moves by dx3, because it is relative to the old position.
                        path.rCubicTo(command.dx1, command.dy1, command.dx2, command.dy2, command.dx3, command.dy3)
                        controlX = command.dx2 + currentX
                        controlY = command.dy2 + currentY
                        currentX += command.dx3
                        currentY += command.dy3
                    } else if (command is PathNode.CurveTo) {
                        path.cubicTo(command.x1, command.y1, command.x2, command.y2, command.x3, command.y3)
                        controlX = command.x2
                        controlY = command.y2
                        currentX = command.x3
                        currentY = command.y3
                    } else if (command is PathNode.RelativeReflectiveCurveTo) {
                        val reflectY: Float
                        val reflectX: Float
                        if (previous.isCurve) {
                            reflectY = currentY - controlY
                            reflectX = currentX - controlX
                        } else {
                            reflectX = 0.0f
                            reflectY = 0.0f
                        }
                        path.rCubicTo(reflectX, reflectY, command.dx1, command.dy1, command.dx2, command.dy2)
                        controlX = command.dx1 + currentX
                        controlY = command.dy1 + currentY
                        currentX += command.dx2
                        currentY += command.dy2
                    } else if (command is PathNode.ReflectiveCurveTo) {
                        if (previous.isCurve) {
                            currentX = currentX * 2f - controlX
                            currentY = 2f * currentY - controlY
                        }
                        path.cubicTo(currentX, currentY, command.x1, command.y1, command.x2, command.y2)
                        controlX = command.x1
                        controlY = command.y1
                        currentX = command.x2
                        currentY = command.y2
                    } else if (command is PathNode.RelativeArcTo) {
                        // Here controlX/controlY hold the arc's absolute end point. After the arc,
                        // both the control point and the pen sit on that point.
                        controlX = command.arcStartDx + currentX
                        controlY = command.arcStartDy + currentY
                        // The x-axis rotation is passed through from the node.
                        addArcToPath(target, currentX.toDouble(), currentY.toDouble(), controlX.toDouble(), controlY.toDouble(), command.horizontalEllipseRadius.toDouble(), command.verticalEllipseRadius.toDouble(), command.theta.toDouble(), command.isMoreThanHalf, command.isPositiveArc)
                        currentX = controlX
                        currentY = controlY
                    } else if (command is PathNode.RelativeMoveTo) {
                        // A relative move also starts a new subpath. The start is recorded after
                        // the offset is added, so a later Close returns to the moved-to point.
                        currentX += command.dx
                        currentY += command.dy
                        path.rMoveTo(command.dx, command.dy)
                        segmentStartX = currentX
                        segmentStartY = currentY
                    } else if (command is PathNode.RelativeQuadTo) {
                        path.rQuadTo(command.dx1, command.dy1, command.dx2, command.dy2)
                        // The single quad control point is stored in absolute form, for a
                        // following reflective quad.
                        controlX = command.dx1 + currentX
                        controlY = command.dy1 + currentY
                        currentX += command.dx2
                        currentY += command.dy2
                    } else if (command is PathNode.QuadTo) {
                        path.quadTo(command.x1, command.y1, command.x2, command.y2)
                        controlX = command.x1
                        controlY = command.y1
                        currentX = command.x2
                        currentY = command.y2
                    } else if (command is PathNode.RelativeReflectiveQuadTo) {
                        // The relative control is current minus previous control when the previous
                        // node was a quad; otherwise it is zero, which puts the control on the
                        // pen.
                        val quadX = if (previous.isQuad) currentX - controlX else 0.0f
                        val quadY = if (previous.isQuad) currentY - controlY else 0.0f
                        path.rQuadTo(quadX, quadY, command.dx, command.dy)
                        controlX = quadX + currentX
                        controlY = quadY + currentY
                        currentX += command.dx
                        currentY += command.dy
                    } else if (command is PathNode.ReflectiveQuadTo) {
                        // The absolute control is 2·current − control after a quad, and the pen
                        // itself otherwise. Example: pen (6, 4) and previous control (5, 2) give
                        // (7, 6).
                        val quadX = if (previous.isQuad) 2f * currentX - controlX else currentX
                        val quadY = if (previous.isQuad) 2f * currentY - controlY else currentY
                        path.quadTo(quadX, quadY, command.x, command.y)
                        controlX = quadX
                        controlY = quadY
                        currentX = command.x
                        currentY = command.y
                    } else {
                        // ArcTo is the only kind left. Any other PathNode subtype is rejected with
                        // NoWhenBranchMatchedException.
                        if (command !is PathNode.ArcTo) {
                            throw NoWhenBranchMatchedException()
                        }
                        val arcX = command.arcStartX.toDouble()
                        controlY = command.arcStartY
                        // The arc ends at the node's arcStartX/arcStartY. That point becomes both
                        // the control point and the pen afterwards.
                        addArcToPath(target, currentX.toDouble(), currentY.toDouble(), arcX, controlY.toDouble(), command.horizontalEllipseRadius.toDouble(), command.verticalEllipseRadius.toDouble(), command.theta.toDouble(), command.isMoreThanHalf, command.isPositiveArc)
                        controlX = command.arcStartX
                        currentX = controlX
                        currentY = controlY
                    }
                } else {
                    // Closing returns the pen and control point to the start recorded by the last
                    // move, so a following relative command is measured from there. With no
                    // earlier move, that start is (0, 0).
                    path.close()
                    controlX = segmentStartX
                    currentX = controlX
                    controlY = segmentStartY
                    currentY = controlY
                }
                // previous is updated after every command, so the next reflective case sees this
                // one.
                index++
                previous = command
            }
        }

        @JvmStatic
        fun interleaveBits(flags: Int): Int {
            // Works on the bits in groups of three. In each group the middle bit ends up set if
            // either of the two upper bits was set, the top bit stays set only if both were set,
            // and the bits kept by the third mask pass through unchanged. Example: flags 4 gives
            // 2, flags 6 gives 6, flags 2 gives 2.
            val first = flags and 0x12492492
            val second = flags and 0x24924924
            return (flags and 0xc9249249.toInt()) or ((second shr 1) or first) or ((first shl 1) and second)
        }

        @JvmStatic
        fun appendSeparator(value: StringBuilder, separator: String) {
            // Joins items with '+', adding nothing before the first one. Example: appending "a"
            // then "b" to an empty builder gives "a+b".
            if (value.length > 0) value.append('+')
            value.append(separator)
        }

        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            // A time of zero or less returns null without running block at all. Otherwise the
            // result is the block's value, or null if timeMillis runs out first.
            if (timeMillis <= 0L) return null
            return withTimeoutOrNull(timeMillis, block)
        }

        @JvmStatic
        fun SafetyBadge(safety: RemovalSafety, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1764758699)
            // The body is skipped only when three things hold: the composer sees the same safety
            // value, the caller's changed bits do not force a rerun, and the composer is in
            // skipping mode. Every composable in this file gates its body the same way, using its
            // own parameters.
            if ((((if (composer.changed(safety)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The labels and colours depend on the declaration order of RemovalSafety.
                // Ordinals 0 and 1 share the positive colour, 2 uses warning and 3 uses critical.
                // Reordering the enum swaps the labels, and a fifth constant throws
                // NoWhenBranchMatchedException during composition.
                val badge = when (safety.ordinal) {
                    0 -> Pair("Safe to disable", Color(Palette.positive.toULong()))
                    1 -> Pair("Safe to uninstall", Color(Palette.positive.toULong()))
                    2 -> Pair("Caution", Color(Palette.warning.toULong()))
                    3 -> Pair("Don't touch", Color(Palette.critical.toULong()))
                    else -> throw NoWhenBranchMatchedException()
                }
                val label = badge.first as String
                // The colour's packed value is passed as a Long, so the same colour tints the text
                // and, at 15% alpha, the clipped rounded background behind it.
                val color = (badge.second as Color).value.toLong()
                val style = (composer.consume(TypeScaleLocals.local) as Typography).labelSmall
                TextViews.text(label, Layouts.paddingHorizontal(Backgrounds.background(UiHelpers.clip(Modifier, RoundedCornerShape(Dp(4f))),
                        ColorUtils.withAlpha(0.15f, color), RectangleShape), 6f, 2f, 0), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        65528)
            }
            // A non-null scope means the body read some state. The scope gets a SingleArgRestart
            // built from changed, 11 and safety, which the runtime calls to recompose this group
            // on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SingleArgRestart(changed, 11, safety))
            }
        }

        // Shows one AppEntry in a full-width card whose size changes are animated. The expanded
        // flag, app and onClick go to ScreenLambda for the card content; context is used only in
        // the restart.
        @JvmStatic
        fun BloatwareCard(app: AppEntry, context: Context, onClick: Function0<Any?>, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1869683173)
            if ((((if (composer.changedInstance(app)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 256 else 128)) and 0x83) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The remembered expanded flag starts false and has no key. It survives
                // recompositions that pass a different app, and is reset only when this call
                // leaves the composition.
                composer.startReplaceGroup(-1630937749)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val expanded = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                MaterialParts.card(Layouts.animateContentSize(Layouts.fillMaxWidth(Modifier, 1.0f)), null,
                        ResultContract.cardColors((composer.consume(SchemeLocals.local) as ColorScheme).cardContainer, composer, 0), null,
                        ComposableLambdas.lambda(759773197, ScreenLambda(app, expanded, onClick, 0), composer), composer, 196608, 26)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart carries app, context and onClick, so a rerun of this card alone gets
                // the same arguments.
                scope.updateScope(CardRestart(app, context, onClick, changed, 3))
            }
        }

        // Lists bloatware apps under a pull-to-refresh container. The filter and refreshing flags
        // are local to this tab, while the app list itself comes from the model.
        @JvmStatic
        fun BloatwareTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-832433934)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // collect turns the model's bloatwareApps flow into state read here, so a new list
                // recomposes this tab.
                val apps = StateSupport.collect(model.bloatwareApps, composer)
                composer.startReplaceGroup(615109210)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // categoryFilter starts as null, which means no filtering; the content lambda
                // receives the flag and can set a category.
                if (remembered === empty) {
                    remembered = mutableStateOf(null)
                    composer.updateRememberedValue(remembered)
                }
                val categoryFilter = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(615111687)
                var rememberedRefresh = composer.rememberedValue()
                if (rememberedRefresh === empty) {
                    rememberedRefresh = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedRefresh)
                }
                val refreshing = rememberedRefresh as MutableState<Any?>
                composer.endReplaceGroup()
                // Categories are compared by identity. With a filter set, only apps whose category
                // is that same object remain; if none match, an empty list is passed on.
                val visibleApps: List<*> = if (categoryFilter.value != null) {
                    (apps.value as List<*>).filter { (it as AppEntry).category === categoryFilter.value }
                } else {
                    apps.value as List<*>
                }
                val isRefreshing = refreshing.value as Boolean
                composer.startReplaceGroup(615120497)
                val modelChanged = composer.changedInstance(model)
                var refreshAction = composer.rememberedValue()
                // The refresh callback is rebuilt whenever the model instance changes, so it calls
                // into the current model. RefreshAction also receives the refreshing flag it
                // toggles.
                if (modelChanged || refreshAction === empty) {
                    refreshAction = RefreshAction(model, refreshing, 0)
                    composer.updateRememberedValue(refreshAction)
                }
                val onRefresh = refreshAction as Function0<Any?>
                composer.endReplaceGroup()
                // The body lambda gets the unfiltered app state and visibleApps together with
                // categoryFilter and context.
                RefreshContainer.render(isRefreshing, onRefresh, null, null, null, null,
                        ComposableLambdas.lambda(-1086556072, SectionBody(model, apps, visibleApps, context, categoryFilter, 1), composer), composer, 1572864, 60)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 0))
            }
        }

        // The whole card is clickable and forwards taps to onClick. The same onClick, entry and
        // context also go to the content lambda.
        @JvmStatic
        fun CacheCard(entry: StorageItem, context: Context, onClick: Function0<Any?>, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1829325051)
            if ((((if (composer.changedInstance(entry)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                MaterialParts.card(Clicks.clickable(Layouts.fillMaxWidth(Modifier, 1.0f), false, null, { onClick.invoke() },
                        7), null, ResultContract.cardColors((composer.consume(SchemeLocals.local) as ColorScheme).cardContainer, composer, 0), null,
                        ComposableLambdas.lambda(-25439753, ScreenLambda(onClick, entry, context), composer), composer, 196608, 26)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CardRestart(entry, context, onClick, changed, 4))
            }
        }

        // Lists app caches larger than 1 MiB under a pull-to-refresh container, with a
        // confirmation dialog driven by the confirmClear flag. The total cache size comes from the
        // model as separate state.
        @JvmStatic
        fun CacheTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1983498459)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val caches = StateSupport.collect(model.appCaches, composer)
                val totalSize = StateSupport.collect(model.totalCacheSize, composer)
                composer.startReplaceGroup(1015765082)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // Both flags start false and are remembered without keys, so they persist until
                // the tab leaves the composition.
                if (remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val refreshing = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1015767066)
                var rememberedConfirm = composer.rememberedValue()
                if (rememberedConfirm === empty) {
                    rememberedConfirm = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedConfirm)
                }
                val confirmClear = rememberedConfirm as MutableState<Any?>
                composer.endReplaceGroup()
                // Only caches above 1 MiB are listed
                val largeCaches = (caches.value as List<*>).filter { (it as StorageItem).cacheBytes > 1048576L }
                composer.startReplaceGroup(1015771893)
                // The confirmation dialog is composed only while confirmClear is true.
                // DismissAction is remembered once without keys; this works because confirmClear
                // is a remembered state object that never changes identity.
                if (confirmClear.value as Boolean) {
                    composer.startReplaceGroup(1015774195)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(confirmClear, 7)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<Any?>
                    composer.endReplaceGroup()
                    // ConfirmAction receives the model and the flag, and DialogSlot receives the
                    // flag. Title and body are fixed content taken from StaticContent.
                    EffectUtils.ConfirmDialog(onDismiss, ComposableLambdas.lambda(-11372622, ConfirmAction(model, confirmClear, 0), composer), null,
                            ComposableLambdas.lambda(-959424588, DialogSlot(confirmClear, 4), composer), null,
                            StaticContent.cacheDialogTitle, StaticContent.cacheDialogBody, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
                }
                composer.endReplaceGroup()
                val isRefreshing = refreshing.value as Boolean
                composer.startReplaceGroup(1015805258)
                val modelChanged = composer.changedInstance(model)
                var refreshAction = composer.rememberedValue()
                // RefreshAction is built with variant 1 here, and is rebuilt when the model
                // instance changes.
                if (modelChanged || refreshAction === empty) {
                    refreshAction = RefreshAction(model, refreshing, 1)
                    composer.updateRememberedValue(refreshAction)
                }
                val onRefresh = refreshAction as Function0<Any?>
                composer.endReplaceGroup()
                // The body receives context, the total size state, the confirmClear flag, the
                // model and the filtered list.
                RefreshContainer.render(isRefreshing, onRefresh, null, null, null, null,
                        ComposableLambdas.lambda(-518504053, SectionBody(context, totalSize, confirmClear, model, largeCaches), composer), composer, 1572864, 60)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 3))
            }
        }

        // Maps each ProcessImportance to a label and colour, laid out like SafetyBadge.
        @JvmStatic
        fun CategoryBadge(category: ProcessImportance, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(1970734690)
            if ((((if (composer.changed(category)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The mapping follows the declaration order of ProcessImportance's five constants.
                // Reordering them changes the labels, and a sixth constant throws
                // NoWhenBranchMatchedException.
                val badge = when (category.ordinal) {
                    0 -> Pair("System", Color(Palette.positive.toULong()))
                    1 -> Pair("Active", Color(Palette.primary.toULong()))
                    2 -> Pair("Background", Color(Palette.warning.toULong()))
                    3 -> Pair("Cached", Color(Palette.notice.toULong()))
                    4 -> Pair("Killable", Color(Palette.critical.toULong()))
                    else -> throw NoWhenBranchMatchedException()
                }
                val label = badge.first as String
                val color = (badge.second as Color).value.toLong()
                val style = (composer.consume(TypeScaleLocals.local) as Typography).labelSmall
                TextViews.text(label, Layouts.paddingHorizontal(Backgrounds.background(UiHelpers.clip(Modifier, RoundedCornerShape(Dp(4f))),
                        ColorUtils.withAlpha(0.15f, color), RectangleShape), 6f, 2f, 0), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        65528)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SingleArgRestart(changed, 13, category))
            }
        }

        // Uses the same badge layout as the other badges for any text, always tinted with
        // Palette.secondary.
        @JvmStatic
        fun TagBadge(text: String, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-934374435)
            val flags = changed or (if (composer.changed(text)) 4 else 2)
            if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val style = (composer.consume(TypeScaleLocals.local) as Typography).labelSmall
                val color = Palette.secondary
                // The text's own changed bits are forwarded to the text call, so that call can
                // skip work when the label is unchanged.
                TextViews.text(text, Layouts.paddingHorizontal(Backgrounds.background(UiHelpers.clip(Modifier, RoundedCornerShape(Dp(4f))),
                        ColorUtils.withAlpha(0.15f, color), RectangleShape), 6f, 2f, 0), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        (flags and 0xe) or 0x180, 0, 65528)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextRestart(changed, 0, text))
            }
        }

        // Shows one duplicate group in a card whose size changes are animated. The expanded flag
        // is local to this card, and everything else is handed to SectionBody.
        @JvmStatic
        fun DuplicateGroupCard(group: DuplicateGroup, context: Context, files: List<*>, onToggle: Function1<Any?, Any?>, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-826291724)
            // The composer itself compares only group and context. The body skips only when the
            // caller's changed bits also mark files and onToggle as unchanged.
            if (((changed or (if (composer.changedInstance(group)) 4 else 2) or (if (composer.changedInstance(context)) 32 else 16)) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1093479563)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val expanded = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                MaterialParts.card(Layouts.animateContentSize(Layouts.fillMaxWidth(Modifier, 1.0f)), null,
                        ResultContract.cardColors((composer.consume(SchemeLocals.local) as ColorScheme).cardContainer, composer, 0), null,
                        ComposableLambdas.lambda(1740232038, SectionBody(group, expanded, context, files, onToggle, 3), composer), composer, 196608, 26)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListCardRestart(group, context, files, onToggle, changed, 2))
            }
        }

        // Shows duplicate-file results inside a scaffold. Groups, scan progress, the scanning flag
        // and wasted space all come from the model as separate states.
        @JvmStatic
        fun DuplicatesTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1443912317)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val groups = StateSupport.collect(model.duplicateGroups, composer)
                val progress = StateSupport.collect(model.duplicateScanProgress, composer)
                val scanning = StateSupport.collect(model.isDuplicateScanning, composer)
                val wasted = StateSupport.collect(model.totalWastedSpace, composer)
                composer.startReplaceGroup(-580896271)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The SelectionList is remembered once without keys. It is shared by the
                    // scaffold slot and the body, so both see the same selection.
                    remembered = SelectionList()
                    composer.updateRememberedValue(remembered)
                }
                val selection = remembered as SelectionList
                composer.endReplaceGroup()
                // PairedContent receives the selection and the model, and DuplicatesBody receives
                // every collected state plus the same selection.
                ScreenScaffold.render(null, null, null, null, ComposableLambdas.lambda(1071745354, PairedContent(selection, 5, model), composer), 0, 0L, 0L, null,
                        ComposableLambdas.lambda(-2043029998, DuplicatesBody(scanning, groups, model, progress, context, wasted, selection), composer), composer, 805330944, 495)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 4))
            }
        }

        // Shows killable processes in a lazy column with 16 of padding and 12 between items.
        @JvmStatic
        fun HibernateTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(114345301)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val killable = StateSupport.collect(model.killableProcesses, composer)
                val padding = Layouts.paddingHorizontal(Modifier.fillMaxWidth(), 16f, 0.0f, 2)
                val spacing = Arrangements.spacedBy(12f)
                composer.startReplaceGroup(-558354572)
                // The content lambda is rebuilt when the killable State holder, the model or the
                // context changes. The check compares the State object, not the list inside it.
                val inputsChanged = composer.changed(killable) or composer.changedInstance(model) or composer.changedInstance(context)
                var remembered = composer.rememberedValue()
                if (inputsChanged || remembered === Composer.Empty) {
                    remembered = ProcessListContent(killable, model, context, 2)
                    composer.updateRememberedValue(remembered)
                }
                val content = remembered as Function1<Any?, Any?>
                composer.endReplaceGroup()
                UiHelpers.lazyColumn(24582, 238, spacing, null, composer, null, content, null, padding, null, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 1))
            }
        }

        @JvmStatic
        fun packFloatPair(upper: Float, lower: Float): Long {
            val value = java.lang.Float.floatToRawIntBits(upper).toLong()
            // Packs the raw bits of two floats into one Long: upper goes in the high 32 bits,
            // lower in the low 32. Masking lower's bits stops a negative float's sign extension
            // from overwriting the high half. Example: upper 1f and lower 2f give
            // 0x3F80000040000000.
            return (java.lang.Float.floatToRawIntBits(lower).toLong() and 4294967295L) or (value shl 32)
        }

        @JvmStatic
        fun OptimizerScreen(model: OptimizerViewModel?, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(1903701594)
            val resolvedModel: OptimizerViewModel?
            if (((changed or 2) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModel = model
            } else {
                composer.startDefaults()
                // Inside the defaults group, bit 1 of changed with valid defaults keeps the passed
                // model. Every other case resolves the model again from the current
                // ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedModel = model
                } else {
                    // Fails immediately with IllegalStateException when no
                    // LocalViewModelStoreOwner has been provided.
                    val owner = LocalOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ViewModelFactories.defaultFactory(owner, composer)
                    // Owners that have a default factory contribute their creation extras; all
                    // other owners use empty extras.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    resolvedModel = AppHelpers.resolveViewModel(ClassRefs.kotlinClass(OptimizerViewModel::class.java), owner, factory, extras, composer) as OptimizerViewModel
                }
                composer.endDefaults()
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(1764430524)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    // The snackbar host state is remembered once, for as long as the screen stays
                    // in the composition.
                    remembered = SnackbarHostState()
                    composer.updateRememberedValue(remembered)
                }
                val snackbarState = remembered as SnackbarHostState
                composer.endReplaceGroup()
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = EffectUtils.createScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                // The selected-tab State holder itself is passed to ScreenLambda, so the tab
                // content reads the current tab on its own.
                val currentTab = StateSupport.collect(resolvedModel!!.optimizerTab, composer)
                val snackbarMessage = StateSupport.collect(resolvedModel.snackbarMessage, composer)
                val message = snackbarMessage.value as String?
                composer.startReplaceGroup(1764440074)
                // The snackbar effect is rebuilt when the message State holder or the model
                // instance changes. It receives that state, the host and the model.
                val inputsChanged = composer.changed(snackbarMessage) or composer.changedInstance(resolvedModel)
                var rememberedEffect = composer.rememberedValue()
                if (inputsChanged || rememberedEffect === empty) {
                    rememberedEffect = SnackbarEffect(snackbarMessage, snackbarState, resolvedModel, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // The current message value goes to EffectUtils.launchedEffect together with the
                // effect.
                EffectUtils.launchedEffect(composer, effect, message)
                ScreenScaffold.render(null, null, null, ComposableLambdas.lambda(318348704, SnackbarSlot(4, snackbarState), composer), null, 0, 0L, 0L, null,
                        ComposableLambdas.lambda(-1692813783, ScreenLambda(resolvedModel, context, currentTab as MutableState<Any?>, 3), composer), composer, 805309440, 503)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart carries resolvedModel, so a restarted call receives the model that
                // was already resolved.
                scope.updateScope(SingleArgRestart(changed, 12, resolvedModel))
            }
        }

        @JvmStatic
        fun OptimizerTabRow(model: OptimizerViewModel, tab: OptimizerTab, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1754426819)
            // This is the same skip test as elsewhere, written inverted: the body runs unless
            // model and tab are both unchanged and the composer is skipping.
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changed(tab)) 32 else 16)) and 0x13) != 18 || !composer.skipping) {
                val caches = StateSupport.collect(model.appCaches, composer)
                val killable = StateSupport.collect(model.killableProcesses, composer)
                val duplicates = StateSupport.collect(model.duplicateGroups, composer)
                val bloatwareCount = StateSupport.collect(model.bloatwareCount, composer)
                // The overview tab always shows a count of 0.
                val overview = Pair(OptimizerTab.OVERVIEW, Pair(UiExtras.stringResource(composer, R.string.optimizer_tab_overview), 0))
                val cacheTitle = UiExtras.stringResource(composer, R.string.optimizer_tab_cache)
                // Uses the same strict 1048576-byte threshold as CacheTab's list, so this count
                // matches the rows there. A cache of exactly 1 MiB is excluded from both.
                val cacheCount = (caches.value as List<*>).count { (it as StorageItem).cacheBytes > 1048576L }
                val cache = Pair(OptimizerTab.CACHE, Pair(cacheTitle, cacheCount))
                val processes = Pair(OptimizerTab.PROCESSES,
                        Pair(UiExtras.stringResource(composer, R.string.optimizer_tab_processes), (killable.value as List<*>).size))
                val duplicateTab = Pair(OptimizerTab.DUPLICATES,
                        Pair(UiExtras.stringResource(composer, R.string.optimizer_tab_duplicates), (duplicates.value as List<*>).size))
                val bloatware = Pair(OptimizerTab.BLOATWARE,
                        Pair(UiExtras.stringResource(composer, R.string.optimizer_tab_bloatware), (bloatwareCount.value as Number).toInt()))
                // Hibernate's title is a fixed string, not a resource. Its count is the killable
                // list size, the same number the processes tab shows.
                val hibernate = Pair(OptimizerTab.HIBERNATE, Pair("Hibernate", (killable.value as List<*>).size))
                // The order of this list is the on-screen tab order, and it defines the indexes
                // the strip uses for selection.
                val tabs = listOf(overview, cache, processes, duplicateTab, bloatware, hibernate)
                val iterator = tabs.iterator()
                var selectedIndex = 0
                // Finds the tab's position by identity. Example: DUPLICATES stops at index 3. A
                // tab that is not in the list leaves -1, which is clamped to 0, so OVERVIEW
                // appears selected.
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1
                        break
                    }
                    if ((iterator.next() as Pair<*, *>).first === tab) {
                        break
                    }
                    selectedIndex++
                }
                // TabsBody receives the pairs, the current tab and the model.
                TabStrip.render(if (selectedIndex < 0) 0 else selectedIndex, null, (composer.consume(SchemeLocals.local) as ColorScheme).tabContainer, 0L, 16f, null, null,
                        ComposableLambdas.lambda(-468197539, TabsBody(tabs, tab, model, 0), composer), composer, 12607488, 106)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairArgRestart(changed, 7, model, tab))
            }
        }

        // Emits a column with two rows of two equal-width StatCards each: RAM and storage in the
        // first row, cache and processes in the second. The layout nodes are created and updated
        // by hand rather than through layout composables.
        @JvmStatic
        fun QuickStatsSection(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(933250624)
            if (((changed or (if (composer.changedInstance(model)) 4 else 2) or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val ramTotal = StateSupport.collect(model.ramTotal, composer)
                val ramAvailable = StateSupport.collect(model.ramAvailable, composer)
                val storage = StateSupport.collect(model.storageBreakdown, composer)
                val cacheSize = StateSupport.collect(model.totalCacheSize, composer)
                val killable = StateSupport.collect(model.killableProcesses, composer)
                // Used RAM is total minus available, and the ratio is guarded against a zero or
                // negative total. Example: 8 GiB total and 2 GiB available give 0.75; with 1.5 GiB
                // available the ratio is 0.8125, above 0.8, so the bar colour switches to
                // critical.
                val usedRam = (ramTotal.value as Number).toLong() - (ramAvailable.value as Number).toLong()
                val ramUsage = if ((ramTotal.value as Number).toLong() > 0L) {
                    usedRam.toFloat() / (ramTotal.value as Number).toLong()
                } else {
                    0.0f
                }
                val root = Modifier
                val padded = Layouts.paddingHorizontal(root, 16f, 0.0f, 2)
                val columnPolicy = Columns.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = EffectUtils.materialize(composer, padded)
                val factory = ComposeUiNode.Constructor
                // Each node is opened with startReusableNode, created when inserting and reused
                // otherwise. It then receives its measure policy, composition locals, key hash and
                // modifier, and both rows repeat this order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                LayoutHelpers.updateNode(composer, setPolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                LayoutHelpers.updateNode(composer, setLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on first insertion, or when it differs from the
                // remembered hash, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                LayoutHelpers.updateNode(composer, setModifier, columnModifier)
                val firstRowModifier = Layouts.fillMaxWidth(root, 1.0f)
                val gap = 12f
                val spacing = Arrangements.spacedBy(gap)
                val rowAlign = Alignment.Top
                val firstRowPolicy = Rows.rowPolicy(spacing, rowAlign, composer, 6)
                val firstRowHash = composer.compoundKeyHash.hashCode()
                val firstRowLocals = composer.currentCompositionLocalMap
                val firstRowMaterialized = EffectUtils.materialize(composer, firstRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutHelpers.updateNode(composer, setPolicy, firstRowPolicy)
                LayoutHelpers.updateNode(composer, setLocals, firstRowLocals)
                if (composer.inserting || composer.rememberedValue() != firstRowHash) {
                    composer.updateRememberedValue(firstRowHash); composer.apply(firstRowHash, setHash)
                }
                LayoutHelpers.updateNode(composer, setModifier, firstRowMaterialized)
                val rowScope = RowScopeImpl.instance
                // All four cards use weight 1 with fill, so within each row both cards get equal
                // width.
                val ramModifier = rowScope.weight(root, 1.0f, true)
                val ramIcon = Icons.Filled.Memory
                val ramColor = Palette.primary
                val ramTitle = UiExtras.stringResource(composer, R.string.optimizer_ram)
                val ramArgs = arrayOf<Any?>(Formatter.formatFileSize(context, (ramAvailable.value as Number).toLong()))
                val ramSubtitle = StringLookup.format(R.string.optimizer_free_format, ramArgs, composer)
                val ramProgress: Float? = ramUsage
                val ramProgressColor = if (ramUsage > 0.8f) Palette.critical else ramColor
                val boostLabel = UiExtras.stringResource(composer, R.string.optimizer_boost)
                composer.startReplaceGroup(779898082)
                val boostChanged = composer.changedInstance(model)
                var boostAction = composer.rememberedValue()
                val empty = Composer.Empty
                // OptimizerActionHandler is built with variant 0 here; the clean and process cards
                // use variants 1 and 2. Each handler is rebuilt when the model instance changes.
                if (boostChanged || boostAction === empty) {
                    boostAction = OptimizerActionHandler(model, 0)
                    composer.updateRememberedValue(boostAction)
                }
                val onBoost = boostAction as Function0<Any?>
                composer.endReplaceGroup()
                // The RAM card passes every optional parameter, so defaults is 0. The value 384 in
                // changed tells StatCard the tint needs no comparison.
                StatCard(ramModifier, ramIcon, ramColor, ramTitle, ramSubtitle, ramProgress, ramProgressColor, boostLabel, onBoost, composer, 384, 0)
                val breakdown = storage.value as StorageBreakdown?
                val storageUsage = if (breakdown != null && breakdown.total > 0L) {
                    breakdown.used.toFloat() / breakdown.total
                } else {
                    0.0f
                }
                val storageModifier = rowScope.weight(root, 1.0f, true)
                val storageIcon = Icons.Filled.Storage
                val storageColor = Palette.secondary
                val storageTitle = UiExtras.stringResource(composer, R.string.optimizer_storage)
                // A missing breakdown shows 0 free. Defaults 384 flags actionLabel and onAction,
                // so StatCard replaces both with null for the storage card.
                val latest = storage.value as StorageBreakdown?
                StatCard(storageModifier, storageIcon, storageColor, storageTitle,
                        StringLookup.format(R.string.optimizer_free_format,
                        arrayOf<Any?>(Formatter.formatFileSize(context, latest?.free ?: 0L)), composer), storageUsage,
                        if (storageUsage > 0.9f) Palette.critical else storageColor, null, null, composer, 384, 384)
                // Closes the first row's node. The column stays open for the spacer and the second
                // row.
                composer.endNode()
                // The gap between the two rows is the same 12 used between cards inside each row.
                ComposeExtras.spacer(composer, Sizes.height(root, gap))
                val secondRowModifier = Layouts.fillMaxWidth(root, 1.0f)
                val secondRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(gap), rowAlign, composer, 6)
                val secondRowHash = composer.compoundKeyHash.hashCode()
                val secondRowLocals = composer.currentCompositionLocalMap
                val secondRowMaterialized = EffectUtils.materialize(composer, secondRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutHelpers.updateNode(composer, setPolicy, secondRowPolicy)
                LayoutHelpers.updateNode(composer, setLocals, secondRowLocals)
                if (composer.inserting || composer.rememberedValue() != secondRowHash) {
                    composer.updateRememberedValue(secondRowHash); composer.apply(secondRowHash, setHash)
                }
                LayoutHelpers.updateNode(composer, setModifier, secondRowMaterialized)
                val cacheModifier = rowScope.weight(root, 1.0f, true)
                val cleanIcon = Icons.Filled.CleaningServices
                val cacheColor = Palette.warning
                val cacheTitle = UiExtras.stringResource(composer, R.string.optimizer_tab_cache)
                val cacheText = Formatter.formatFileSize(context, (cacheSize.value as Number).toLong())
                val cleanLabel = UiExtras.stringResource(composer, R.string.optimizer_clean)
                composer.startReplaceGroup(779941761)
                val cleanChanged = composer.changedInstance(model)
                var cleanAction = composer.rememberedValue()
                if (cleanChanged || cleanAction === empty) {
                    cleanAction = OptimizerActionHandler(model, 1)
                    composer.updateRememberedValue(cleanAction)
                }
                val onClean = cleanAction as Function0<Any?>
                composer.endReplaceGroup()
                // Defaults 96 flags progress and progressColor, so StatCard uses a null progress
                // and Palette.primary whatever values are passed in.
                StatCard(cacheModifier, cleanIcon, cacheColor, cacheTitle, cacheText, null, 0L, cleanLabel, onClean, composer, 384, 96)
                val killableCount = (killable.value as List<*>).size
                val processModifier = rowScope.weight(root, 1.0f, true)
                // The speed icon is built on first composition and stored in cachedSpeedIcon;
                // later compositions take the cached vector.
                var speedIcon = cachedSpeedIcon
                if (speedIcon == null) {
                    val builder = IconBuilder("Filled.Speed", false)
                    val fill = SolidColor(Color.Black)
                    val pathBuilder = PathBuilder()
                    pathBuilder.moveTo(20.38f, 8.57f)
                    pathBuilder.lineToRelative(-1.23f, 1.85f)
                    pathBuilder.arcToRelative(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f)
                    pathBuilder.lineTo(5.07f, 18.0f)
                    // The two ArcTo nodes are added straight into nodes rather than through
                    // pathBuilder. Their position in the icon depends on nodes being the same list
                    // the builder appends to.
                    val nodes = pathBuilder.nodes as MutableList<PathNode>
                    nodes.add(PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f))
                    pathBuilder.lineToRelative(1.85f, -1.23f)
                    nodes.add(PathNode.ArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
                    pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f)
                    pathBuilder.horizontalLineToRelative(13.85f)
                    pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f)
                    pathBuilder.arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f)
                    pathBuilder.close()
                    pathBuilder.moveTo(10.59f, 15.41f)
                    pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f)
                    pathBuilder.lineToRelative(5.66f, -8.49f)
                    pathBuilder.lineToRelative(-8.49f, 5.66f)
                    pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f)
                    pathBuilder.close()
                    IconBuilder.addPath(builder, nodes, fill)
                    speedIcon = builder.build()
                    cachedSpeedIcon = speedIcon
                }
                // More than five killable processes switches the card to the notice colour.
                // Example: 6 gives notice, 5 gives positive.
                val processColor = if (killableCount > 5) Palette.notice else Palette.positive
                val processTitle = UiExtras.stringResource(composer, R.string.optimizer_tab_processes)
                val processText = StringLookup.format(R.string.optimizer_killable_count, arrayOf<Any?>(killableCount.toString()), composer)
                val processBoostLabel = UiExtras.stringResource(composer, R.string.optimizer_boost)
                composer.startReplaceGroup(779961122)
                val processChanged = composer.changedInstance(model)
                var processAction = composer.rememberedValue()
                if (processChanged || processAction === empty) {
                    processAction = OptimizerActionHandler(model, 2)
                    composer.updateRememberedValue(processAction)
                }
                val onProcessBoost = processAction as Function0<Any?>
                composer.endReplaceGroup()
                StatCard(processModifier, speedIcon, processColor, processTitle, processText, null, 0L, processBoostLabel, onProcessBoost, composer, 0, 96)
                // The two endNode calls close the second row and then the column, matching the
                // startReusableNode calls in reverse order.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 2))
            }
        }

        // Card with an icon, title, subtitle, optional progress bar and optional action. Bits
        // 0x20, 0x40, 0x80 and 0x100 of defaults mark progress, progressColor, actionLabel and
        // onAction as defaulted. Defaulted values are replaced with null, Palette.primary, null
        // and null.
        @JvmStatic
        fun StatCard(modifier: Modifier, icon: ImageVector, tint: Long, title: String, subtitle: String, progress: Float?, progressColor: Long, actionLabel: String?, onAction: Function0<Any?>?, ui: Composer,
                changed: Int, defaults: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(757044438)
            val baseFlags = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(icon)) 32 else 16)
            // When the caller's changed already carries bits for tint, the composer's own
            // comparison of tint is not made.
            val textFlags = (if ((changed and 0x180) == 0) baseFlags or (if (composer.changed(tint)) 256 else 128) else baseFlags) or (if (composer.changed(title)) 2048 else 1024) or
                    (if (composer.changed(subtitle)) 16384 else 8192)
            // Bits of `defaults` mark parameters that take their default value
            val progressDefault = defaults and 0x20
            // A defaulted parameter gets bits that read as unchanged, and no comparison is made
            // for it.
            val progressFlags: Int
            var currentProgress: Float?
            if (progressDefault != 0) {
                progressFlags = textFlags or 0x30000
                currentProgress = progress
            } else {
                currentProgress = progress
                progressFlags = textFlags or (if (composer.changed(progress)) 131072 else 65536)
            }
            val colorDefault = defaults and 0x40
            val colorFlags = if (colorDefault != 0) {
                progressFlags or 0x180000
            } else {
                progressFlags or (if (composer.changed(progressColor)) 1048576 else 524288)
            }
            val labelDefault = defaults and 0x80
            val labelFlags = if (labelDefault != 0) {
                colorFlags or 0xc00000
            } else {
                colorFlags or (if (composer.changed(actionLabel)) 8388608 else 4194304)
            }
            val actionDefault = defaults and 0x100
            val allFlags = if (actionDefault != 0) {
                labelFlags or 0x6000000
            } else {
                labelFlags or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
            }
            val resolvedAction: Function0<Any?>?
            val resolvedLabel: String?
            var resolvedColor = progressColor
            // The mask picks the force bit and one bit per parameter. The comparison value is what
            // those bits look like when every parameter is unchanged.
            if ((allFlags and 0x2492493) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedAction = onAction
                resolvedLabel = actionLabel
            } else {
                // Defaults are applied only when the body actually runs. Example: with defaults
                // 0x60, a passed progress of 0.5 and colour 0L become null and Palette.primary.
                if (progressDefault != 0) {
                    currentProgress = null
                }
                resolvedColor = if (colorDefault != 0) Palette.primary else progressColor
                resolvedLabel = if (labelDefault != 0) null else actionLabel
                resolvedAction = if (actionDefault != 0) null else onAction
                MaterialParts.card(modifier, null, ResultContract.cardColors((composer.consume(SchemeLocals.local) as ColorScheme).cardContainer, composer, 0), null,
                        ComposableLambdas.lambda(-1528984376, StatCardBody(currentProgress, subtitle, resolvedLabel, resolvedAction, icon, tint, title, resolvedColor), composer), composer,
                        (allFlags and 0xe) or 0x30000, 26)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart stores the resolved values but the same defaults mask, so defaulted
                // parameters are replaced again on each rerun.
                scope.updateScope(StatCardRestart(modifier, icon, tint, title, subtitle, currentProgress, resolvedColor, resolvedLabel, resolvedAction, changed, defaults))
            }
        }

        // Composes the overview under a pull-to-refresh container, with two optional dialogs
        // driven by local flags. All figures come from five model states collected here.
        @JvmStatic
        fun OverviewTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-522810702)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val storage = StateSupport.collect(model.storageBreakdown, composer)
                val caches = StateSupport.collect(model.appCaches, composer)
                val ramTotal = StateSupport.collect(model.ramTotal, composer)
                val ramAvailable = StateSupport.collect(model.ramAvailable, composer)
                val killable = StateSupport.collect(model.killableProcesses, composer)
                composer.startReplaceGroup(-1819712519)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                // refreshing, confirmBoost and storageDialog all start false. Each is remembered
                // without keys, so it lasts as long as the tab stays composed.
                val refreshing = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1819710407)
                var rememberedBoost = composer.rememberedValue()
                if (rememberedBoost === empty) {
                    rememberedBoost = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedBoost)
                }
                val confirmBoost = rememberedBoost as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1819708167)
                var rememberedStorage = composer.rememberedValue()
                if (rememberedStorage === empty) {
                    rememberedStorage = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedStorage)
                }
                val storageDialog = rememberedStorage as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1819705844)
                // The two dialog blocks are checked independently, so both dialogs are in the
                // composition at once if both flags are true.
                if (storageDialog.value as Boolean) {
                    composer.startReplaceGroup(-1819703366)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(storageDialog, 8)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<Any?>
                    composer.endReplaceGroup()
                    // The first lambda receives context and storageDialog; the second receives
                    // both storageDialog and confirmBoost.
                    EffectUtils.ConfirmDialog(onDismiss, ComposableLambdas.lambda(220357381, PairedContent(context, 6, storageDialog), composer), null,
                            ComposableLambdas.lambda(509176771, DialogButtons(storageDialog, confirmBoost, 1), composer),
                            null, StaticContent.storageDialogTitle, StaticContent.storageDialogBody, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1819671338)
                if (confirmBoost.value as Boolean) {
                    composer.startReplaceGroup(-1819668842)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(confirmBoost, 9)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<Any?>
                    composer.endReplaceGroup()
                    // The boost dialog's body is a lambda built from the killable state instead of
                    // fixed text, so its content follows the current list.
                    EffectUtils.ConfirmDialog(onDismiss, ComposableLambdas.lambda(607067836, ConfirmAction(model, confirmBoost, 1), composer), null,
                            ComposableLambdas.lambda(-1010372614, DialogSlot(confirmBoost, 5), composer), null,
                            StaticContent.boostDialogTitle, ComposableLambdas.lambda(-1289049641, DialogSlot(killable, 6), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                            16276)
                }
                composer.endReplaceGroup()
                val isRefreshing = refreshing.value as Boolean
                composer.startReplaceGroup(-1819639901)
                val modelChanged = composer.changedInstance(model)
                var refreshAction = composer.rememberedValue()
                if (modelChanged || refreshAction === empty) {
                    refreshAction = RefreshAction(model, refreshing, 3)
                    composer.updateRememberedValue(refreshAction)
                }
                val onRefresh = refreshAction as Function0<Any?>
                composer.endReplaceGroup()
                // OverviewBody receives every collected state, both dialog flags and the model.
                RefreshContainer.render(isRefreshing, onRefresh, null, null, null, null,
                        ComposableLambdas.lambda(1962843788, OverviewBody(storage, context, caches, ramTotal, ramAvailable, killable, storageDialog, confirmBoost, model), composer), composer, 1572864, 60)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 6))
            }
        }

        @JvmStatic
        fun setBooleanState(snapshot: MutableState<Any?>, updater: Boolean) {
            // Snapshot state write; every composition that read this state is scheduled to
            // recompose.
            snapshot.value = updater
        }

        // Shows one process in a full-width card. memoryKb is passed separately from process and
        // goes, with onKill, into the content lambda.
        @JvmStatic
        fun ProcessCard(process: MemoryItem, context: Context, memoryKb: Long, onKill: Function0<Any?>, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1279835239)
            val flags = (if (composer.changedInstance(process)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)
            // onKill is compared only when the caller's changed carries no bits for it. memoryKb
            // is never compared here; it counts as changed only through the caller's bits.
            if (((if ((changed and 0xc00) == 0) flags or (if (composer.changedInstance(onKill)) 2048 else 1024) else flags) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                MaterialParts.card(Layouts.fillMaxWidth(Modifier, 1.0f), null,
                        ResultContract.cardColors((composer.consume(SchemeLocals.local) as ColorScheme).cardContainer, composer, 0), null,
                        ComposableLambdas.lambda(1241338983, ProcessCardBody(memoryKb, onKill, process, context), composer), composer, 196614, 26)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProcessCardRestart(process, context, memoryKb, onKill, changed))
            }
        }

        // Shows RAM usage, the last kill result, boost figures and process lists under a
        // pull-to-refresh container. It also checks once whether this app has usage-stats access.
        @JvmStatic
        fun ProcessesTab(model: OptimizerViewModel, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(454581098)
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val running = StateSupport.collect(model.runningProcesses, composer)
                val killable = StateSupport.collect(model.killableProcesses, composer)
                StateSupport.collect(model.killableMemoryKb, composer)
                val ramTotal = StateSupport.collect(model.ramTotal, composer)
                val ramAvailable = StateSupport.collect(model.ramAvailable, composer)
                val lastKillResult = StateSupport.collect(model.lastKillResult, composer)
                val ramBefore = StateSupport.collect(model.ramBeforeBoost, composer)
                val ramAfter = StateSupport.collect(model.ramAfterBoost, composer)
                composer.startReplaceGroup(1413602143)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val refreshing = remembered as MutableState<Any?>
                composer.endReplaceGroup()
                // Same RAM ratio as QuickStatsSection. Example: 4 GiB total and 1 GiB available
                // give 0.75.
                val usedRam = (ramTotal.value as Number).toLong() - (ramAvailable.value as Number).toLong()
                val ramUsage = if ((ramTotal.value as Number).toLong() > 0L) {
                    usedRam.toFloat() / (ramTotal.value as Number).toLong()
                } else {
                    0.0f
                }
                composer.startReplaceGroup(1413610840)
                var rememberedAccess = composer.rememberedValue()
                // Remembered without keys, so the access result is computed once and stays fixed
                // while this tab remains in the composition.
                if (rememberedAccess === empty) {
                    var hasUsageAccess: Boolean
                    try {
                        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        // On Android 10 and later the unsafe variant is called; both variants
                        // return the op mode for this app's uid and package. Only mode 0,
                        // AppOpsManager.MODE_ALLOWED, counts as access.
                        hasUsageAccess = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            manager.unsafeCheckOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.packageName)
                        } else {
                            manager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.packageName)
                        }) == 0
                    } catch (e: Exception) {
                        // Any failure counts as no access, including a failed service cast.
                        hasUsageAccess = false
                    }
                    rememberedAccess = hasUsageAccess
                    composer.updateRememberedValue(rememberedAccess)
                }
                val usageAccess = rememberedAccess as Boolean
                composer.endReplaceGroup()
                // Processes in the ESSENTIAL_SYSTEM or USER_ACTIVE categories are collected into a
                // separate protected list. The killable list comes unchanged from the model.
                val protectedProcesses = (running.value as List<*>).filter {
                    val category = (it as MemoryItem).category
                    category == ProcessImportance.ESSENTIAL_SYSTEM || category == ProcessImportance.USER_ACTIVE
                }
                val isRefreshing = refreshing.value as Boolean
                composer.startReplaceGroup(1413645874)
                val modelChanged = composer.changedInstance(model)
                var refreshAction = composer.rememberedValue()
                if (modelChanged || refreshAction === empty) {
                    refreshAction = RefreshAction(model, refreshing, 2)
                    composer.updateRememberedValue(refreshAction)
                }
                val onRefresh = refreshAction as Function0<Any?>
                composer.endReplaceGroup()
                // ProcessesBody receives the computed usage figures, the collected states, the
                // model, the protected list and the access flag.
                RefreshContainer.render(isRefreshing, onRefresh, null, null, null, null,
                        ComposableLambdas.lambda(200458960, ProcessesBody(ramUsage, usedRam, context, ramTotal, lastKillResult, ramBefore, ramAfter, killable, model, protectedProcesses, usageAccess), composer), composer,
                        1572864, 60)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(model, context, changed, 5))
            }
        }

        // A single row with the label on the left in the subtle colour and the value on the right
        // in semi-bold. SpaceBetween pushes the two apart.
        @JvmStatic
        fun InfoRow(label: String, value: String, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-1107258669)
            val flags = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = Layouts.paddingHorizontal(Layouts.fillMaxWidth(Modifier, 1.0f), 0.0f, 4f,
                        1)
                val rowPolicy = Rows.rowPolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = EffectUtils.materialize(composer, rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                LayoutHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setHash)
                }
                LayoutHelpers.updateNode(composer, ComposeUiNode.SetModifier, materialized)
                val typeLocal = TypeScaleLocals.local
                val labelStyle = (composer.consume(typeLocal) as Typography).bodyMedium
                // label's changed bits are forwarded as they are. For the value text, the shift
                // moves value's bits into the first-parameter position the text call expects.
                TextViews.text(label, null, (composer.consume(SchemeLocals.local) as ColorScheme).subtleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, flags and 0xe, 0,
                        65530)
                val valueStyle = (composer.consume(typeLocal) as Typography).bodyMedium
                TextViews.text(value, null, 0L, 0L, FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, ((flags shr 3) and 0xe) or 0x30000, 0,
                        65502)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairArgRestart(changed, 9, label, value))
            }
        }

        @JvmStatic
        fun StorageBar(breakdown: StorageBreakdown, context: Context, ui: Composer, changed: Int) {
            val composer = ui as Composer
            composer.startRestartGroup(-830404297)
            // The body runs unless breakdown and context are both unchanged and the composer is
            // skipping.
            if (((changed or (if (composer.changed(breakdown)) 4 else 2) or (if (composer.changedInstance(context)) 32 else 16)) and 0x13) != 18 || !composer.skipping) {
                val root = Modifier
                val columnPolicy = Columns.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = EffectUtils.materialize(composer, root)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                LayoutHelpers.updateNode(composer, setPolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                LayoutHelpers.updateNode(composer, setLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                LayoutHelpers.updateNode(composer, setModifier, columnModifier)
                // The bar is 24 tall and clipped to a 12-radius rounded shape, so the outer
                // segments get rounded ends.
                val barModifier = UiHelpers.clip(Sizes.height(Layouts.fillMaxWidth(root, 1.0f), 24f),
                        RoundedCornerShape(Dp(12f)))
                val barPolicy = Rows.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val barHash = composer.compoundKeyHash.hashCode()
                val barLocals = composer.currentCompositionLocalMap
                val barMaterialized = EffectUtils.materialize(composer, barModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutHelpers.updateNode(composer, setPolicy, barPolicy)
                LayoutHelpers.updateNode(composer, setLocals, barLocals)
                if (composer.inserting || composer.rememberedValue() != barHash) {
                    composer.updateRememberedValue(barHash); composer.apply(barHash, setHash)
                }
                LayoutHelpers.updateNode(composer, setModifier, barMaterialized)
                val rowScope = RowScopeImpl.instance
                composer.startReplaceGroup(1669025993)
                val iterator = breakdown.segments().iterator()
                val rectShape = RectangleShape
                while (iterator.hasNext()) {
                    val segment = iterator.next() as StorageSegment
                    composer.startReplaceGroup(1669027157)
                    val bytes = segment.bytes
                    // A segment is drawn only when its bytes and the breakdown total are both
                    // positive; with a total of 0 the bar stays empty.
                    if (bytes > 0L) {
                        val total = breakdown.total
                        if (total > 0L) {
                            // Every visible segment gets at least 1% of the bar
                            var share = bytes.toFloat() / total
                            // Example: a 0.5 GB segment of a 100 GB total gives 0.005, which is
                            // raised to 0.01.
                            if (share < 0.01f) {
                                share = 0.01f
                            }
                            // Row weights are relative to each other, so raising a tiny share
                            // takes a little width from the other segments rather than overflowing
                            // the bar.
                            Boxes.box(Backgrounds.background(rowScope.weight(root, share, true)
                                    .then(Modifier.fillMaxHeight()), Interop.colorOf(segment.color), rectShape), composer, 0)
                        }
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the bar's row. The column stays open for the legend.
                composer.endNode()
                val legendGap = 8f
                ComposeExtras.spacer(composer, Sizes.height(root, legendGap))
                composer.startReplaceGroup(1760412484)
                for (item in breakdown.segments()) {
                    val segment = item as StorageSegment
                    composer.startReplaceGroup(1760413528)
                    // The legend lists every segment with positive bytes, even when the total is 0
                    // and the bar drew nothing.
                    if (segment.bytes > 0L) {
                        val legendModifier = Layouts.paddingHorizontal(root, 0.0f, 2f, 1)
                        val centered = Alignment.CenterVertically
                        val legendPolicy = Rows.rowPolicy(Arrangement.Start, centered, composer, 48)
                        val legendHash = composer.compoundKeyHash.hashCode()
                        val legendLocals = composer.currentCompositionLocalMap
                        val legendMaterialized = EffectUtils.materialize(composer, legendModifier)
                        val legendFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(legendFactory)
                        } else {
                            composer.useNode()
                        }
                        LayoutHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, legendPolicy)
                        LayoutHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, legendLocals)
                        val legendSetHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != legendHash) {
                            composer.updateRememberedValue(legendHash); composer.apply(legendHash, legendSetHash)
                        }
                        LayoutHelpers.updateNode(composer, ComposeUiNode.SetModifier, legendMaterialized)
                        // A 10-wide circle in the segment's colour, followed by an 8 gap, the
                        // label taking the remaining width, and the formatted size.
                        Boxes.box(Backgrounds.background(UiHelpers.clip(Layouts.size(root, 10f), CircleShape),
                                Interop.colorOf(segment.color), rectShape), composer, 0)
                        ComposeExtras.spacer(composer, Sizes.width(root, legendGap))
                        val typeLocal = TypeScaleLocals.local
                        val nameStyle = (composer.consume(typeLocal) as Typography).bodySmall
                        val nameModifier = rowScope.weight(root, 1.0f, true)
                        TextViews.text(segment.label, nameModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65532)
                        val sizeText = Formatter.formatFileSize(context, segment.bytes)
                        val sizeStyle = (composer.consume(typeLocal) as Typography).bodySmall
                        TextViews.text(sizeText, null, (composer.consume(SchemeLocals.local) as ColorScheme).subtleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0,
                                65530)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the outer column opened at the start of the body.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairArgRestart(changed, 8, breakdown, context))
            }
        }

        // Approximates an elliptical arc from start to end with cubic Béziers appended to target.
        // The ellipse has radii radiusX/radiusY and is rotated by angleDegrees. largeArc and
        // positiveArc choose between the four arcs through the two points. The current point is
        // assumed to already be at start, because only cubicTo calls are added.
        @JvmStatic
        fun addArcToPath(target: AndroidPath, startX: Double, startY: Double, endX: Double, endY: Double, radiusX: Double, radiusY: Double, angleDegrees: Double, largeArc: Boolean, positiveArc: Boolean) {
            var currentX = startX
            var currentY = startY
            val angleRadians = angleDegrees / 180 * Math.PI
            val rotationCos = Math.cos(angleRadians)
            val rotationSin = Math.sin(angleRadians)
            // Rotating both endpoints by minus the ellipse angle and dividing by the radii maps
            // the ellipse onto a unit circle. There, the centre can be found with plain circle
            // geometry.
            val leftX = (startY * rotationSin + startX * rotationCos) / radiusX
            val leftY = (startY * rotationCos + -startX * rotationSin) / radiusY
            val rightX = (endY * rotationSin + endX * rotationCos) / radiusX
            val rightY = (endY * rotationCos + -endX * rotationSin) / radiusY
            val dx = leftX - rightX
            val dy = leftY - rightY
            val centerX = (leftX + rightX) / 2.0
            val centerY = (leftY + rightY) / 2.0
            // dSq is the squared chord length in unit-circle space. If it is zero, start and end
            // coincide and nothing is drawn.
            val dSq = dy * dy + dx * dx
            if (dSq != 0.0) {
                // A unit circle through both points exists only when the chord is at most 2, that
                // is when dSq ≤ 4, which is exactly when factor is not negative. Example:
                // endpoints (0, 0) and (2, 0) with radii 1 give dSq 4 and factor 0, so the centre
                // is the chord midpoint (1, 0).
                val factor = 1.0 / dSq - 0.25
                if (factor < 0.0) {
                    // Radii too small for the endpoints: scale them up and retry
                    val scale = (Math.sqrt(dSq) / 1.99999).toFloat().toDouble()
                    // Example: radii of 0.5 for that same chord give dSq 16, so both radii are
                    // multiplied by 4 / 1.99999, just over 2. Dividing by slightly less than 2
                    // leaves the retried chord a little under 2, so the retry does not scale
                    // again.
                    addArcToPath(target, startX, startY, endX, endY, radiusX * scale, radiusY * scale, angleDegrees, largeArc, positiveArc)
                    return
                }
                val factorSqrt = Math.sqrt(factor)
                // The offset is perpendicular to the chord and has length sqrt(1 - dSq/4).
                // largeArc and positiveArc pick which side of the chord the centre lies on.
                val offsetX = dx * factorSqrt
                val offsetY = factorSqrt * dy
                val arcCenterX: Double
                val arcCenterY: Double
                if (largeArc == positiveArc) {
                    arcCenterX = centerX - offsetY
                    arcCenterY = centerY + offsetX
                } else {
                    arcCenterX = centerX + offsetY
                    arcCenterY = centerY - offsetX
                }
                // Both angles are measured from the centre in unit-circle space; their difference
                // is the raw sweep.
                var startAngle = Math.atan2(leftY - arcCenterY, leftX - arcCenterX)
                var sweep = Math.atan2(rightY - arcCenterY, rightX - arcCenterX) - startAngle
                // The sweep is moved by a full turn when its sign disagrees with positiveArc.
                // Example: start angle π with raw sweep −π and positiveArc true becomes +π.
                if (positiveArc != (sweep >= 0.0)) {
                    if (sweep > 0.0) {
                        sweep -= 6.283185307179586
                    } else {
                        sweep += 6.283185307179586
                    }
                }
                // The unit-space centre is scaled by the radii and rotated back by the ellipse
                // angle to give the real centre.
                val scaledCenterX = arcCenterX * radiusX
                val scaledCenterY = arcCenterY * radiusY
                val originX = scaledCenterX * rotationCos - scaledCenterY * rotationSin
                val originY = scaledCenterY * rotationCos + scaledCenterX * rotationSin
                // One cubic is used per π/4 of sweep, rounded up: a half turn of π gives 4 pieces,
                // and a sweep of 0.1 gives 1.
                val segments = Math.ceil(Math.abs(sweep * 4.0 / Math.PI)).toInt()
                val cosTheta = Math.cos(angleRadians)
                val sinTheta = Math.sin(angleRadians)
                val cosStart = Math.cos(startAngle)
                val sinStart = Math.sin(startAngle)
                val negRadiusX = -radiusX
                val negRadiusXCos = negRadiusX * cosTheta
                val radiusYSin = radiusY * sinTheta
                val negRadiusXSin = negRadiusX * sinTheta
                val radiusYCos = radiusY * cosTheta
                val stepAngle = sweep / segments
                var index = 0
                // derivativeX/derivativeY are the ellipse tangent at the current angle. Each
                // cubic's first control point lies along it from the start point, and its second
                // control point lies back along the end tangent from the end point.
                var derivativeX = negRadiusXCos * sinStart - radiusYSin * cosStart
                var derivativeY = cosStart * radiusYCos + sinStart * negRadiusXSin
                // Approximate the arc with one cubic Bezier per quarter turn at most
                while (index < segments) {
                    val nextAngle = startAngle + stepAngle
                    val sinNext = Math.sin(nextAngle)
                    val cosNext = Math.cos(nextAngle)
                    val pointX = radiusX * cosTheta * cosNext + originX - radiusYSin * sinNext
                    val pointY = radiusYCos * sinNext + (radiusX * sinTheta * cosNext + originY)
                    val nextDerivativeX = negRadiusXCos * sinNext - radiusYSin * cosNext
                    val nextDerivativeY = cosNext * radiusYCos + sinNext * negRadiusXSin
                    val delta = nextAngle - startAngle
                    val tanHalf = Math.tan(delta / 2.0)
                    val sinDelta = Math.sin(delta)
                    // alpha = sin(δ)·(√(4 + 3·tan²(δ/2)) − 1)/3 scales the tangents so the cubic
                    // stays close to the true arc; for δ = π/4 it is about 0.265.
                    val alpha = (Math.sqrt(3.0 * tanHalf * tanHalf + 4.0) - 1) * sinDelta / 3
                    // Points are computed in double and narrowed to float only when appended. Each
                    // piece's end becomes the next piece's start, so the pieces join without gaps.
                    target.internalPath.cubicTo((derivativeX * alpha + currentX).toFloat(), (derivativeY * alpha + currentY).toFloat(), (pointX - alpha * nextDerivativeX).toFloat(),
                            (pointY - alpha * nextDerivativeY).toFloat(), pointX.toFloat(), pointY.toFloat())
                    index++
                    currentX = pointX
                    currentY = pointY
                    startAngle = nextAngle
                    derivativeY = nextDerivativeY
                    derivativeX = nextDerivativeX
                }
            }
        }

        // Renders bytes as C-style escaped text. Named control characters, both quote marks and
        // backslash get two-character escapes, printable ASCII is copied as is, and every other
        // byte becomes a backslash and three octal digits.
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val builder = StringBuilder(bytes.size())
            for (index in 0..<bytes.size()) {
                val current = bytes.byteAt(index)
                when (current.toInt()) {
                    9 -> builder.append("\\t")
                    7 -> builder.append("\\a")
                    39 -> builder.append("\\'")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    8 -> builder.append("\\b")
                    34 -> builder.append("\\\"")
                    12 -> builder.append("\\f")
                    11 -> builder.append("\\v")
                    92 -> builder.append("\\\\")
                    else -> if (current in 32..126) builder.append(current.toInt().toChar()) else {
                        builder.append('\\')
                        // The masks keep only the low 8 bits of the sign-extended Int, so a
                        // negative byte such as -1 still gives the digits 3, 7, 7.
                        builder.append((((current.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((current.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((current.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        // Walks up from source through its View parents and returns the first
        // SavedStateRegistryOwner stored in the view_tree_saved_state_registry_owner tag. A tag of
        // any other type is passed over. The walk returns null at the first parent that is not a
        // View.
        @JvmStatic
        fun findViewTreeOwner(source: View): SavedStateRegistryOwner? {
            var view: View? = source
            while (view != null) {
                val tag = view.getTag(R.id.view_tree_saved_state_registry_owner)
                val owner = if (tag is SavedStateRegistryOwner) tag else null
                if (owner != null) return owner
                val parent = view.parent
                view = if (parent is View) parent else null
            }
            return null
        }
    }
}
