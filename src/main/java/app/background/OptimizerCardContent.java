/*
 * Compose content for the optimizer result cards, with one class covering five rendering modes
 * selected by the mode field. Modes 1 and 3 are lazy-list items that draw a full-width card whose
 * body is a new instance of this class in mode 0 or 2, sharing the same context and states. Mode 0
 * shows the total cache size, colored by a size threshold, followed by a button and a disclaimer.
 * Mode 2 shows wasted space and the number of duplicate groups. Any other mode draws a full-width
 * button whose handler is remembered per context, and every mode reads sizeState as a byte count.
 */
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
 * The third invoke argument carries the changed flags. The first is the scope: a ColumnScope for
 * modes 0 and 2 and a LazyItemScope for the rest.
 */
public final class OptimizerCardContent implements Function3 {
    public final Context context;
    /**
     * Read as a List in mode 2 and cast to MutableState in mode 0, so the object passed must
     * satisfy both uses.
     */
    public final State groupsState;
    /**
     * Fixed per instance; nested cards create new instances instead of changing it.
     */
    public final int mode;
    /**
     * Holds a Number read as a long byte count, used both for formatting and for the
     * 500,000,000-byte threshold.
     */
    public final State sizeState;

    /**
     * Fixes mode to 1 and takes the size state before the context, unlike the general constructor.
     */
    public OptimizerCardContent(State sizeState, Context context, State groupsState) {
        this.mode = 1;
        this.sizeState = sizeState;
        this.context = context;
        this.groupsState = groupsState;
    }

