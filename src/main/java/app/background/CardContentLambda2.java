/*
 * Renders the body of a Card as a Compose function of a ColumnScope, a Composer and changed flags,
 * choosing one of four layouts from variant and filling it from payload and selected. Each layout
 * builds its Column and Row nodes by hand: it opens a reusable node, creates it on first
 * composition or reuses it afterwards, applies the measure policy, composition locals, compound
 * key hash and modifier, emits the children, and then ends the node. Open and end calls must
 * therefore stay balanced and nested. Styles come from OptimizerThemeLocal, and colors come from
 * TypographyLocal or StatusColors. Children that appear only under a condition sit inside replace
 * groups.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.material.icons.filled.WifiOffKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import com.selvitec.guard.data.local.InstallEvent;

/**
 * One card body with four layouts chosen by variant. The payload type depends on variant: 0
 * expects CardContent, 1 WifiSecurityResult, 2 InstallEvent, and any other value a String; a mismatch
 * fails at the cast with ClassCastException. The selected flag means something different in each:
 * an ACTIVE label, a secure network, a sideloaded app, or highlighted text.
 */
public final class CardContentLambda2 implements Function3 {
    /**
     * Only the switch in invoke reads this value, and the constructors store it without checking
     * it, so any int is accepted.
     */
    public final int variant;
    /**
     * Stored without a null check; branches 0, 1 and 2 read a field right after their cast, so a
     * null payload there throws NullPointerException during composition.
     */
    public final Object payload;
    /**
     * The fields are final, so showing a different selected state needs a new instance.
     */
    public final boolean selected;

    /**
     * Assigns the same three fields as the other constructor; the two differ only in parameter
     * order.
     */
    public CardContentLambda2(Object payload, boolean selected, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.selected = selected;
    }

    /**
     * Gives the same result as the first constructor with selected and payload swapped in the
     * argument list; for example (true, event, 2) and (event, true, 2) build equal state.
     */
    public CardContentLambda2(boolean selected, Object payload, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.payload = payload;
    }

