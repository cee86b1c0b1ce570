/*
 * Supplies cached alignment-keyed indicator objects plus two drawing helpers. Static init fills
 * one map for enabled and one for disabled, each holding an Ia for the nine v1 constants.
 * indicatorFor serves from the matching map or builds an uncached Ia. DrawIndicatorBox emits one
 * childless layout node whose measure policy is defaultShape. drawWithTheme picks an alignment
 * from hh's data or a fallback and hands its result to WS.h.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

import app.background.Ca;
import app.background.Ea;
import app.background.HH;
import app.background.Ia;
import app.background.MH;
import app.background.Mg;
import androidx.compose.ui.unit.IntSizeKt;
import app.background.T9;
import app.background.WS;
import app.background.XS;
import app.background.aX;
import app.background.u3;
import app.background.v1;
import app.background.vC;

import java.util.HashMap;

public abstract class IndicatorDefaults
{
    /**
     * Keyed by each v1 constant; the values are Ia instances built with enabled true here and
     * false in the map below.
     */
    public static final HashMap enabledIndicators;
    public static final HashMap disabledIndicators;
    /**
     * Applied as the measure policy of the node DrawIndicatorBox emits.
     */
    public static final u3 defaultShape;
    
    static {
        // The maps are built first; createIndicatorMap reads no static field, so their order
        // relative to defaultShape does not matter.
        enabledIndicators = createIndicatorMap(true);
        disabledIndicators = createIndicatorMap(false);
        defaultShape = u3.d;
    }
    
    public static final void DrawIndicatorBox(final Modifier modifier, Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-211209833);
        int flags;
        // When bits 0x6 of changed are clear, flag 4 or 2 is added depending on
        // composerImpl.changedInstance(modifier). Otherwise the caller's bits are kept.
        if ((changed & 0x6) == 0x0) {
            final ComposerImpl composerImpl2 = (ComposerImpl)composer;
            int modifierFlag;
            if (composerImpl2.changedInstance((Object)modifier)) {
                modifierFlag = 4;
            }
            else {
                modifierFlag = 2;
            }
            flags = (modifierFlag | changed);
        }
        else {
            flags = changed;
        }
        // The body is skipped only when the low two bits equal 2 and composerImpl.getSkipping() holds.
        if ((flags & 0x3) == 0x2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // Long.hashCode of the widened int keeps non-negative keys unchanged and complements
            // negative ones, e.g. -5 becomes 4.
            final int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            composer.apply(IndicatorDefaults.defaultShape, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // The key hash is written only on insert or when it differs from the remembered copy.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            composerImpl.endNode();
        }
        // A non-null restart scope gets a new Ea built from the caller's original changed value
        // and modifier, not the merged flags.
        final aX scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ea(changed, 0, modifier);
        }
    }
    
    public static final void drawWithTheme(final WS ws, final XS xs, final HH hh, final vC options, final int width, final int height, final T9 fallback) {
        final Object data = hh.q();
        Ca childData;
        if (data instanceof Ca) {
            childData = (Ca)data;
        }
        else {
            childData = null;
        }
        T9 alignment;
        // fallback is used when hh.q() is not a Ca or its r is null; a null fallback then fails at
        // the alignment.a call.
        if (childData == null || (alignment = childData.r) == null) {
            alignment = fallback;
        }
        // The first IntSize packs xs.d and xs.e, the second width and height.
        WS.h(ws, xs, alignment.a(IntSizeKt.IntSize(xs.d, xs.e), IntSizeKt.IntSize(width, height), options));
    }
    
    public static final HashMap createIndicatorMap(final boolean enabled) {
        // Capacity 9 rounds to a 16-slot table with threshold 12, so the nine puts never resize
        // it.
        final HashMap hashMap = new HashMap(9);
        putIndicator(hashMap, enabled, v1.e);
        putIndicator(hashMap, enabled, v1.f);
        putIndicator(hashMap, enabled, v1.g);
        putIndicator(hashMap, enabled, v1.h);
        putIndicator(hashMap, enabled, v1.i);
        putIndicator(hashMap, enabled, v1.j);
        putIndicator(hashMap, enabled, v1.k);
        putIndicator(hashMap, enabled, v1.l);
        putIndicator(hashMap, enabled, v1.m);
        return hashMap;
    }
    
    public static final void putIndicator(final HashMap hashMap, final boolean enabled, final T9 alignment) {
        // An equal key replaces the earlier entry, so duplicate v1 constants would leave fewer
        // than nine.
        hashMap.put(alignment, new Ia(alignment, enabled));
    }
    
    public static final MH indicatorFor(final T9 alignment, final boolean enabled) {
        // An alignment outside the nine, including null, misses and gets a fresh Ia that is not
        // stored, so repeated calls return different objects.
        final MH cached = (MH)(enabled ? enabledIndicators : disabledIndicators).get(alignment);
        return cached == null ? new Ia(alignment, enabled) : cached;
    }
}
