/*
 * Renders parts of a privacy screen in Jetpack Compose through one composable lambda whose branch
 * is fixed by caseIndex when it is built. Compose calls invoke with the receiver scope, the
 * composer and the changed flags. Each branch casts these, may skip, then emits UI from the value
 * in listState and passes taps to the view model. Branches nest: case 1 hosts case 0 inside a
 * card, and case 4 hosts case 3 inside a flow row, each handing on the same view model and state.
 * Case 2 draws a header row, and the default branch draws a details card.
 */
package app.background;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentPasteKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;

import java.util.List;

public final class PrivacyScreenContent2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 4 pick a case, and any other value, such as the 5 set by
     * the two-argument constructor, takes the default branch.
     */
    public final int caseIndex;
    /**
     * Read during composition in every branch, so a change to its value lets Compose recompose
     * that branch.
     */
    public final State listState;
    public final PrivacyViewModel viewModel;

    /**
     * The two-argument form always yields the default branch; it takes state before view model,
     * unlike the constructor below that nested branches use.
     */
    public PrivacyScreenContent2(State listState, PrivacyViewModel viewModel) {
        this.caseIndex = 5;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    /**
     * Used by the nesting branches: case 1 builds index 0 and case 4 builds index 3. The index is
     * stored without a check.
     */
    public PrivacyScreenContent2(PrivacyViewModel viewModel, State listState, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        float fullWeight = 1.0f;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Compose's empty marker. A remembered slot still holding it has never been written, so
        // the callback must be created.
        Object emptySentinel = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        PrivacyViewModel viewModel = this.viewModel;
        State listState = this.listState;
        // The value type inside listState depends on the branch: DetectionSummary for case 0, List for case
        // 2, Number for case 3 and DevicePrivacyScore for the default. A state holding another type
        // makes the cast throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Skip rule: when the 16 bit is set, the 1 bit is clear and the composer
                    // allows skipping, the output from the last composition is kept and nothing is
                    // emitted. Any other flags lead to a full recomposition of the branch.
                    if ((changedFlags & 17) == 16) {
                        Composer skipping = composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Full-width row padded by 16, with children centred vertically and packed
                    // from the start.
                    Modifier rowMod = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are captured for this call site, then applied to the node once it
                    // exists.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, rowMod);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node protocol: startNode, then createNode on first insertion or useNode to
                    // reuse the node on recomposition. Each startNode must be balanced by an
                    // endNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(measurePolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(rowLocals, setCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered one, so recompositions with an unchanged key skip that
                    // apply.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(finalModifier, setModifier);
                    ImageVector icon = ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE);
                    // A replace group with a fixed key marks a slot range. Its start and end must
                    // pair, and the key must stay the same so remembered values line up between
                    // compositions.
                    composer.startReplaceGroup(996419056);
                    List items = PermissionTextHelper.networkPeriods;
                    // Icon tint follows the monitoring flag: the success colour when enabled, else
                    // the muted colour from the typography local.
                    long iconColor = ((DetectionSummary) listState.getValue()).enabled ? StatusColors.success : ((TypographyTokens) composer.consume(TypographyLocal.local)).mutedColor;
                    composer.endReplaceGroup();
                    IconFunctions.icon(icon, null, SizeModifiers.size(modifierCompanion, 24), iconColor, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 12), composer, 0);
                    // Inlined weight validation; with a constant weight of 1 it cannot throw.
                    if (!(1.0f > 0.0)) {
                        String message = ("invalid weight " + 1.0f + "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Weight 1 with fill set makes the text column take the row width left after
                    // the 24 icon, the 12 spacer and the switch, which pushes the switch to the
                    // end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0f, true);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier finalColumnMod = ComposedModifierKt.materializeModifier(composer, element);
                    // The column node opens here and is closed by the first endNode below; the
                    // later endNode closes the row.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.apply(columnMeasure, setMeasurePolicy);
                    composer.apply(columnLocals, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        composer.updateRememberedValue(Integer.valueOf(columnKey)); composer.apply(Integer.valueOf(columnKey), setCompositeKeyHash);
                    }
                    composer.apply(finalColumnMod, setModifier);
                    ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                    TextStyle titleStyle = ((OptimizerColors) composer.consume(themeLocal)).titleStyle;
                    TextFunctions.Text("Clipboard Monitoring", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // Status text is chosen by the same flag that tints the icon, so the two
                    // always agree.
                    String status = ((DetectionSummary) listState.getValue()).enabled ? "Active \u2014 monitoring clipboard changes"
                            : "Inactive \u2014 tap to start monitoring";
                    TextStyle bodyStyle = ((OptimizerColors) composer.consume(themeLocal)).bodyStyle;
                    TextFunctions.Text(status, null, ((TypographyTokens) composer.consume(TypographyLocal.local)).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    composer.endNode();
                    boolean active = ((DetectionSummary) listState.getValue()).enabled;
                    composer.startReplaceGroup(996448760);
                    // The callback is remembered and rebuilt only when viewModel changes or the
                    // slot is still empty, so the Switch gets the same instance across
                    // recompositions.
                    boolean changed = composer.changed(viewModel);
                    Object it = composer.rememberedValue();
                    if (changed || it == emptySentinel) {
                        it = new ViewModelCallback(viewModel, 1);
                        composer.updateRememberedValue(it);
                    }
                    Function1 onCheckedChange = (Function1) it;
                    composer.endReplaceGroup();
                    // The checked state comes straight from the flag. Toggling only invokes the
                    // callback, and what the switch shows changes only once listState updates.
                    SwitchKt.Switch(active, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    int changedFlags2 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same skip rule as case 0.
                    if ((changedFlags2 & 17) == 16) {
                        Composer skipping = composer2;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier cardModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ProvidableCompositionLocal typographyLocal = TypographyLocal.local;
                    // The card's content is case 0, built from the same viewModel and listState.
                    // rememberComposableLambda under a fixed key keeps one lambda instance for
                    // this call site across recompositions, with the surface colour as the card
                    // background.
                    CardKt.Card(cardModifier, null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) composer2.consume(typographyLocal)).surface, composer2, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1602607529, true, new PrivacyScreenContent2(viewModel, listState, 0), composer2, 54),
                            composer2, 196614, 26);
                    return unit;
                }
            case 2:
                {
                    LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                    Composer composer3 = (Composer) composerArg;
                    int changedFlags3 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                    if ((changedFlags3 & 17) == 16) {
                        Composer skipping = composer3;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Header row without padding: the title on the left takes the remaining width,
                    // and an optional clear button sits on the right.
                    Modifier rowMod2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer3, 48);
                    int compositeKey2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap rowLocals2 = composer3.getCurrentCompositionLocalMap();
                    Modifier finalModifier2 = ComposedModifierKt.materializeModifier(composer3, rowMod2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    composer3.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer3.apply(rowLocals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKey2)) {
                        composer3.updateRememberedValue(Integer.valueOf(compositeKey2)); composer3.apply(Integer.valueOf(compositeKey2), setCompositeKeyHash2);
                    }
                    composer3.apply(finalModifier2, ComposeUiNode.Companion.getSetModifier());
                    TextStyle headingStyle = ((OptimizerColors) composer3.consume(OptimizerThemeLocal.local)).headerStyle;
                    FontWeight emphasis = FontWeight.Companion.getSemiBold();
                    if (!(1.0f > 0.0)) {
                        String message = ("invalid weight " + 1.0f + "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weighted title pushes the button to the row's end; with no button it
                    // fills the row.
                    TextFunctions.Text("Recent Events", new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true),
                            0L, 0L, emphasis, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer3, 196614, 0, 65500);
                    // This outer group wraps the optional button, so the slot layout keeps the
                    // same setCompositeKeyHash2 whether or not the list is empty.
                    composer3.startReplaceGroup(1440841371);
                    // The button appears only for a non-empty event list; an empty list emits
                    // nothing inside the outer group.
                    if (!((List) listState.getValue()).isEmpty()) {
                        composer3.startReplaceGroup(1440843269);
                        // The clear callback is remembered and keyed on viewModel, like the switch
                        // callback in case 0, and is built as ViewModelAction index 0.
                        boolean changed2 = composer3.changed(viewModel);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed2 || rememberedValue == emptySentinel) {
                            rememberedValue = new ViewModelAction(viewModel, 0);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClearEvents = (Function0) rememberedValue;
                        composer3.endReplaceGroup();
                        ButtonKt.TextButton(onClearEvents, null, false, null, null, null, null, null, null, PrivacyLambdas.buttonContent, composer3, 805306368, 510);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    return unit;
                }
            case 3:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                    Composer composer4 = (Composer) composerArg;
                    int changedFlags4 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((changedFlags4 & 17) == 16) {
                        Composer skipping = composer4;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    List items = PermissionTextHelper.networkPeriods;
                    // Each chip is selected when the state's number equals its period of 24, 168
                    // or 720; a value matching none leaves all three unselected.
                    boolean selected24 = ((Number) listState.getValue()).intValue() == 24;
                    // Each chip's callback sits in its own replace group with its own key and
                    // ViewModelAction index 1, 2 or 3. This keeps the three remembered slots
                    // distinct and in a fixed order, so reordering the chips means moving whole
                    // groups.
                    composer4.startReplaceGroup(1585983885);
                    boolean changed24 = composer4.changed(viewModel);
                    Object it4 = composer4.rememberedValue();
                    if (changed24 || it4 == emptySentinel) {
                        it4 = new ViewModelAction(viewModel, 1);
                        composer4.updateRememberedValue(it4);
                    }
                    Function0 onSelect24 = (Function0) it4;
                    composer4.endReplaceGroup();
                    ChipKt.FilterChip(selected24, onSelect24, PrivacyLambdas.label24Hours, null, false, null, null, null, null, null, null, null, composer4, 384, 0, 4088);
                    boolean selected168 = ((Number) listState.getValue()).intValue() == 168;
                    composer4.startReplaceGroup(1585990542);
                    boolean changed168 = composer4.changed(viewModel);
                    Object it5 = composer4.rememberedValue();
                    if (changed168 || it5 == emptySentinel) {
                        it5 = new ViewModelAction(viewModel, 2);
                        composer4.updateRememberedValue(it5);
                    }
                    Function0 onSelect168 = (Function0) it5;
                    composer4.endReplaceGroup();
                    ChipKt.FilterChip(selected168, onSelect168, PrivacyLambdas.label168Hours, null, false, null, null, null, null, null, null, null, composer4, 384, 0, 4088);
                    boolean selected720 = ((Number) listState.getValue()).intValue() == 720;
                    composer4.startReplaceGroup(1585997198);
                    boolean changed720 = composer4.changed(viewModel);
                    Object it6 = composer4.rememberedValue();
                    if (changed720 || it6 == emptySentinel) {
                        it6 = new ViewModelAction(viewModel, 3);
                        composer4.updateRememberedValue(it6);
                    }
                    Function0 onSelect720 = (Function0) it6;
                    composer4.endReplaceGroup();
                    ChipKt.FilterChip(selected720, onSelect720, PrivacyLambdas.label720Hours, null, false, null, null, null, null, null, null, null, composer4, 384, 0, 4088);
                    return unit;
                }
            case 4:
                {
                    LazyItemScope itemScope3 = (LazyItemScope) scopeArg;
                    Composer composer6 = (Composer) composerArg;
                    int changedFlags6 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                    if ((changedFlags6 & 17) == 16) {
                        Composer skipping = composer6;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Hosts case 3 in a FlowRow with 8 spacing between chips, so the chips wrap to
                    // new lines when the width runs out.
                    FlowLayoutKt.FlowRow(null, AnimationUi.Arrangements.INSTANCE.spacedBy(8), null, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-714379028, true, new PrivacyScreenContent2(viewModel, listState, 3), composer6, 54), composer6, 1572912, 61);
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope4 = (LazyItemScope) scopeArg;
                    Composer composer7 = (Composer) composerArg;
                    int changedFlags7 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                    if ((changedFlags7 & 17) == 16) {
                        Composer skipping = composer7;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The state may be null, or it may hold no details; in either case this branch
                    // emits nothing and the list item stays empty.
                    DevicePrivacyScore permissionState = (DevicePrivacyScore) listState.getValue();
                    PermissionDetails details;
                    if (permissionState != null) {
                        details = permissionState.details;
                    } else {
                        details = null;
                    }
                    if (details != null) {
                        PermissionTextHelper.detailsCard(details, viewModel, composer7, 0);
                    }
                    return unit;
                }
        }
    }
}