    /**
     * Called with the Card's ColumnScope receiver, the Composer and the changed bit flags.
     * composerArg is cast to ComposerImpl, so only that Composer implementation works. It always
     * returns Unit, because its work is the nodes it emits into the composer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case repeats the same prologue before building its own layout: cast the arguments,
        // reject a null scope, and skip when allowed.
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the changed bits match the pattern tested here and the composer reports
                // that it is skipping, the earlier output is kept by jumping to the group end, and
                // nothing below runs.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier.Companion modifier = Modifier.Companion;
                // The outer Column is padded by 16; the Row below is its first child and the
                // description is its second.
                Modifier padded = PaddingModifiers.padding(modifier, 16);
                // The Column stacks its children from the top and aligns them at the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // Key hash, locals and materialized modifier are captured before the node is
                // opened; they are applied to it right after it is created or reused.
                int keyHash = composer.getCompoundKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the Column node. While inserting, a new node is built from the
                // ComposeUiNode constructor; otherwise the existing node is reused, and only the
                // updates applied below change it.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each apply records an update that runs its setter on the current node with the
                // given value, so policy, locals, key hash and modifier all target the node just
                // opened.
                composer.apply(columnPolicy, measurePolicySetter);
                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(localMap, localsSetter);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insert or when it differs from the
                // remembered value, so a recomposition with the same hash queues no update for it.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, modifierSetter);
                // The inner Row places the title and the optional ACTIVE label side by side,
                // vertically centered; it uses the bare Modifier and so has no padding of its own.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int keyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                // Same open-create-or-reuse sequence as the Column; this node is a child of the
                // Column and must be closed before the description is emitted.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                composer.apply(rowPolicy, measurePolicySetter);
                composer.apply(localMap2, localsSetter);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl2.apply(Integer.valueOf(keyHash2), keyHashSetter);
                }
                composer.apply(materialized2, modifierSetter);
                // The cast happens only after both nodes are open, so a payload of the wrong type
                // throws ClassCastException at this point.
                CardContent cardContent = (CardContent) this.payload;
                String title = cardContent.title;
                ProvidableCompositionLocal typographyLocal = OptimizerThemeLocal.local;
                // Text styles come from OptimizerThemeLocal cast to OptimizerColors, and colors
                // come from TypographyLocal cast to TypographyTokens; a provided value of another
                // type fails the cast.
                TextStyle titleStyle = ((OptimizerColors) composerImpl2.consume(typographyLocal)).titleStyle;
                // A selected title is SemiBold and an unselected one is Normal.
                FontWeight titleWeight = this.selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                TextFunctions.Text(title, null, 0, 0, titleWeight, 0, null, null, 0, 0, false, 0, 0, titleStyle, composer, 0, 0, 65502);
                // The replace group brackets the conditional label, so adding or removing it
                // between recompositions stays inside this group and does not shift later slots.
                composerImpl2.startReplaceGroup(541310275);
                if (this.selected) {
                    // An 8-unit gap, then ACTIVE in the primary color with the label style.
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 8), composer, 0);
                    TextStyle activeStyle = ((OptimizerColors) composerImpl2.consume(typographyLocal)).labelStyle;
                    long activeColor = ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).primary;
                    TextFunctions.Text("ACTIVE", null, activeColor, 0, null, 0, null, null, 0, 0, false, 0, 0, activeStyle, composer, 6, 0, 65530);
                }
                composerImpl2.endReplaceGroup();
                // Closes the Row, so the description below lands in the Column under the title
                // line.
                composerImpl2.endNode();
                TextStyle descriptionStyle = ((OptimizerColors) composerImpl2.consume(typographyLocal)).captionStyle;
                // The description uses the caption style and accentColor whatever the value of
                // selected.
                long descriptionColor = ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).accentColor;
                TextFunctions.Text(cardContent.description, null, descriptionColor, 0, null, 0, null, null, 0, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
                // Closes the Column opened first, balancing the first startReusableNode.
                composerImpl2.endNode();
                return Unit.INSTANCE;
            case 1:
                ColumnScope cardScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((changed2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier.Companion modifier2 = Modifier.Companion;
                // The Row fills the full width and is padded by 16; it holds the icon, a spacer
                // and a weighted text Column.
                Modifier padded2 = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 16);
                Alignment.Vertical rowAlignment2 = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // The Row arranges its children from the start edge and centers them vertically.
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement, rowAlignment2, composer2, 48);
                int keyHash3 = composer2.getCompoundKeyHash();
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                CompositionLocalMap localMap3 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, padded2);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeFactory2);
                } else {
                    composerImpl4.useNode();
                }
                Function2 measurePolicySetter2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer2.apply(rowPolicy2, measurePolicySetter2);
                Function2 localsSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer2.apply(localMap3, localsSetter2);
                Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash3))) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(keyHash3)); composerImpl4.apply(Integer.valueOf(keyHash3), keyHashSetter2);
                }
                Function2 modifierSetter2 = ComposeUiNode.Companion.getSetModifier();
                composer2.apply(materialized3, modifierSetter2);
                ImageVector imageVector;
                // Selected shows the Wifi icon tinted StatusColors.success; unselected shows
                // WifiOff tinted StatusColors.danger.
                if (this.selected) {
                    imageVector = WifiKt.getWifi(Icons.Filled.INSTANCE);
                } else {
                    imageVector = WifiOffKt.getWifiOff(Icons.Filled.INSTANCE);
                }
                long iconTint = this.selected ? StatusColors.success : StatusColors.danger;
                // The icon has size 28 and no content description, and a 12-unit spacer follows
                // it.
                IconFunctions.icon(imageVector, null, SizeModifiers.size(modifier2, 28), iconTint, composer2, 432, 0);
                SpacerKt.Spacer(SizeModifiers.width(modifier2, 12), composer2, 0);
                if (!(1.0f > 0.0)) {
                    String message = ("invalid weight " + 1.0f + "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 with fill true makes the text Column take whatever row width the icon
                // and spacer leave.
                LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int keyHash4 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer2, element);
                // Opens the weighted Column as a child of the Row; the first of the two endNode
                // calls at the end of this case closes it.
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeFactory2);
                } else {
                    composerImpl4.useNode();
                }
                composer2.apply(columnPolicy2, measurePolicySetter2);
                composer2.apply(localMap4, localsSetter2);
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash4))) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(keyHash4)); composerImpl4.apply(Integer.valueOf(keyHash4), keyHashSetter2);
                }
                composer2.apply(materialized4, modifierSetter2);
                WifiSecurityResult wifiNetwork = (WifiSecurityResult) this.payload;
                String ssid = wifiNetwork.ssid;
                // A null ssid shows the fallback name WiFi.
                String networkName = ssid == null ? "WiFi" : ssid;
                ProvidableCompositionLocal typographyLocal2 = OptimizerThemeLocal.local;
                TextStyle networkNameStyle = ((OptimizerColors) composerImpl4.consume(typographyLocal2)).headerStyle;
                // The network name uses the header style at Medium weight.
                TextFunctions.Text(networkName, null, 0, 0, FontWeight.Companion.getMedium(), 0, null, null, 0, 0, false, 0, 0, networkNameStyle, composer2, 196608, 0, 65502);
                // Selected always shows the secure message. Otherwise the first warning is shown;
                // an empty warnings list makes firstOrNull return null, which the next check
                // replaces. For example, a list holding only "Open network" shows that text, and
                // an empty list shows "Potential security issue".
                String statusMessage = this.selected ? "Network is secure" : (String) CollectionsKt.firstOrNull(wifiNetwork.getWarnings());
                if (statusMessage == null) {
                    statusMessage = "Potential security issue";
                }
                TextStyle messageStyle = ((OptimizerColors) composerImpl4.consume(typographyLocal2)).captionStyle;
                long messageColor = ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).accentColor;
                // The status line uses the caption style and accentColor in both states.
                TextFunctions.Text(statusMessage, null, messageColor, 0, null, 0, null, null, 0, 0, false, 0, 0, messageStyle, composer2, 0, 0, 65530);
                // The first endNode closes the text Column and the second closes the outer Row,
                // reversing the order in which they were opened.
                composerImpl4.endNode();
                composerImpl4.endNode();
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope3 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((changed3 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier.Companion modifier3 = Modifier.Companion;
                // The outer Row is padded by 12 and holds the weighted detail Column and, after
                // it, the timestamp.
                Modifier padded3 = PaddingModifiers.padding(modifier3, 12);
                Alignment.Vertical rowAlignment3 = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(arrangement2, rowAlignment3, composer3, 48);
                int keyHash5 = composer3.getCompoundKeyHash();
                ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                CompositionLocalMap localMap5 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized5 = ComposedModifierKt.materializeModifier(composer3, padded3);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                // Opens the outer Row, which stays open until the last endNode of this case.
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeFactory3);
                } else {
                    composerImpl6.useNode();
                }
                Function2 measurePolicySetter3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer3.apply(rowPolicy3, measurePolicySetter3);
                Function2 localsSetter3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer3.apply(localMap5, localsSetter3);
                Function2 keyHashSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash5))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash5)); composerImpl6.apply(Integer.valueOf(keyHash5), keyHashSetter3);
                }
                Function2 modifierSetter3 = ComposeUiNode.Companion.getSetModifier();
                composer3.apply(materialized5, modifierSetter3);
                // Label and color follow the action: INSTALLED gives Installed in
                // StatusColors.success, UPDATED gives Updated in StatusColors.info, and
                // UNINSTALLED gives Removed in the theme accentColor.
                InstallEvent installEvent = (InstallEvent) this.payload;
                InstallAction installAction = installEvent.action;
                // The group brackets the branch that reads a composition local, so the slots of
                // that read stay inside it when the action changes.
                composerImpl6.startReplaceGroup(1600089505);
                Pair labelAndColor;
                if (installAction == InstallAction.INSTALLED) {
                    long installedColor = StatusColors.success;
                    labelAndColor = new Pair("Installed", Long.valueOf(installedColor));
                } else if (installAction == InstallAction.UPDATED) {
                    long updatedColor = StatusColors.info;
                    labelAndColor = new Pair("Updated", Long.valueOf(updatedColor));
                } else {
                    // Any other action throws NoWhenBranchMatchedException during composition;
                    // this includes null, because null matches none of the three comparisons.
                    if (installAction != InstallAction.UNINSTALLED) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long removedColor = ((TypographyTokens) composerImpl6.consume(TypographyLocal.local)).accentColor;
                    labelAndColor = new Pair("Removed", Long.valueOf(removedColor));
                }
                composerImpl6.endReplaceGroup();
                String actionLabel = (String) labelAndColor.getFirst();
                // The Pair boxes the color as a Long; unboxing it here gives the long color value
                // used for the label text and the badge background.
                long actionColor = ((Long) labelAndColor.getSecond());
                if (!(1.0f > 0.0)) {
                    String message2 = ("invalid weight " + 1.0f + "; must be greater than zero");
                    throw new IllegalArgumentException(message2.toString());
                }
                // Weight 1 with fill lets the detail Column take the row width left after the
                // unweighted timestamp text is measured.
                LayoutWeightElement element2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                int keyHash6 = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap6 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized6 = ComposedModifierKt.materializeModifier(composer3, element2);
                // The detail Column holds the app name first, then a Row of badges.
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeFactory3);
                } else {
                    composerImpl6.useNode();
                }
                composer3.apply(columnPolicy3, measurePolicySetter3);
                composer3.apply(localMap6, localsSetter3);
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash6))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash6)); composerImpl6.apply(Integer.valueOf(keyHash6), keyHashSetter3);
                }
                composer3.apply(materialized6, modifierSetter3);
                ProvidableCompositionLocal typographyLocal3 = OptimizerThemeLocal.local;
                TextStyle appNameStyle = ((OptimizerColors) composerImpl6.consume(typographyLocal3)).bodyStyle;
                FontWeight appNameWeight = FontWeight.Companion.getSemiBold();
                // The app name uses the body style at SemiBold.
                TextFunctions.Text(installEvent.appName, null, 0, 0, appNameWeight, 0, null, null, 0, 2, false, 1, 0, appNameStyle, composer3, 196608, 3120, 55262);
                // The badge Row reuses the outer Row's start arrangement and centered alignment
                // and has no modifier of its own.
                MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(arrangement2, rowAlignment3, composer3, 48);
                int keyHash7 = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap7 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized7 = ComposedModifierKt.materializeModifier(composer3, modifier3);
                // Opens the badge Row inside the detail Column.
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeFactory3);
                } else {
                    composerImpl6.useNode();
                }
                composer3.apply(rowPolicy4, measurePolicySetter3);
                composer3.apply(localMap7, localsSetter3);
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash7))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash7)); composerImpl6.apply(Integer.valueOf(keyHash7), keyHashSetter3);
                }
                composer3.apply(materialized7, modifierSetter3);
                TextStyle actionStyle = ((OptimizerColors) composerImpl6.consume(typographyLocal3)).labelStyle;
                // The badge chain clips to the shape from ShapeHelpers.rounded(4), fills it with
                // HalfStarConstants.copyWithAlpha applied to 0.1 and the action color, then pads
                // by 6 and 2, so the label sits inside the clipped background.
                Modifier badge = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(modifier3, ShapeHelpers.rounded(4)), HalfStarConstants.copyWithAlpha(0.1f, actionColor), RectangleShapeKt.getRectangleShape()), 6, 2);
                TextFunctions.Text(actionLabel, badge, actionColor, 0, null, 0, null, null, 0, 0, false, 0, 0, actionStyle, composer3, 0, 0, 65528);
                // The Sideloaded badge is shown only when selected; its own replace group keeps
                // its slots apart from the risk badge group after it.
                composerImpl6.startReplaceGroup(-643812831);
                if (this.selected) {
                    SpacerKt.Spacer(SizeModifiers.width(modifier3, 4), composer3, 0);
                    TextStyle sideloadedStyle = ((OptimizerColors) composerImpl6.consume(typographyLocal3)).labelStyle;
                    long sideloadedColor = StatusColors.warning;
                    // Same shape and padding as the action badge, colored StatusColors.warning.
                    Modifier sideloadedBadge = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(modifier3, ShapeHelpers.rounded(4)), HalfStarConstants.copyWithAlpha(0.1f, sideloadedColor), RectangleShapeKt.getRectangleShape()), 6, 2);
                    TextFunctions.Text("Sideloaded", sideloadedBadge, sideloadedColor, 0, null, 0, null, null, 0, 0, false, 0, 0, sideloadedStyle, composer3, 390, 0, 65528);
                }
                composerImpl6.endReplaceGroup();
                composerImpl6.startReplaceGroup(-643796091);
                // A null riskScore emits nothing, but the group is still started and ended, so
                // slot positions stay aligned.
                Number score = installEvent.riskScore;
                if (score != null) {
                    int scoreValue = score.intValue();
                    SpacerKt.Spacer(SizeModifiers.width(modifier3, 4), composer3, 0);
                    // The badge receives 100 minus the score: a riskScore of 30 passes 70, and a
                    // score of 100 passes 0.
                    PermissionTextHelper.scoreBadge(100 - scoreValue, composer3, 0);
                }
                composerImpl6.endReplaceGroup();
                // The first endNode closes the badge Row and the second closes the detail Column.
                composerImpl6.endNode();
                composerImpl6.endNode();
                // Emitted after the Column closes, so the timestamp is a direct child of the outer
                // Row and is placed after the weighted Column.
                String time = PermissionTextHelper.formatTimestamp(installEvent.timestamp);
                TextStyle timeStyle = ((OptimizerColors) composerImpl6.consume(typographyLocal3)).labelStyle;
                long timeColor = ((TypographyTokens) composerImpl6.consume(TypographyLocal.local)).accentColor;
                // The timestamp uses the label style and accentColor.
                TextFunctions.Text(time, null, timeColor, 0, null, 0, null, null, 0, 0, false, 0, 0, timeStyle, composer3, 0, 0, 65530);
                // Closes the outer Row opened at the start of this case.
                composerImpl6.endNode();
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope4 = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((changed4 & 17) == 16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // No layout node is opened here; the single Text carries fillMaxWidth and the
                // padding itself, so no node needs ending.
                Modifier padded4 = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12);
                ProvidableCompositionLocal typographyLocal4 = OptimizerThemeLocal.local;
                ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                TextStyle bodyStyle = ((OptimizerColors) composerImpl8.consume(typographyLocal4)).bodyStyle;
                // Selected text is SemiBold in the primary color; unselected text is Normal in
                // onSurface.
                FontWeight textWeight = this.selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                long textColor;
                if (this.selected) {
                    // Each branch has its own replace group key, so toggling selected replaces the
                    // group that holds the local read instead of reusing the other branch's slots.
                    composerImpl8.startReplaceGroup(-1897777709);
                    textColor = ((TypographyTokens) composerImpl8.consume(TypographyLocal.local)).primary;
                    composerImpl8.endReplaceGroup();
                } else {
                    composerImpl8.startReplaceGroup(-1897775307);
                    textColor = ((TypographyTokens) composerImpl8.consume(TypographyLocal.local)).onSurface;
                    composerImpl8.endReplaceGroup();
                }
                // A payload that is not a String throws ClassCastException here; both states use
                // the body style.
                TextFunctions.Text((String) this.payload, padded4, textColor, 0, textWeight, 0, null, Integer.valueOf(3), 0, 0, false, 0, 0, bodyStyle, composer4, 48, 0, 64984);
                return Unit.INSTANCE;
        }
    }
}
