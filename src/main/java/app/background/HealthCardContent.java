/*
 * Renders a battery-health card in Compose, in one of two modes chosen by index. Any index other
 * than 0 builds the card: it fills the width, takes the surface colour from TypographyLocal, and
 * hands BatteryBox a remembered copy of this class with index 0 as the content. Index 0 lays out a
 * padded, centred column with a progress indicator overlaid by the charge percentage, a tinted
 * health badge, the summary text and an optional disclaimer. The outer instance passes
 * batteryHealth, progressSource and color unchanged to the inner one.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCardContent implements Function3 {

    /**
     * Supplies the level percent, health score, label, summary text and disclaimer shown by the
     * index 0 column.
     */
    public final BatteryHealth batteryHealth;
    /**
     * Read only through a remembered FlowLambda, so the indicator receives a function rather than
     * a value. A new function is built only when this State instance changes.
     */
    public final State progressSource;
    /**
     * Passed as the indicator colour and the percentage text colour.
     */
    public final long color;
    /**
     * 0 emits the card contents, and any other value emits the card that hosts them.
     */
    public final int index;

    public HealthCardContent(BatteryHealth batteryHealth, State progressSource, long color, int index) {
        this.index = index;
        this.batteryHealth = batteryHealth;
        this.progressSource = progressSource;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    ComposerImpl skipCheck;
                    // The body is skipped only when the changed bits masked with 0x11 equal 16 and
                    // the composer reports skipping. For example, 0x10 can skip, but 0x11 or 0x00
                    // always recompose.
                    if ((changed & 0x11) == 16 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // The column fills the width with 24 units of padding. It centres its
                        // children vertically through the arrangement and horizontally through the
                        // alignment.
                        Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f),
                                24);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, composer, 48);
                        int columnKey = composer.getCompoundKeyHash();
                        ComposerImpl host = (ComposerImpl) composer;
                        CompositionLocalMap columnLocals = host.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Each node follows the same order: start it, then create it on insertion
                        // or reuse it. After that come the measure policy, composition locals, key
                        // hash and modifier, and only then the children.
                        host.startNode();
                        if (host.getInserting()) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(columnPolicy, setMeasurePolicy);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(columnLocals, setContext);
                        Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged hash costs no node update.
                        if (host.getInserting() || !Intrinsics.areEqual(host.rememberedValue(), columnKey)) {
                            host.updateRememberedValue(Integer.valueOf(columnKey)); host.apply(Integer.valueOf(columnKey), updater);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(columnMaterialized, setModifier);
                        // A Box centred inside the column stacks the indicator and the percentage
                        // text on top of each other.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKey = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = host.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        host.startNode();
                        if (host.getInserting()) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        composer.apply(boxPolicy, setMeasurePolicy);
                        composer.apply(boxLocals, setContext);
                        if (host.getInserting() || !Intrinsics.areEqual(host.rememberedValue(), boxKey)) {
                            host.updateRememberedValue(Integer.valueOf(boxKey)); host.apply(Integer.valueOf(boxKey), updater);
                        }
                        composer.apply(boxMaterialized, setModifier);
                        // The indicator is 120 square with stroke width 10 and gets this.color and
                        // the theme's primary colour as its two colours.
                        Modifier indicatorModifier = SizeModifiers.size(companion, 120);
                        ProvidableCompositionLocal colorLocal = TypographyLocal.local;
                        long primary = ((TypographyTokens) host.consume(colorLocal)).primary;
                        float strokeWidth = 10;
                        // The remembered FlowLambda is rebuilt when host.changed reports a
                        // different progressSource or when the slot is still empty; otherwise the
                        // previous function is reused.
                        host.startReplaceableGroup(1578378754);
                        State progress = this.progressSource;
                        boolean progressChanged = host.changed(progress);
                        Object updateFunction = host.rememberedValue();
                        if (progressChanged || updateFunction == Composer.Companion.getEmpty()) {
                            updateFunction = new FlowLambda(4, progress);
                            host.updateRememberedValue(updateFunction);
                        }
                        Function0 progressFunction = (Function0) updateFunction;
                        host.endReplaceableGroup();
                        long cardColor = this.color;
                        BatteryComposeKt.segmentedIndicator(progressFunction, indicatorModifier, cardColor, strokeWidth, primary, 0, 0.0f, composer, 3120, 96);
                        BatteryHealth batteryHealth = this.batteryHealth;
                        // The ring label is the charge level, for example 87 gives "87%".
                        String levelText = batteryHealth.levelPercent + "%";
                        ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                        TextStyle titleStyle = ((OptimizerColors) host.consume(themeLocal)).titleStyle;
                        FontWeight highlight = FontWeight.Companion.getBold();
                        TextFunctions.Text(levelText, null, cardColor, 0L, highlight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                        // Closes the Box, so the spacer and badge that follow are placed in the
                        // column below it.
                        host.endNode();
                        float spacing = 12;
                        SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                        int score = batteryHealth.healthScore;
                        long statusColor;
                        // The badge reads the health score. For example 80 is good, 79 is warning
                        // and 49 is critical.
                        if (score >= 80) {
                            statusColor = StatusColors.good;
                        } else if (score >= 50) {
                            statusColor = StatusColors.warning;
                        } else {
                            statusColor = StatusColors.critical;
                        }
                        // Modifier order matters here. The first padding of 12 sits outside the
                        // rectangle tinted with the status colour at alpha 0.15, and
                        // padding(spacing, 4) sits inside it around the text.
                        Modifier badgeModifier = PaddingModifiers.padding(BackgroundModifiers.background(PaddingModifiers.padding(companion,
                                spacing), HalfStarConstants.copyWithAlpha(0.15f, statusColor), RectangleShapeKt.getRectangleShape()), spacing, 4);
                        MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int badgeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = host.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                        host.startNode();
                        if (host.getInserting()) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        composer.apply(badgePolicy, setMeasurePolicy);
                        composer.apply(badgeLocals, setContext);
                        if (host.getInserting() || !Intrinsics.areEqual(host.rememberedValue(), badgeKey)) {
                            host.updateRememberedValue(Integer.valueOf(badgeKey)); host.apply(Integer.valueOf(badgeKey), updater);
                        }
                        composer.apply(badgeMaterialized, setModifier);
                        // For a healthLabel of "Fair" and a score of 65, the text reads "Health:
                        // Fair (65/100)", in bold and in the status colour.
                        TextFunctions.Text("Health: " + batteryHealth.healthLabel + " (" + score + "/100)", null, statusColor, 0L, highlight, 0L, null, null, 0L, 0, false, 0,
                                0, ((OptimizerColors) host.consume(themeLocal)).healthStyle, composer, 196608, 0, 65498);
                        // Closes the badge Box.
                        host.endNode();
                        float smallSpacing = 8;
                        SpacerKt.Spacer(SizeModifiers.height(companion, smallSpacing), composer, 0);
                        TextStyle summaryStyle = ((OptimizerColors) host.consume(themeLocal)).summaryStyle;
                        long onSurface = ((TypographyTokens) host.consume(colorLocal)).onSurface;
                        // The summary uses onSurface and summaryStyle, and it is the only text in
                        // the column with no bold weight.
                        TextFunctions.Text(batteryHealth.health, null, onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                        // Wraps the conditional disclaimer in its own replaceable group so that it
                        // can appear or disappear between compositions.
                        host.startReplaceableGroup(-945586648);
                        String disclaimer = batteryHealth.healthDisclaimer;
                        // With a null disclaimer neither the spacer nor the text is emitted.
                        if (disclaimer != null) {
                            SpacerKt.Spacer(SizeModifiers.height(companion, smallSpacing), composer, 0);
                            TextStyle detailStyle = ((OptimizerColors) host.consume(themeLocal)).detailStyle;
                            TextFunctions.Text(disclaimer, null, ((TypographyTokens) host.consume(colorLocal)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 65530);
                        }
                        host.endReplaceableGroup();
                        // Closes the column opened at the top of this branch.
                        host.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposerImpl skipCheck;
                    if ((changed & 0x11) == 16 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        // The card fills the width and takes its container colour from the surface
                        // token of TypographyLocal.
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        ProvidableCompositionLocal colorLocal = TypographyLocal.local;
                        // The content is a rememberComposableLambda under a fixed key that wraps a
                        // new index 0 instance. It shares this instance's batteryHealth,
                        // progressSource and color, so both modes show the same data.
                        BatteryComposeKt.BatteryBox(fillWidth, null, CardDefaults.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(colorLocal)).surface, composer, 0), null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1523651382, true, new HealthCardContent(this.batteryHealth, this.progressSource, this.color, 0), composer, 54), composer, 196614, 26);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
