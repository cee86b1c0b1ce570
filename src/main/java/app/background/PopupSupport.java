/*
 * Hosts a popup from Compose. SetupContent builds or reuses a remembered PopupHostState and keeps
 * it in step with the dismiss callback, position, tag and layout direction through remembered
 * effect lambdas. It then emits a layout node whose layout callback and measure rule come from
 * that host. At the end, the restart scope stores a PopupSetupLambda with the original arguments
 * so it can repeat the call. isFloatingWindow is a separate check on the root view's window flags.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class PopupSupport {

    /**
     * Composition local read for the popup tag string, with its default built from
     * SharedLambdas.themeDefault.
     */
    public static final ThemeHolder defaultTheme;

    static {
        SharedLambdas defaultValue = SharedLambdas.themeDefault;
        defaultTheme = new ThemeHolder(defaultValue);
    }

    public static final void SetupContent(PopupParams params, ContentFunction contentFunction, PopupPosition popupPosition, ComposableLambdaImpl composableBlock, Composer composer, int i, int i2) {
        ComposerImpl host = (ComposerImpl) composer;
        host.startRestartGroup(-1772091631);
        int dirty;
        // Dirty bits are computed only for parameters whose bits in i are still zero. For example,
        // a changed params records 4 and an unchanged one records 2.
        if ((i & 6) == 0) {
            dirty = (host.changed(params) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bit 2 of i2 marks the dismiss callback as defaulted. Its dirty bits are forced to 0x30
        // and it is replaced by null inside the body.
        int defaultMask = i2 & 2;
        ContentFunction onDismiss;
        if (defaultMask != 0) {
            dirty |= 0x30;
            onDismiss = contentFunction;
        } else if ((i & 0x30) == 0) {
            onDismiss = contentFunction;
            dirty |= host.changedInstance(contentFunction) ? 32 : 16;
        } else {
            onDismiss = contentFunction;
        }
        if ((i & 0x180) == 0) {
            dirty |= host.changed(popupPosition) ? 256 : 128;
        }
        // For the composable block, a different instance records 2048 and the same instance
        // records 1024.
        int flags = (i & 0xc00) == 0 ? dirty | (host.changedInstance(composableBlock) ? 2048 : 1024) : dirty;
        // When all four parameters record "same", the masked bits are 2|16|128|1024 = 1170, which
        // allows skipping. Any "changed" bit, or the low bit, makes the body run.
        if (host.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (defaultMask != 0) {
                onDismiss = null;
            }
            // The view, saved-state owner, tag and layout direction come from composition locals.
            // The first three are captured into the host state when it is created.
            View view = (View) host.consume(AndroidLocals.localView);
            SavedStateOwner owner = (SavedStateOwner) host.consume(CompositionLocals.localSavedStateOwner);
            String tag = (String) host.consume(defaultTheme);
            Options direction = (Options) host.consume(CompositionLocals.localOptions);
            ScopeHolder parentContext = BatteryCard.rememberContext(host);
            UpdatedState currentContent = OnboardingScreens.rememberStateFlow(composableBlock, host);
            // The UUID is obtained through rememberSaveable with no inputs, using
            // SharedLambdas.uuidFactory, which is remembered on first composition.
            Object[] inputs = new Object[0];
            Object uuidFactory = host.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (uuidFactory == empty) {
                uuidFactory = SharedLambdas.uuidFactory;
                host.updateRememberedValue(uuidFactory);
            }
            UUID uuid = (UUID) SettingsIconHolder.rememberSaveable(inputs, (ContentFunction) uuidFactory, host);
            Object rememberedHost = host.rememberedValue();
            // The host state is created only when its slot is empty. Its content is set to a
            // ComposableLambdaImpl wrapping PopupBodyLambda and currentContent under
            // parentContext, before it is remembered.
            if (rememberedHost == empty) {
                PopupHostState created = new PopupHostState(onDismiss, popupPosition, tag, view, owner, params, uuid);
                PopupBodyLambda body = new PopupBodyLambda(created, 4, currentContent);
                created.setContent(parentContext, new ComposableLambdaImpl(-297523940, true, body));
                host.updateRememberedValue(created);
                rememberedHost = created;
            }
            PopupHostState popupHost = (PopupHostState) rememberedHost;
            boolean hostChanged = host.changedInstance(popupHost);
            // dismissBits == 32 and positionBits == 256 mean those arguments were recorded as
            // changed.
            int dismissBits = flags & 0x70;
            int positionBits = flags & 0x380;
            // The non-short-circuit | makes every changed and changedInt call run on each pass, so
            // each one reads its own slot.
            boolean updateInvalid = hostChanged | dismissBits == 32 | positionBits == 256 | host.changed(tag) | host.changedInt(direction.ordinal());
            Object updateEffect = host.rememberedValue();
            if (updateInvalid || updateEffect == empty) {
                updateEffect = new MultiLambda(popupHost, onDismiss, popupPosition, tag, direction, 1);
                host.updateRememberedValue(updateEffect);
            }
            // The update lambda is rebuilt when the host, dismiss callback, position, tag or
            // direction change. The side effect below checks the same inputs in a different order,
            // in its own slots.
            ModifierMaterializer.remember(popupHost, (Function1) updateEffect, host);
            boolean sideEffectInvalid = dismissBits == 32 | host.changedInstance(popupHost) | positionBits == 256 | host.changed(tag) | host.changedInt(direction.ordinal());
            Object sideEffect = host.rememberedValue();
            if (sideEffectInvalid || sideEffect == empty) {
                PopupEffectLambda lambda = new PopupEffectLambda(popupHost, onDismiss, popupPosition, tag, direction);
                host.updateRememberedValue(lambda);
                sideEffect = lambda;
            }
            ModifierMaterializer.sideEffect((ContentFunction) sideEffect, host);
            // (flags & 0xe) == 4 means params was recorded as changed.
            boolean paramsInvalid = host.changedInstance(popupHost) | (flags & 0xe) == 4;
            Object paramsEffect = host.rememberedValue();
            if (paramsInvalid || paramsEffect == empty) {
                paramsEffect = new CallbackLambda(popupHost, 5, params);
                host.updateRememberedValue(paramsEffect);
            }
            ModifierMaterializer.remember(params, (Function1) paramsEffect, host);
            boolean disposeInvalid = host.changedInstance(popupHost);
            Object disposeEffect = host.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                disposeEffect = new DisposeLambda(popupHost, null);
                host.updateRememberedValue(disposeEffect);
            }
            ModifierMaterializer.produceState(host, (Function2) disposeEffect, popupHost);
            Modifier.Companion companion = Modifier.Companion;
            boolean layoutInvalid = host.changedInstance(popupHost);
            Object layoutCallback = host.rememberedValue();
            if (layoutInvalid || layoutCallback == empty) {
                layoutCallback = new LayoutLambda(popupHost, 0);
                host.updateRememberedValue(layoutCallback);
            }
            // The layout callback comes from a LayoutLambda and is rebuilt only when a different
            // host instance is remembered.
            Modifier layoutModifier = androidx.compose.ui.layout.a.d(companion, (Function1) layoutCallback);
            // The measure rule depends on the host and on the layout direction's ordinal, so a
            // change of direction rebuilds it.
            boolean measureInvalid = host.changedInstance(popupHost) | host.changedInt(direction.ordinal());
            Object measureValue = host.rememberedValue();
            if (measureInvalid || measureValue == empty) {
                measureValue = new AlignmentLambda(popupHost, direction);
                host.updateRememberedValue(measureValue);
            }
            MeasureRule measureRule = (MeasureRule) measureValue;
            // The key hash is taken from compositeKey and folded to an int with Long.hashCode.
            int keyHash = Long.hashCode(host.compositeKey);
            CompositionLocalMap localMap = host.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(host, layoutModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            host.startNode();
            if (host.getInserting()) {
                host.createNode(constructor);
            } else {
                host.useNode();
            }
            host.apply(measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            host.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (host.getInserting() || !Intrinsics.areEqual(host.rememberedValue(), keyHash)) {
                host.updateRememberedValue(Integer.valueOf(keyHash)); host.apply(Integer.valueOf(keyHash), updater);
            }
            host.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            host.endNode(true);
        } else {
            host.skipToGroupEnd();
        }
        // When a scope is returned, its block reruns SetupContent with the original i and i2, not
        // the computed dirty bits.
        ScopeUpdate scopeUpdate = host.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PopupSetupLambda(params, onDismiss, popupPosition, composableBlock, i, i2);
        }
    }

    // Tests flag 0x2000 on the root window's layout params.
    public static final boolean isFloatingWindow(View view) {
        // Returns false when the root view's params are not WindowManager.LayoutParams.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 0x2000) != 0;
    }

}
