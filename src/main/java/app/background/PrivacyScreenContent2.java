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

/**
 * One three-argument composable body whose branch is chosen by caseIndex. Cases 1 and 4 build new
 * instances with index 0 and 3 to supply their nested content, passing the same view model and
 * state along.
 */
public final class PrivacyScreenContent2 implements Function3 {
    public final int caseIndex;
    public final State listState;
    public final PrivacyViewModel viewModel;

    /**
     * This constructor fixes caseIndex at 5, which has no case of its own and so always runs the
     * default branch.
     */
    public PrivacyScreenContent2(State listState, PrivacyViewModel viewModel) {
        this.caseIndex = 5;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    /**
     * Any index outside 0 to 4 runs the default branch.
     */
    public PrivacyScreenContent2(PrivacyViewModel viewModel, State listState, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float modifier3 = 1.0f;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object emptySentinel = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        PrivacyViewModel costFactory = this.viewModel;
        State listState = this.listState;
        // The value type inside listState depends on the branch: DetectionSummary for case 0, List for case
        // 2, Number for case 3 and DevicePrivacyScore for the default. A state holding another type
        // makes the cast throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                {
                    ColumnScope Card = (ColumnScope) obj;
                    Composer $composer = (Composer) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // The body is skipped only when the changed bits masked with 17 equal 16 and
                    // the composer also reports that it may skip. Otherwise everything below is
                    // emitted again.
                    if (($changed & 17) == 16) {
                        Composer skipping = (Composer) $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier rowMod = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
                    int compositeKey = $composer.getCompoundKeyHash();
                    Composer composer = (Composer) $composer;
                    CompositionLocalMap dimens = composer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, rowMod);
                    ComposeUiNode.Companion.getClass();
                    Function0 typography = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused, so the setters below update it in place.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(typography);
                    } else {
                        composer.useNode();
                    }
                    Function2 fontFamily = ComposeUiNode.Companion.getSetMeasurePolicy();
                    $composer.apply(measurePolicy, fontFamily);
                    Function2 dimensSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    $composer.apply(dimens, dimensSetter);
                    Function2 iconStyle = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only on first insertion or when it differs from
                    // the remembered one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), iconStyle);
                    }
                    Function2 colorScheme = ComposeUiNode.Companion.getSetModifier();
                    $composer.apply(finalModifier, colorScheme);
                    ImageVector icon = ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE);
                    // The colour lookup gets its own group because the theme is read only when the
                    // state is inactive.
                    composer.startReplaceGroup(996419056);
                    List items = PermissionTextHelper.networkPeriods;
                    long narrowColor = ((DetectionSummary) listState.getValue()).enabled ? StatusColors.success : ((TypographyTokens) composer.consume(TypographyLocal.local)).mutedColor;
                    composer.endReplaceGroup();
                    IconFunctions.icon(icon, null, SizeModifiers.size(modifierCompanion, 24), narrowColor, $composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 12), $composer, 0);
                    // With the fixed weight of 1.0 this check never throws. A weight of zero or
                    // less would raise IllegalArgumentException.
                    if (!(1.0f > 0.0)) {
                        String message = ("invalid weight " + 1.0f + "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Weights above Float.MAX_VALUE are clamped. 1.0 passes unchanged, and true
                    // makes the column fill its share of the row.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0f, true);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int columnKey = $composer.getCompoundKeyHash();
                    CompositionLocalMap colorsLocal = composer.getCurrentCompositionLocalMap();
                    Modifier finalColumnMod = ComposedModifierKt.materializeModifier($composer, element);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(typography);
                    } else {
                        composer.useNode();
                    }
                    $composer.apply(columnMeasure, fontFamily);
                    $composer.apply(colorsLocal, dimensSetter);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        composer.updateRememberedValue(Integer.valueOf(columnKey)); composer.apply(Integer.valueOf(columnKey), iconStyle);
                    }
                    $composer.apply(finalColumnMod, colorScheme);
                    ProvidableCompositionLocal typography2 = OptimizerThemeLocal.local;
                    TextStyle titleStyle = ((OptimizerColors) composer.consume(typography2)).titleStyle;
                    TextFunctions.Text("Clipboard Monitoring", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 196614, 0, 65502);
                    String status = ((DetectionSummary) listState.getValue()).enabled ? "Active \u2014 monitoring clipboard changes"
                            : "Inactive \u2014 tap to start monitoring";
                    TextStyle bodyStyle = ((OptimizerColors) composer.consume(typography2)).bodyStyle;
                    TextFunctions.Text(status, null, ((TypographyTokens) composer.consume(TypographyLocal.local)).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
                    // This closes the column node, and the row node closes at the end of this
                    // branch. The two closes must stay in this order.
                    composer.endNode();
                    boolean active = ((DetectionSummary) listState.getValue()).enabled;
                    composer.startReplaceGroup(996448760);
                    // The switch callback is rebuilt only when the view model instance changes or
                    // nothing has been remembered yet. Otherwise the same callback is kept across
                    // recompositions.
                    boolean changed = composer.changed(costFactory);
                    Object it = composer.rememberedValue();
                    if (changed || it == emptySentinel) {
                        it = new ViewModelCallback(costFactory, 1);
                        composer.updateRememberedValue(it);
                    }
                    Function1 onCheckedChange = (Function1) it;
                    composer.endReplaceGroup();
                    SwitchKt.Switch(active, onCheckedChange, null, null, false, null, null, $composer, 0, 124);
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    LazyItemScope $this$item = (LazyItemScope) obj;
                    Composer $composer2 = (Composer) obj2;
                    int $changed2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed2 & 17) == 16) {
                        Composer skipping = (Composer) $composer2;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier adjMod = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ProvidableCompositionLocal colorLocal = TypographyLocal.local;
                    // Wraps the case 0 row in a full-width card coloured with the theme's card
                    // colour.
                    CardKt.Card(adjMod, null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((Composer) $composer2).consume(colorLocal)).surface, $composer2, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1602607529, true, new PrivacyScreenContent2(costFactory, listState, 0), $composer2, 54),
                            $composer2, 196614, 26);
                    return unit;
                }
            case 2:
                {
                    LazyItemScope $this$item2 = (LazyItemScope) obj;
                    Composer $composer3 = (Composer) obj2;
                    int $changed3 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                    if (($changed3 & 17) == 16) {
                        Composer skipping = (Composer) $composer3;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier rowMod2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer3, 48);
                    int compositeKey2 = $composer3.getCompoundKeyHash();
                    Composer composer3 = (Composer) $composer3;
                    CompositionLocalMap colorsLocal2 = composer3.getCurrentCompositionLocalMap();
                    Modifier finalModifier2 = ComposedModifierKt.materializeModifier($composer3, rowMod2);
                    ComposeUiNode.Companion.getClass();
                    Function0 typography3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(typography3);
                    } else {
                        composer3.useNode();
                    }
                    $composer3.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    $composer3.apply(colorsLocal2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 shape = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKey2)) {
                        composer3.updateRememberedValue(Integer.valueOf(compositeKey2)); composer3.apply(Integer.valueOf(compositeKey2), shape);
                    }
                    $composer3.apply(finalModifier2, ComposeUiNode.Companion.getSetModifier());
                    TextStyle headingStyle = ((OptimizerColors) composer3.consume(OptimizerThemeLocal.local)).headerStyle;
                    FontWeight emphasis = FontWeight.Companion.getSemiBold();
                    if (!(1.0f > 0.0)) {
                        String message = ("invalid weight " + 1.0f + "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The heading takes the row's remaining width through a weight of 1, which
                    // pushes the button to the end.
                    TextFunctions.Text("Recent Events", new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : modifier3, true),
                            0L, 0L, emphasis, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, $composer3, 196614, 0, 65500);
                    // This outer group wraps the optional button, so the slot layout keeps the
                    // same shape whether or not the list is empty.
                    composer3.startReplaceGroup(1440841371);
                    // The button appears only when the event list is non-empty.
                    if (!((List) listState.getValue()).isEmpty()) {
                        composer3.startReplaceGroup(1440843269);
                        boolean contentType = composer3.changed(costFactory);
                        Object rememberedValue = composer3.rememberedValue();
                        if (contentType || rememberedValue == emptySentinel) {
                            rememberedValue = new ViewModelAction(costFactory, 0);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function0 eventItem = (Function0) rememberedValue;
                        composer3.endReplaceGroup();
                        ButtonKt.TextButton(eventItem, null, false, null, null, null, null, null, null, PrivacyLambdas.buttonContent, $composer3, 805306368, 510);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    return unit;
                }
            case 3:
                {
                    FlowRowScope FlowRow = (FlowRowScope) obj;
                    Composer $composer4 = (Composer) obj2;
                    int $changed4 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                    if (($changed4 & 17) == 16) {
                        Composer skipping = (Composer) $composer4;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    List items = PermissionTextHelper.networkPeriods;
                    // Each chip is selected when the stored number equals its own value: 24, 168
                    // or 720. Each chip has its own remembered action, created with ids 1, 2 and
                    // 3.
                    boolean selected24 = ((Number) listState.getValue()).intValue() == 24;
                    Composer $composer5 = (Composer) $composer4;
                    $composer5.startReplaceGroup(1585983885);
                    boolean changed24 = $composer5.changed(costFactory);
                    Object it4 = $composer5.rememberedValue();
                    if (changed24 || it4 == emptySentinel) {
                        it4 = new ViewModelAction(costFactory, 1);
                        $composer5.updateRememberedValue(it4);
                    }
                    Function0 onSelect24 = (Function0) it4;
                    $composer5.endReplaceGroup();
                    ChipKt.FilterChip(selected24, onSelect24, PrivacyLambdas.label24Hours, null, false, null, null, null, null, null, null, null, $composer5, 384, 0, 4088);
                    boolean selected168 = ((Number) listState.getValue()).intValue() == 168;
                    $composer5.startReplaceGroup(1585990542);
                    boolean changed168 = $composer5.changed(costFactory);
                    Object it5 = $composer5.rememberedValue();
                    if (changed168 || it5 == emptySentinel) {
                        it5 = new ViewModelAction(costFactory, 2);
                        $composer5.updateRememberedValue(it5);
                    }
                    Function0 onSelect168 = (Function0) it5;
                    $composer5.endReplaceGroup();
                    ChipKt.FilterChip(selected168, onSelect168, PrivacyLambdas.label168Hours, null, false, null, null, null, null, null, null, null, $composer5, 384, 0, 4088);
                    boolean selected720 = ((Number) listState.getValue()).intValue() == 720;
                    $composer5.startReplaceGroup(1585997198);
                    boolean changed720 = $composer5.changed(costFactory);
                    Object it6 = $composer5.rememberedValue();
                    if (changed720 || it6 == emptySentinel) {
                        it6 = new ViewModelAction(costFactory, 3);
                        $composer5.updateRememberedValue(it6);
                    }
                    Function0 onSelect720 = (Function0) it6;
                    $composer5.endReplaceGroup();
                    ChipKt.FilterChip(selected720, onSelect720, PrivacyLambdas.label720Hours, null, false, null, null, null, null, null, null, null, $composer5, 384, 0, 4088);
                    return unit;
                }
            case 4:
                {
                    LazyItemScope $this$item3 = (LazyItemScope) obj;
                    Composer $composer6 = (Composer) obj2;
                    int $changed6 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                    if (($changed6 & 17) == 16) {
                        Composer skipping = (Composer) $composer6;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Lays out the case 3 chips in a flow row with 8 spacing between them.
                    FlowLayoutKt.FlowRow(null, AnimationUi.Arrangements.INSTANCE.spacedBy(8), null, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-714379028, true, new PrivacyScreenContent2(costFactory, listState, 3), $composer6, 54), $composer6, 1572912, 61);
                    return unit;
                }
            default:
                {
                    LazyItemScope $this$item4 = (LazyItemScope) obj;
                    Composer $composer7 = (Composer) obj2;
                    int $changed7 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter($this$item4, "$this$item");
                    if (($changed7 & 17) == 16) {
                        Composer skipping = (Composer) $composer7;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Nothing is drawn when either the state or its details is null.
                    DevicePrivacyScore permissionState = (DevicePrivacyScore) listState.getValue();
                    PermissionDetails details;
                    if (permissionState != null) {
                        details = permissionState.details;
                    } else {
                        details = null;
                    }
                    if (details != null) {
                        PermissionTextHelper.detailsCard(details, costFactory, $composer7, 0);
                    }
                    return unit;
                }
        }
    }
}
