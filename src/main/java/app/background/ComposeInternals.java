/*
 * Exposes Compose, Navigation, DataStore and coroutines members to Kotlin code through plain Java
 * statics. Each method forwards to exactly one library member, casting its argument where the
 * parameter is typed Object, and returns the result unchanged. The static fields are read once,
 * when the class is initialised. Members whose names end in a module suffix, such as
 * $material3_release, tie this class to the libraries' internal naming, so a library change that
 * renames them surfaces here.
 */
package app.background;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.internal.PredictiveBack;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.datastore.core.DataStore;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Compose/AndroidX members that are Kotlin-internal (or @PublishedApi internal) but public to Java,
 * for AnimationHelper.kt and its forwarders (which then need no INVISIBLE_MEMBER suppression).
 */
public final class ComposeInternals {
    /**
     * These are the library's own local instances, so values provided for them further up the tree
     * are the ones a consume call on these fields returns.
     */
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
    /**
     * The library's single BoxScope object, which lets Java callers invoke Box content lambdas
     * that expect a receiver.
     */
    public static final BoxScope BoxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /**
     * Holder of statics only, never instantiated.
     */
    private ComposeInternals() {
    }

    /**
     * Returns whatever BoxKt returns, so callers should not assume they get a fresh policy on each
     * call.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * composer and changed are passed straight through, so this can only be called while
     * composing.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                    Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * As with the column policy, composer and changed are forwarded unchanged and the call belongs
     * inside composition.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                 Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Needs the current composer, so it is called during composition; the returned scope comes
     * from the library unchanged.
     */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** The changed flags a restart lambda passes back (RecomposeScopeImpl's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The library function has Kotlin return type Nothing, so this call never returns normally.
     */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** The calling thread's derived-state observers (what observeDerivedStateRecalculations adds to). */
    public static MutableVector<DerivedStateObserver> derivedStateObservers() {
        return SnapshotStateKt.derivedStateObservers();
    }

    /** The navigator's @Navigator.Name, read through the provider's own cache. */
    public static String navigatorName(Class<? extends Navigator<?>> navigatorClass) {
        // Java can call the internal companion method directly by its suffixed name.
        return NavigatorProvider.Companion.getNameForNavigator$navigation_common_release(navigatorClass);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object updateData(DataStore store, Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }

    /** The layout-node-to-view-holder map of an AndroidViewsHandler (the host of a composition's Android views). */
    public static Map<?, ?> layoutNodeToHolder(Object viewsHandler) {
        // Any argument that is not an AndroidViewsHandler throws ClassCastException.
        return ((AndroidViewsHandler) viewsHandler).getLayoutNodeToHolder();
    }

    public static int layoutNodeId(Object layoutNode) {
        // Casts to LayoutNode and returns that node's semantics id.
        return ((LayoutNode) layoutNode).getSemanticsId();
    }

    /** material3's predictive-back easing of a back gesture's progress (PredictiveBack.transform). */
    public static float predictiveBackTransform(float progress) {
        // progress is passed through unchanged, and the eased value comes back as is.
        return PredictiveBack.INSTANCE.transform$material3_release(progress);
    }

    /** kotlinx.coroutines' marker for a stateIn/shareIn without an initial value (SharedFlow.kt's NO_VALUE). */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;
}
