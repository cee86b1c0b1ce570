package app.background;

import android.content.Context;
import android.text.format.Formatter;

import com.selvitec.guard.R;

import java.util.List;

/**
 * One class serves five composable bodies selected by mode. Modes 1 and 3 build a box and nest a
 * new instance with mode 0 or 2 as its content. The default branch builds a card. The
 * three-argument constructor always selects mode 1.
 */
public final class OptimizerCardContent implements ComposableFunction {
    public final Context context;
    public final StateFlow groupsState;
    public final int mode;
    public final StateFlow sizeState;

    public OptimizerCardContent(StateFlow sizeState, Context context, StateFlow groupsState) {
        this.mode = 1;
        this.sizeState = sizeState;
        this.context = context;
        this.groupsState = groupsState;
    }

    public OptimizerCardContent(Context context, StateFlow sizeState, StateFlow groupsState, int mode) {
        this.mode = mode;
        this.context = context;
        this.sizeState = sizeState;
        this.groupsState = groupsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object objRememberedValue;
        Context context;
        EmptyMarker empty = EmptyHolder.empty;
        // Each mode casts its arguments to what its slot receives: modes 0 and 2 get a card scope,
        // the others a lazy item scope.
        switch (this.mode) {
            case 0:
                SharedInstance te = (SharedInstance) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(te, "$this$Card");
                // Skips only when the change flags report nothing new and the composer allows
                // skipping; otherwise every call below runs again.
                if ((i & 17) == 16 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier2 modifierH = androidx.compose.foundation.layout.b.h(ModifierCompanion.instance, 16);
                    BoxMeasurePolicy measurePolicyRememberBox = BoxLayoutKt.rememberBox(SpacingValues.top, AlignmentValues.start, composer, 48);
                    int iCurrentCompositeKey = BatteryComposeKt.currentCompositeKey(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    StatsMap statsMapCurrentCompositionLocalMap = composerImpl.getCompositionContext();
                    Modifier2 modifierMaterialize = ModifierMaterializer.materialize(composer, modifierH);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory constructor = BatteryScreenDefaults.typography;
                    // A node is created only while inserting for the first time; on later passes
                    // the existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.fontFamily, measurePolicyRememberBox);
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.dimens, statsMapCurrentCompositionLocalMap);
                    NodeSetter block = BatteryScreenDefaults.iconStyle;
                    // The composite key is written only on insertion or when the remembered key
                    // differs, so unchanged passes do no extra update.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), iCurrentCompositeKey)) {
                        ComposeNodeInserter.updateNode(iCurrentCompositeKey, composerImpl, iCurrentCompositeKey, block);
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.colorScheme, modifierMaterialize);
                    String strStringResource = StringResources.stringResource(composer, R.string.optimizer_total_cache);
                    ThemeLocalKey themeLocalKey = OptimizerThemeLocal.local;
                    TextStyle textStyleCaption = ((OptimizerColors) composerImpl.consume(themeLocalKey)).headline;
                    TextFunctions.Text(strStringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption, composer, 0, 0, 65534);
                    Context context2 = this.context;
                    // The size is read as a Number and formatted as a byte count, so any numeric
                    // type held by the state works.
                    String strFormatFileSize = Formatter.formatFileSize(context2, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(strFormatFileSize, "formatFileSize(...)");
                    textStyleCaption = ((OptimizerColors) composerImpl.consume(themeLocalKey)).caption;
                    ColorConstants colorConstants = ColorConstants.ellipsis;
                    // The group wraps a branch that consumes a composition local on one side only,
                    // keeping group structure the same whichever branch runs.
                    composerImpl.startReplaceableGroup(39894437);
                    // More than 500,000,000 bytes switches the text to the error colour; exactly
                    // 500,000,000 still uses the primary colour.
                    long jPrimary = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? StatusColors.error : ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).primary;
                    composerImpl.endReplaceableGroup(false);
                    TextFunctions.Text(strFormatFileSize, null, jPrimary, 0L, colorConstants, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption, composer, 196608, 0, 65498);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 8));
                    composerImpl.startReplaceableGroup(39900940);
                    // Created once for this position and then reused; the stored updater keeps the
                    // first groupsState because the cached value is not tied to it.
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateUpdater(this.groupsState, 16);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    ClickHandler clickHandler = (ClickHandler) objRememberedValue2;
                    composerImpl.endReplaceableGroup(false);
                    BatteryComposeKt.BatteryCard(clickHandler, null, false, null, null, null, null, null, IconTintValues.primaryTint, composer, 805306374, 510);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 4));
                    String strStringResource2 = StringResources.stringResource(composer, R.string.optimizer_cache_disclaimer);
                    TextStyle textStyleCaption2 = ((OptimizerColors) composerImpl.consume(themeLocalKey)).disclaimer;
                    TextFunctions.Text(strStringResource2, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption2, composer, 0, 0, 65530);
                    // Closes the group begun by startNode; the two calls must stay paired.
                    composerImpl.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i2 & 17) == 16 && ((ComposerImpl) obj2).isSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    Modifier2 modifierC = androidx.compose.foundation.layout.c.c(ModifierCompanion.instance, 1.0f);
                    ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                    composerImpl2.startReplaceableGroup(-972811842);
                    // Same 500,000,000-byte threshold as mode 0: above it the background is the
                    // error colour at 0.15 alpha, otherwise the surface colour.
                    long jWithAlpha = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? ColorValues.withAlpha(0.15f, StatusColors.error) : ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).surface;
                    composerImpl2.endReplaceableGroup(false);
                    Context context3 = this.context;
                    // Content is this class again with mode 0, sharing the same context and both
                    // states.
                    BatteryComposeKt.BatteryBox(modifierC, null, ColorResolver.resolve(jWithAlpha, composerImpl2, 0), null, ComposableLambdas.composableLambda(56500616, new OptimizerCardContent(context3, this.sizeState, this.groupsState, 0), composerImpl2), composerImpl2, 196614, 26);
                }
                return Unit.INSTANCE;
            case 2:
                SharedInstance te2 = (SharedInstance) obj;
                Composer composer2 = (Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(te2, "$this$Card");
                if ((i3 & 17) == 16 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    Modifier2 modifierH2 = androidx.compose.foundation.layout.b.h(ModifierCompanion.instance, 16);
                    BoxMeasurePolicy measurePolicyRememberBox2 = BoxLayoutKt.rememberBox(SpacingValues.top, AlignmentValues.start, composer2, 48);
                    int iCurrentCompositeKey2 = BatteryComposeKt.currentCompositeKey(composer2);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    StatsMap statsMapCurrentCompositionLocalMap2 = composerImpl3.getCompositionContext();
                    Modifier2 modifierMaterialize2 = ModifierMaterializer.materialize(composer2, modifierH2);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory constructor2 = BatteryScreenDefaults.typography;
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor2);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, BatteryScreenDefaults.fontFamily, measurePolicyRememberBox2);
                    ComposeNodeUpdater.set(composer2, BatteryScreenDefaults.dimens, statsMapCurrentCompositionLocalMap2);
                    NodeSetter block2 = BatteryScreenDefaults.iconStyle;
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), iCurrentCompositeKey2)) {
                        ComposeNodeInserter.updateNode(iCurrentCompositeKey2, composerImpl3, iCurrentCompositeKey2, block2);
                    }
                    ComposeNodeUpdater.set(composer2, BatteryScreenDefaults.colorScheme, modifierMaterialize2);
                    String strStringResource3 = StringResources.stringResource(composer2, R.string.optimizer_wasted_space);
                    ThemeLocalKey themeLocalKey2 = OptimizerThemeLocal.local;
                    TextStyle textStyleWastedSpace = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).wastedSpace;
                    TextFunctions.Text(strStringResource3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleWastedSpace, composer2, 0, 0, 65534);
                    Context context4 = this.context;
                    String strFormatFileSize2 = Formatter.formatFileSize(context4, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(strFormatFileSize2, "formatFileSize(...)");
                    TextStyle textStyleCaption3 = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).caption;
                    ColorConstants colorConstants3 = ColorConstants.ellipsis;
                    // Unlike mode 0, the size here is always shown in the error colour, whatever
                    // its value.
                    TextFunctions.Text(strFormatFileSize2, null, StatusColors.error, 0L, colorConstants3, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption3, composer2, 196992, 0, 65498);
                    // The group count is passed as a decimal string; an empty list shows "0".
                    String strStringResourceWithArgs = StringResources.stringResourceWithArgs(R.string.optimizer_duplicate_groups, new Object[]{String.valueOf(((List) this.groupsState.getValue()).size())}, composer2);
                    TextStyle textStyleDisclaimer = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).disclaimer;
                    TextFunctions.Text(strStringResourceWithArgs, null, ((TypographyTokens) composerImpl3.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleDisclaimer, composer2, 0, 0, 65530);
                    composerImpl3.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope item2 = (LazyItemScope) obj;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((i4 & 17) == 16 && ((ComposerImpl) obj2).isSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    Modifier2 modifierC2 = androidx.compose.foundation.layout.c.c(ModifierCompanion.instance, 1.0f);
                    Context context5 = this.context;
                    // Always uses the error tint at 0.15 alpha and nests mode 2 as content.
                    BatteryComposeKt.BatteryBox(modifierC2, null, ColorResolver.resolve(ColorValues.withAlpha(0.15f, StatusColors.error), (Composer) obj2, 6), null, ComposableLambdas.composableLambda(-1864601575, new OptimizerCardContent(context5, this.sizeState, this.groupsState, 2), (Composer) obj2), (Composer) obj2, 196614, 26);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item3 = (LazyItemScope) obj;
                int i5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((i5 & 17) == 16 && ((ComposerImpl) obj2).isSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                    composerImpl4.startReplaceableGroup(47389355);
                    context = this.context;
                    // The click handler is rebuilt only when the context changes or nothing is
                    // cached yet; new sizeState or groupsState references alone do not rebuild it.
                    boolean zChanged = composerImpl4.changed(context);
                    objRememberedValue = composerImpl4.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ContentSlot(context, this.sizeState, this.groupsState, 3);
                        composerImpl4.updateRememberedValue(objRememberedValue);
                    }
                    ClickHandler clickHandler2 = (ClickHandler) objRememberedValue;
                    composerImpl4.endReplaceableGroup(false);
                    Modifier2 modifierD = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(ModifierCompanion.instance, 1.0f), 56);
                    BatteryComposeKt.BatteryCard(clickHandler2, modifierD, false, null, CardDefaults.cardColors(StatusColors.neutral, composerImpl4), null, null, null, IconTintValues.secondaryTint, composerImpl4, 805306416, 492);
                }
                return Unit.INSTANCE;
        }
    }
}
