/*
 * Composes the body of a bottom sheet as a column node. The column's modifier comes from the
 * insets lambda, and a remembered click handler tied to the sheet state is layered on it. When a
 * drag handle is supplied, a centred box is placed on top holding the handle, with a gesture
 * handler that uses localized collapse, dismiss and expand labels, the sheet actions, the dismiss
 * callback and the coroutine scope. Then the caller's content runs in the column scope. Nodes are
 * created on first composition and reused afterwards, and the remembered slots are read in a fixed
 * order on every pass.
 */
package app.background;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.selvitec.guard.R;

public final class BottomSheetContent extends Lambda implements Function2 {
    public final Lambda insets;
    public final SheetState sheetState;
    public final ComposableLambda dragHandle;
    public final SheetActions actions;
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final ComposableLambda content;

    /**
     * The insets function is kept and invoked on each composition, so the modifier follows its
     * current result.
     */
    public BottomSheetContent(Function2 insets, SheetState sheetState, ComposableLambda dragHandle, SheetActions actions, Function0 onDismiss, CoroutineScope scope, ComposableLambda content) {
        super(2);
        this.insets = (Lambda) insets;
        this.sheetState = sheetState;
        this.dragHandle = dragHandle;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        ComposerImpl skippingComposer;
        // When the low two bits of the change flags equal 2 and the composer reports it can skip,
        // nothing changed, and the whole group is skipped.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0F);
            Integer zero = 0;
            // The insets lambda is called with no change flags. Its result is wrapped in an
            // InsetsModifier on top of the full-width base.
            SheetInsets sheetInsets = (SheetInsets) ((Function2) this.insets).invoke(composer, zero);
            SettingsType settings = DefaultSettings.instance;
            Modifier insetsModifier = ModifierMaterializer.apply(fillWidth, new InsetsModifier(9, sheetInsets));
            ComposerImpl impl = (ComposerImpl) composer;
            SheetState sheetState = this.sheetState;
            boolean stateChanged = impl.changedInstance(sheetState);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when a different sheetState instance arrives or the slot
            // is still empty. Otherwise the stored one is reused across recompositions.
            if (stateChanged || remembered == empty) {
                remembered = new SheetClickHandler(28, sheetState);
                impl.updateRememberedValue(remembered);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a.a(insetsModifier, (Function1) remembered);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacingValues.top, AlignmentValues.boxAlignment, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap locals = impl.currentCompositionLocalScope();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, layerModifier);
            ComposeNodeCompanion.instance.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created on the first composition, while inserting, and the existing node
            // is reused on later passes. The setters below then refresh it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            impl.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            impl.apply(locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when it is new, which avoids a
            // redundant apply on every recomposition.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), setKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            impl.apply(columnModifier, setModifier);
            ColumnScope columnScope = SharedInstance.INSTANCE;
            // A replaceable group wraps the optional drag handle, so the slot layout stays
            // consistent whether or not a handle is present. It is closed unconditionally at the
            // endReplaceGroup call.
            impl.startReplaceableGroup(-1636564008);
            ComposableLambda dragHandle = this.dragHandle;
            if (dragHandle != null) {
                String collapseLabel = SpacerFunctions.stringResource(impl, R.string.m3c_bottom_sheet_collapse_description);
                String dismissLabel = SpacerFunctions.stringResource(impl, R.string.m3c_bottom_sheet_dismiss_description);
                String expandLabel = SpacerFunctions.stringResource(impl, R.string.m3c_bottom_sheet_expand_description);
                HorizontalAlignment horizontal = AlignmentValues.horizontalAlignment;
                HorizontalAlignElement alignElement = new HorizontalAlignElement(horizontal);
                SheetActions actions = this.actions;
                // Non-short-circuit | makes every changed() call run on every pass. Each call
                // reads its own slot, and skipping one would misalign the later reads.
                boolean actionsChanged = impl.changed(actions) | impl.changed(dismissLabel);
                Function0 onDismiss = this.onDismiss;
                boolean dismissChanged = actionsChanged | impl.changed(onDismiss) | impl.changed(expandLabel);
                CoroutineScope scope = this.scope;
                boolean anyChanged = dismissChanged | impl.changedInstance(scope) | impl.changed(collapseLabel);
                Object handler = impl.rememberedValue();
                if (anyChanged || handler == empty) {
                    // The gesture handler captures the actions, all three labels, the dismiss
                    // callback and the scope. That is why a change in any of them forces a
                    // rebuild.
                    SheetGestureHandler gestureHandler = new SheetGestureHandler(actions, dismissLabel, expandLabel, collapseLabel, onDismiss, scope, 2);
                    impl.updateRememberedValue(gestureHandler);
                    handler = gestureHandler;
                }

                Modifier handleModifier = SheetModifiers.onGesture(alignElement, true, (Function1) handler);
                // The handle box centres its child and uses the same node factory and setters as
                // the column.
                MeasurePolicy boxPolicy = IndicatorDefaults.getIndicator(AlignmentValues.centerAlignment, false);
                int handleKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap handleLocals = impl.currentCompositionLocalScope();
                Modifier materializedHandle = ComposedModifierKt.materializeModifier(impl, handleModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }

                impl.apply(boxPolicy, setMeasurePolicy);
                impl.apply(handleLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), handleKeyHash)) {
                    impl.updateRememberedValue(Integer.valueOf(handleKeyHash)); impl.apply(Integer.valueOf(handleKeyHash), setKeyHash);
                }

                impl.apply(materializedHandle, setModifier);
                dragHandle.invoke(impl, Integer.valueOf(0));
                // This closes the handle box only. The column stays open for the content.
                impl.endNode();
            }

            impl.endReplaceGroup();
            Integer contentFlags = 6;
            // The content receives the column scope with flags 6, and the column node is closed
            // after it.
            this.content.invoke(columnScope, impl, contentFlags);
            impl.endNode();
        }
        return Unit.INSTANCE;
    }
}
