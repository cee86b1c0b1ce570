package app.background;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.format.Formatter;

import com.selvitec.guard.R;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One class serves five composable bodies selected by mode. Modes 1 and 3 build a box and nest a
 * new instance with mode 0 or 2 as its content. The default branch builds a card. The
 * three-argument constructor always selects mode 1.
 */
public final class OptimizerCardContent implements Function3 {
    public final Context context;
    public final State groupsState;
    public final int mode;
    public final State sizeState;

    public OptimizerCardContent(State sizeState, Context context, State groupsState) {
        this.mode = 1;
        this.sizeState = sizeState;
        this.context = context;
        this.groupsState = groupsState;
    }

    public OptimizerCardContent(Context context, State sizeState, State groupsState, int mode) {
        this.mode = mode;
        this.context = context;
        this.sizeState = sizeState;
        this.groupsState = groupsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object objRememberedValue;
        Context context;
        Object empty = Composer.Companion.getEmpty();
        // Each mode casts its arguments to what its slot receives: modes 0 and 2 get a card scope,
        // the others a lazy item scope.
        switch (this.mode) {
            case 0:
                ColumnScope te = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(te, "$this$Card");
                // Skips only when the change flags report nothing new and the composer allows
                // skipping; otherwise every call below runs again.
                if ((i & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifierH = PaddingModifiers.INSTANCE.padding(Modifier.Companion, 16);
                    MeasurePolicy measurePolicyRememberBox = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 48);
                    int iCurrentCompositeKey = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap statsMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierH);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting for the first time; on later passes
                    // the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(measurePolicyRememberBox, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(statsMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only on insertion or when the remembered key
                    // differs, so unchanged passes do no extra update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iCurrentCompositeKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(iCurrentCompositeKey)); composerImpl.apply(Integer.valueOf(iCurrentCompositeKey), block);
                    }
                    composer.apply(modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    String strStringResource = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_total_cache);
                    ProvidableCompositionLocal themeLocalKey = OptimizerThemeLocal.local;
                    TextStyle textStyleCaption = ((OptimizerColors) composerImpl.consume(themeLocalKey)).titleStyle;
                    TextFunctions.Text(strStringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption, composer, 0, 0, 65534);
                    Context context2 = this.context;
                    // The size is read as a Number and formatted as a byte count, so any numeric
                    // type held by the state works.
                    String strFormatFileSize = Formatter.formatFileSize(context2, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(strFormatFileSize, "formatFileSize(...)");
                    textStyleCaption = ((OptimizerColors) composerImpl.consume(themeLocalKey)).healthStyle;
                    FontWeight colorConstants = FontWeight.Companion.getBold();
                    // The group wraps a branch that consumes a composition local on one side only,
                    // keeping group structure the same whichever branch runs.
                    composerImpl.startReplaceGroup(39894437);
                    // More than 500,000,000 bytes switches the text to the error colour; exactly
                    // 500,000,000 still uses the primary colour.
                    long jPrimary = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? StatusColors.error : ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).primary;
                    composerImpl.endReplaceGroup();
                    TextFunctions.Text(strFormatFileSize, null, jPrimary, 0L, colorConstants, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption, composer, 196608, 0, 65498);
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer, 0);
                    composerImpl.startReplaceGroup(39900940);
                    // Created once for this position and then reused; the stored updater keeps the
                    // first groupsState because the cached value is not tied to it.
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateUpdater((androidx.compose.runtime.MutableState) this.groupsState, 16);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 clickHandler = (Function0) objRememberedValue2;
                    composerImpl.endReplaceGroup();
                    AnimationUi.MaterialParts.INSTANCE.button(clickHandler, null, false, null, null, null, null, null, IconTintValues.primaryTint, composer, 805306374, 510);
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4), composer, 0);
                    String strStringResource2 = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_cache_disclaimer);
                    TextStyle textStyleCaption2 = ((OptimizerColors) composerImpl.consume(themeLocalKey)).captionStyle;
                    TextFunctions.Text(strStringResource2, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption2, composer, 0, 0, 65530);
                    // Closes the group begun by startNode; the two calls must stay paired.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i2 & 17) == 16 && ((ComposerImpl) obj2).getSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    Modifier modifierC = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                    composerImpl2.startReplaceGroup(-972811842);
                    // Same 500,000,000-byte threshold as mode 0: above it the background is the
                    // error colour at 0.15 alpha, otherwise the surface colour.
                    long jWithAlpha = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? AnimationUi.ColorUtils.INSTANCE.withAlpha(0.15f, StatusColors.error) : ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).surface;
                    composerImpl2.endReplaceGroup();
                    Context context3 = this.context;
                    // Content is this class again with mode 0, sharing the same context and both
                    // states.
                    AnimationUi.MaterialParts.INSTANCE.card(modifierC, null, AnimationUi.ResultContract.INSTANCE.cardColors(jWithAlpha, composerImpl2, 0), null, ComposableLambdaKt.rememberComposableLambda(56500616, true, new OptimizerCardContent(context3, this.sizeState, this.groupsState, 0), composerImpl2, 54), composerImpl2, 196614, 26);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope te2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(te2, "$this$Card");
                if ((i3 & 17) == 16 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    Modifier modifierH2 = PaddingModifiers.INSTANCE.padding(Modifier.Companion, 16);
                    MeasurePolicy measurePolicyRememberBox2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 48);
                    int iCurrentCompositeKey2 = composer2.getCompoundKeyHash();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    CompositionLocalMap statsMapCurrentCompositionLocalMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer2, modifierH2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor2);
                    } else {
                        composerImpl3.useNode();
                    }
                    composer2.apply(measurePolicyRememberBox2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer2.apply(statsMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 block2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), iCurrentCompositeKey2)) {
                        composerImpl3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKey2)); composerImpl3.apply(Integer.valueOf(iCurrentCompositeKey2), block2);
                    }
                    composer2.apply(modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                    String strStringResource3 = AnimationUi.UiExtras.INSTANCE.stringResource(composer2, R.string.optimizer_wasted_space);
                    ProvidableCompositionLocal themeLocalKey2 = OptimizerThemeLocal.local;
                    TextStyle textStyleWastedSpace = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).titleStyle;
                    TextFunctions.Text(strStringResource3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleWastedSpace, composer2, 0, 0, 65534);
                    Context context4 = this.context;
                    String strFormatFileSize2 = Formatter.formatFileSize(context4, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(strFormatFileSize2, "formatFileSize(...)");
                    TextStyle textStyleCaption3 = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).healthStyle;
                    FontWeight colorConstants3 = FontWeight.Companion.getBold();
                    // Unlike mode 0, the size here is always shown in the error colour, whatever
                    // its value.
                    TextFunctions.Text(strFormatFileSize2, null, StatusColors.error, 0L, colorConstants3, 0L, null, null, 0L, 0, false, 0, 0, textStyleCaption3, composer2, 196992, 0, 65498);
                    // The group count is passed as a decimal string; an empty list shows "0".
                    String strStringResourceWithArgs = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_duplicate_groups, new Object[]{String.valueOf(((List) this.groupsState.getValue()).size())}, composer2);
                    TextStyle textStyleDisclaimer = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).captionStyle;
                    TextFunctions.Text(strStringResourceWithArgs, null, ((TypographyTokens) composerImpl3.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleDisclaimer, composer2, 0, 0, 65530);
                    composerImpl3.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope item2 = (LazyItemScope) obj;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((i4 & 17) == 16 && ((ComposerImpl) obj2).getSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    Modifier modifierC2 = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f);
                    Context context5 = this.context;
                    // Always uses the error tint at 0.15 alpha and nests mode 2 as content.
                    AnimationUi.MaterialParts.INSTANCE.card(modifierC2, null, AnimationUi.ResultContract.INSTANCE.cardColors(AnimationUi.ColorUtils.INSTANCE.withAlpha(0.15f, StatusColors.error), (Composer) obj2, 6), null, ComposableLambdaKt.rememberComposableLambda(-1864601575, true, new OptimizerCardContent(context5, this.sizeState, this.groupsState, 2), (Composer) obj2, 54), (Composer) obj2, 196614, 26);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item3 = (LazyItemScope) obj;
                int i5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((i5 & 17) == 16 && ((ComposerImpl) obj2).getSkipping()) {
                    ((ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                    composerImpl4.startReplaceGroup(47389355);
                    context = this.context;
                    // The click handler is rebuilt only when the context changes or nothing is
                    // cached yet; new sizeState or groupsState references alone do not rebuild it.
                    boolean zChanged = composerImpl4.changed(context);
                    objRememberedValue = composerImpl4.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ContentSlot(context, this.sizeState, this.groupsState, 3);
                        composerImpl4.updateRememberedValue(objRememberedValue);
                    }
                    Function0 clickHandler2 = (Function0) objRememberedValue;
                    composerImpl4.endReplaceGroup();
                    Modifier modifierD = SizeModifiers.height(AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f), 56);
                    AnimationUi.MaterialParts.INSTANCE.button(clickHandler2, modifierD, false, null, CardDefaults.colors(StatusColors.neutral, composerImpl4), null, null, null, IconTintValues.secondaryTint, composerImpl4, 805306416, 492);
                }
                return Unit.INSTANCE;
        }
    }
}