    /**
     * Used by the item modes to build card bodies in mode 0 or 2.
     */
    public OptimizerCardContent(Context context, State sizeState, State groupsState, int mode) {
        this.mode = mode;
        this.context = context;
        this.sizeState = sizeState;
        this.groupsState = groupsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object remembered;
        Context context;
        // Sentinel for a slot that has never stored a value, compared against rememberedValue
        // below.
        Object empty = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skips only when changed & 17 is exactly 16 and the composer is skipping; e.g.
                // changed = 16 may skip, while 17 or 0 always composes.
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // This branch inlines a padded Column: a node is opened below, and every step
                    // up to endNode must stay paired with it.
                    Modifier padded = PaddingModifiers.INSTANCE.padding(Modifier.Companion, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Creates the layout node on first insertion and otherwise reuses the existing
                    // one, before its properties are applied.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered hash.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    composer.apply(modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    String totalCacheTitle = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_total_cache);
                    ProvidableCompositionLocal themeLocalKey = OptimizerThemeLocal.local;
                    TextStyle textStyle = ((OptimizerColors) composerImpl.consume(themeLocalKey)).titleStyle;
                    TextFunctions.Text(totalCacheTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    Context context2 = this.context;
                    // Formats the byte count through the platform formatter, using the context's
                    // resources for the units.
                    String formattedSize = Formatter.formatFileSize(context2, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(formattedSize, "formatFileSize(...)");
                    textStyle = ((OptimizerColors) composerImpl.consume(themeLocalKey)).healthStyle;
                    FontWeight boldWeight = FontWeight.Companion.getBold();
                    // The replace group brackets a branch that may read a composition local, so
                    // the slot layout stays the same whichever branch runs.
                    composerImpl.startReplaceGroup(39894437);
                    // Sizes above 500,000,000 bytes use the error color; e.g. 600,000,000 picks
                    // StatusColors.error, while exactly 500,000,000 uses the theme's primary
                    // color.
                    long sizeColor = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? StatusColors.error : ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).primary;
                    composerImpl.endReplaceGroup();
                    TextFunctions.Text(formattedSize, null, sizeColor, 0L, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer, 0);
                    composerImpl.startReplaceGroup(39900940);
                    Object remembered2 = composerImpl.rememberedValue();
                    // Created only when the slot is empty and then kept across recompositions; it
                    // wraps groupsState with the extra argument 16.
                    if (remembered2 == empty) {
                        remembered2 = new StateUpdater((androidx.compose.runtime.MutableState) this.groupsState, 16);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 clickHandler = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    AnimationUi.MaterialParts.INSTANCE.button(clickHandler, null, false, null, null, null, null, null, IconTintValues.primaryTint, composer, 805306374, 510);
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4), composer, 0);
                    String disclaimer = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_cache_disclaimer);
                    TextStyle disclaimerStyle = ((OptimizerColors) composerImpl.consume(themeLocalKey)).captionStyle;
                    TextFunctions.Text(disclaimer, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, disclaimerStyle, composer, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; its children are the texts,
                    // spacers and button above.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) scopeArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Applies the same skip rule as mode 0 to this item's flags.
                if ((changed2 & 17) == 16 && ((ComposerImpl) composerArg).getSkipping()) {
                    ((ComposerImpl) composerArg).skipToGroupEnd();
                } else {
                    Modifier fillWidth = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerImpl composerImpl2 = (ComposerImpl) composerArg;
                    composerImpl2.startReplaceGroup(-972811842);
                    // Totals above the threshold tint the card with the error color at 15% alpha;
                    // otherwise it uses the theme's surface color. E.g. 700,000,000 bytes gives
                    // the tinted card.
                    long containerColor = ((Number) this.sizeState.getValue()).longValue() > 500000000L ? AnimationUi.ColorUtils.INSTANCE.withAlpha(0.15f, StatusColors.error) : ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).surface;
                    composerImpl2.endReplaceGroup();
                    Context context3 = this.context;
                    // The card body is a mode-0 instance sharing this context and both states.
                    // rememberComposableLambda keeps one lambda under its key and updates its body
                    // on each recomposition.
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(containerColor, composerImpl2, 0), null, ComposableLambdaKt.rememberComposableLambda(56500616, true, new OptimizerCardContent(context3, this.sizeState, this.groupsState, 0), composerImpl2, 54), composerImpl2, 196614, 26);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((changed3 & 17) == 16 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Builds the same padded Column node as mode 0 but with different content:
                    // there is no button, and the size uses a fixed color.
                    Modifier padded2 = PaddingModifiers.INSTANCE.padding(Modifier.Companion, 16);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 48);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    CompositionLocalMap localMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer2, padded2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory2);
                    } else {
                        composerImpl3.useNode();
                    }
                    composer2.apply(columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer2.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), keyHash2)) {
                        composerImpl3.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl3.apply(Integer.valueOf(keyHash2), keyHashSetter2);
                    }
                    composer2.apply(modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                    String wastedSpaceTitle = AnimationUi.UiExtras.INSTANCE.stringResource(composer2, R.string.optimizer_wasted_space);
                    ProvidableCompositionLocal themeLocalKey2 = OptimizerThemeLocal.local;
                    TextStyle textStyleWastedSpace = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).titleStyle;
                    TextFunctions.Text(wastedSpaceTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleWastedSpace, composer2, 0, 0, 65534);
                    Context context4 = this.context;
                    String formattedSize2 = Formatter.formatFileSize(context4, ((Number) this.sizeState.getValue()).longValue());
                    Intrinsics.checkNotNullExpressionValue(formattedSize2, "formatFileSize(...)");
                    TextStyle sizeStyle = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).healthStyle;
                    FontWeight boldWeight2 = FontWeight.Companion.getBold();
                    // Wasted space is always shown in the error color, with no threshold check.
                    TextFunctions.Text(formattedSize2, null, StatusColors.error, 0L, boldWeight2, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, composer2, 196992, 0, 65498);
                    // The duplicate group count is the list size as a decimal string; e.g. a list
                    // of 3 groups passes "3" as the format argument.
                    String groupsText = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_duplicate_groups, new Object[]{String.valueOf(((List) this.groupsState.getValue()).size())}, composer2);
                    TextStyle groupsStyle = ((OptimizerColors) composerImpl3.consume(themeLocalKey2)).captionStyle;
                    TextFunctions.Text(groupsText, null, ((TypographyTokens) composerImpl3.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, groupsStyle, composer2, 0, 0, 65530);
                    // Closes the node opened for this column.
                    composerImpl3.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed4 & 17) == 16 && ((ComposerImpl) composerArg).getSkipping()) {
                    ((ComposerImpl) composerArg).skipToGroupEnd();
                } else {
                    Modifier fillWidth2 = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f);
                    Context context5 = this.context;
                    // Unlike mode 1, the card color is always the error color at 15% alpha, and
                    // the body is a mode-2 instance.
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth2, null, AnimationUi.ResultContract.INSTANCE.cardColors(AnimationUi.ColorUtils.INSTANCE.withAlpha(0.15f, StatusColors.error), (Composer) composerArg, 6), null, ComposableLambdaKt.rememberComposableLambda(-1864601575, true, new OptimizerCardContent(context5, this.sizeState, this.groupsState, 2), (Composer) composerArg, 54), (Composer) composerArg, 196614, 26);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changed5 & 17) == 16 && ((ComposerImpl) composerArg).getSkipping()) {
                    ((ComposerImpl) composerArg).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composerArg;
                    composerImpl4.startReplaceGroup(47389355);
                    context = this.context;
                    // The click handler is rebuilt whenever the composer reports a different
                    // context or the slot is still empty, so it never holds a stale context.
                    boolean contextChanged = composerImpl4.changed(context);
                    remembered = composerImpl4.rememberedValue();
                    if (contextChanged || remembered == empty) {
                        // The handler is a ContentSlot built from the same context and states with
                        // the extra argument 3.
                        remembered = new ContentSlot(context, this.sizeState, this.groupsState, 3);
                        composerImpl4.updateRememberedValue(remembered);
                    }
                    Function0 clickHandler2 = (Function0) remembered;
                    composerImpl4.endReplaceGroup();
                    // Full width, with a height argument of 56.
                    Modifier buttonModifier = SizeModifiers.height(AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f), 56);
                    AnimationUi.MaterialParts.INSTANCE.button(clickHandler2, buttonModifier, false, null, CardDefaults.colors(StatusColors.neutral, composerImpl4), null, null, null, IconTintValues.secondaryTint, composerImpl4, 805306416, 492);
                }
                return Unit.INSTANCE;
        }
    }
}
