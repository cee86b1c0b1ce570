/*
 * Composes either one of six card rows or one screen body through a single Function3. Compose
 * calls invoke with a receiver scope, the Composer and a packed changed mask, and invoke returns
 * Unit. Each branch first uses the mask and the composer to decide whether it may skip. Otherwise
 * it emits layout nodes by hand: start a reusable node, create or reuse it, push the measure
 * policy, composition locals, compound key and modifier, emit the children, then end the node. The
 * card branches read a data object held in payload. The kind 1 branch instead remembers callbacks
 * in the slot table and passes them to the home screen content.
 */
package app.background;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AndroidKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material.icons.filled.StorageKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SpacerKt;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.selvitec.guard.data.local.PermissionEvent;
import com.selvitec.guard.ui.navigation.HomeRoute;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function3 serving several bodies. kind chooses the body and fixes the payload
 * type: 0 PermissionInfo, 1 NavHostController, 2 PermissionGroupInfo, 3 AppPrivacyProfile, 4
 * HighRiskApp, 5 PermissionEvent, and any other value SuspiciousNetworkApp.
 */
public final class PermissionCardContent implements Function3 {
    /**
     * Picks the branch in invoke and is fixed at construction, so an instance always composes the
     * same body. Any value outside 0 to 5 falls through to the default branch.
     */
    public final int kind;
    /**
     * Read by the chosen branch and cast on every invocation. A payload of the wrong type for kind
     * therefore fails with ClassCastException during composition, not when the object is built.
     */
    public final Object payload;

    /**
     * Stores both values without checking them, so the caller must pair each kind with a payload
     * of the matching type.
     */
    public PermissionCardContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The receiver must be a ColumnScope for every kind except 1, where it must be PaddingValues.
     * The composer is cast to ComposerImpl in every branch, and changedObj must be a Number. Each
     * branch returns Unit.INSTANCE whether it skipped or composed, so callers never see a
     * different result.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // kind selects which card body is composed; payload carries its data
        switch (this.kind) {
            // Row with a warning icon tinted by the payload's colour, then the name taking the
            // leftover width, then a trailing chevron. Only one layout node is opened, so a single
            // endNode closes it.
            case 0:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // Throws if the receiver is null; the string is only the parameter name that
                    // the error message reports.
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    // Skip recomposition when inputs are unchanged and the composer allows it
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        // Worked mask values: changed = 16 gives 16 & 0x11 = 16, so skipping is
                        // possible. changed = 17 keeps the low bit and forces composition. changed
                        // = 0 gives 0, so the body always runs. skipToGroupEnd moves past this
                        // group's recorded contents, so none of the nodes below are emitted again.
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Weight for the name text. It is tested by the positivity check and then
                        // passed into LayoutWeightElement further down.
                        float weight = 1.0F;
                        // The full-width fill is the innermost modifier and
                        // PaddingModifiers.padding wraps it with 12. The bare companion stays
                        // separate as the base for the icon, spacer and chevron sizes.
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 12);
                        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        // Children start at the leading edge and are centred vertically, so the 20
                        // icons line up with the middle of the name text.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                        // The compound key hash identifies this position in the composition. It is
                        // written onto the node below so that state saved for this position can be
                        // matched back to it.
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The composition locals in effect here are captured now and attached to
                        // the node, so the node resolves the same values as this branch.
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed elements in the modifier chain
                        // against this composer before the node receives the chain.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        // Calling getClass on the factory throws NullPointerException if it is
                        // null, and it does so before any node has been started.
                        ComposeUiNode.Companion.getConstructor().getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Opens the row's node. On first composition of this position the composer
                        // is inserting, so a new node is created from the factory; on later passes
                        // the existing node is reused in place. Every start must be matched by one
                        // endNode, or the node tree and slot table fall out of step.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The node updates run in a fixed order: measure policy, resolved locals,
                        // compound key, modifier. Each apply queues a setter call on the node
                        // opened just above.
                        composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key is written only when inserting or when the remembered hash
                        // differs. For example, a stored 42 with a current 42 skips the write,
                        // while a stored 42 with a current 43 updates both the slot and the node.
                        // Updating the slot means the next pass compares against the new hash.
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), keySetter);
                        }
                        composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
                        // The same iconSize of 20 is used for this icon and for the chevron, so
                        // both ends of the row stay the same size.
                        ImageVector icon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                        // The payload is read only here, after the row node is open. A wrong type
                        // fails with ClassCastException while the node is still unclosed.
                        PermissionInfo info = (PermissionInfo) this.payload;
                        long tint = info.color;
                        float iconSize = 20;
                        IconFunctions.icon(icon, null, SizeModifiers.size(companion, iconSize), tint, composer, 432, 0);
                        // Fixed gap of 8 between the icon and the name.
                        SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                        // consume returns the value from the nearest provider above this card, or
                        // the local's default when none is provided. The title style comes from
                        // OptimizerThemeLocal and the text colour from TypographyLocal.
                        TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(OptimizerThemeLocal.local)).titleStyle;
                        ProvidableCompositionLocal colorKey = TypographyLocal.local;
                        long textColor = ((TypographyTokens) composerImpl.consume(colorKey)).textColor;
                        // LayoutWeightElement requires a weight greater than zero, and otherwise
                        // throws IllegalArgumentException with the weight in its message. With the
                        // constant 1.0 the condition holds.
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The weight is capped at Float.MAX_VALUE, and fill true makes the name
                        // take all leftover width, which pushes the chevron to the trailing edge.
                        // Example: in a row 300 wide after padding, 300 − 20 − 8 − 20 leaves 252
                        // for the name.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        TextFunctions.Text(info.name, element, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
                        // The accent colour is read from the same TypographyLocal value that
                        // supplied the text colour above.
                        ImageVector fallbackIcon = ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
                        long accentColor = ((TypographyTokens) composerImpl.consume(colorKey)).accentColor;
                        IconFunctions.icon(fallbackIcon, null, SizeModifiers.size(companion, iconSize), accentColor, composer, 432, 0);
                        // Closes the only node this branch opened.
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Instead of a card, this branch composes the home screen content inside the padding
            // it receives. Because the receiver is a real input, the mask check differs from the
            // card branches.
            case 1:
                {
                    PaddingValues innerPadding = (PaddingValues) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    ComposerImpl impl;
                    // When bits 1 and 2 (mask 6) carry no verdict, the composer is asked whether
                    // innerPadding changed, and 4 (changed) or 2 (same) is ORed in. The result is
                    // then compared under 0x13 with 18. Example: 16 with the same padding becomes
                    // 18, and 18 & 19 = 18, so it may skip. With new padding it becomes 20, and 20
                    // & 19 = 16, so the body runs.
                    if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18
                            && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // HomeRoute.INSTANCE is passed unchanged as the route argument of
                        // HomeScreen.Content.
                        HomeRoute route = HomeRoute.INSTANCE;
                        // The received padding becomes the screen's modifier, so the content is
                        // offset by exactly those amounts.
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Remembered callbacks, created once per composition slot
                        composerImpl.startReplaceGroup(1156725426);
                        Object cached1 = composerImpl.nextSlot();
                        // Composer.Empty is the sentinel for a slot that was never written. A
                        // callback is built and stored with updateValue only when the slot still
                        // holds that sentinel.
                        Object empty = Composer.Companion.getEmpty();
                        // The comparison is by reference to the sentinel, so any value already
                        // stored at this position is returned as is.
                        if (cached1 == empty) {
                            cached1 = new LambdaDispatcher(22);
                            composerImpl.updateValue(cached1);
                        }
                        // The cast assumes this position holds a Function1; storing any other type
                        // here would fail with ClassCastException.
                        Function1 callback1 = (Function1) cached1;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1156730099);
                        Object cached2 = composerImpl.nextSlot();
                        if (cached2 == empty) {
                            cached2 = new LambdaDispatcher(23);
                            composerImpl.updateValue(cached2);
                        }
                        Function1 callback2 = (Function1) cached2;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1156734928);
                        Object cached3 = composerImpl.nextSlot();
                        if (cached3 == empty) {
                            cached3 = new LambdaDispatcher(24);
                            composerImpl.updateValue(cached3);
                        }
                        Function1 callback3 = (Function1) cached3;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1156739633);
                        Object cached4 = composerImpl.nextSlot();
                        if (cached4 == empty) {
                            cached4 = new LambdaDispatcher(25);
                            composerImpl.updateValue(cached4);
                        }
                        Function1 callback4 = (Function1) cached4;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1156744850);
                        NavHostController navState = (NavHostController) this.payload;
                        // changedInstance compares by identity, not equals. It also uses its own
                        // slot to store the new instance, which is why it is called before
                        // nextSlot reads the callback slot. A new controller that compares equal
                        // to the old one still counts as changed.
                        boolean navChanged = composerImpl.changedInstance(navState);
                        Object cached5 = composerImpl.nextSlot();
                        // This callback is rebuilt on first composition and whenever navState is a
                        // different instance, so it never holds an earlier nav controller. The
                        // four callbacks above take no inputs and are kept for as long as their
                        // slot lives.
                        if (navChanged || cached5 == empty) {
                            // The callback captures the controller current at this composition;
                            // the 1 is passed through unchanged.
                            cached5 = new NavigationCallback(navState, 1);
                            composerImpl.updateValue(cached5);
                        }
                        Function1 callback5 = (Function1) cached5;
                        composerImpl.endReplaceGroup();
                        // The payload is cast a second time, so it must stay a NavHostController.
                        // The four remembered callbacks and the navigation callback are passed in
                        // a fixed order.
                        HomeScreen.Content((NavHostController) this.payload, route, modifier, null, null, callback1, callback2, callback3, callback4, callback5, composerImpl, 920125488);
                    }
                    return Unit.INSTANCE;
                }
            // Row with a warning only for sensitive groups, then a weighted column holding the
            // description and a formatted name, then a risk-level chip. Two nodes are opened, the
            // outer row and the inner column, and they are closed in reverse order.
            case 2:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Unlike kinds 0 and 4, the row is padded by 12 from the bare companion,
                        // with no full-width fill.
                        Modifier paddedModifier = PaddingModifiers.padding(companion, 12);
                        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        // This factory is reused for the nested column node, so both nodes come
                        // from the same constructor.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each setter is fetched once and kept in a local, so the nested column
                        // can apply the same four updates without fetching them again.
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(measurePolicy, setMeasure);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(compositionContext, setContext);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(modifier, setModifier);
                        // The replace group surrounds the optional icon, so the slots that follow
                        // line up whether sensitive is true or false. When it is false, the group
                        // is simply empty.
                        composerImpl.startReplaceGroup(788857909);
                        PermissionGroupInfo info = (PermissionGroupInfo) this.payload;
                        if (info.sensitive) {
                            ImageVector icon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                            long critical = StatusColors.critical;
                            // The icon has content description "Sensitive", size 18 and the
                            // critical colour. The 8 spacer sits inside the same condition, so no
                            // gap is left when the icon is absent.
                            IconFunctions.icon(icon, "Sensitive", SizeModifiers.size(companion, 18), critical, composer, 3504, 0);
                            SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                        }
                        composerImpl.endReplaceGroup();
                        float weight = 1.0F;
                        // With the constant 1.0 this positivity check holds, so no exception is
                        // thrown and the column below receives weight 1 with fill.
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        // The inner column is top-arranged and start-aligned. It takes the
                        // leftover row width through the weight element passed as its modifier,
                        // and it reuses the factory and setters fetched for the row.
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, element);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Same update order as the row: measure policy, locals, compound key, then
                        // modifier, all applied to the column node just opened.
                        composer.apply(measurePolicy2, setMeasure);
                        composer.apply(compositionContext2, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey2)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl.apply(Integer.valueOf(compositeKey2), setKey);
                        }
                        composer.apply(modifier2, setModifier);
                        ProvidableCompositionLocal themeKey = OptimizerThemeLocal.local;
                        TextStyle secondaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).secondaryStyle;
                        // The description is shown first in the secondary style, and the formatted
                        // group name goes beneath it in the accent colour.
                        TextFunctions.Text(info.description, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, secondaryStyle, composer, 0, 3120, 55294);
                        // The group's name goes through StatusComposables.formatText before it is
                        // shown.
                        String label = StatusComposables.formatText(info.name);
                        TextStyle tertiaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle;
                        TextFunctions.Text(label, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tertiaryStyle, composer, 0, 0, 65530);
                        // Ends the column. The spacer and risk label that follow are children of
                        // the row again, after the weighted column.
                        composerImpl.endNode();
                        SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                        // name() returns the enum constant's declared name, so renaming a constant
                        // changes the label users see.
                        String riskName = info.riskLevel.name();
                        TextStyle riskStyle = ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle;
                        long warning = StatusColors.warning;
                        // The chain is clip to rounded 4, then background in the warning colour at
                        // alpha 0.1, then padding of 6 and 2. The text itself uses the full
                        // warning colour.
                        TextFunctions.Text(riskName, PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(companion, ShapeHelpers.rounded(4)), HalfStarConstants.copyWithAlpha(0.1F, warning), RectangleShapeKt.getRectangleShape()), 6, 2), warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, riskStyle, composer, 384, 0, 65528);
                        // Closes the row, the last node still open in this branch.
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Row with a 24 shield in the critical colour, then a weighted column with the app
            // name and a granted-over-total count, then a RiskBadge for the privacy score. Two
            // nodes are opened and closed.
            case 3:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Padded by 12 from the bare companion, with no full-width fill.
                        Modifier paddedModifier = PaddingModifiers.padding(companion, 12);
                        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(measurePolicy, setMeasure);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(compositionContext, setContext);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(modifier, setModifier);
                        ImageVector shieldIcon = ShieldKt.getShield(Icons.Filled.INSTANCE);
                        long critical = StatusColors.critical;
                        // The shield is 24 and tinted critical, followed by a gap of 8.
                        IconFunctions.icon(shieldIcon, null, SizeModifiers.size(companion, 24), critical, composer, 3504, 0);
                        SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                        float weight = 1.0F;
                        // With the constant 1.0 this positivity check holds, and the inner column
                        // receives weight 1 with fill.
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, element);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(measurePolicy2, setMeasure);
                        composer.apply(compositionContext2, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey2)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl.apply(Integer.valueOf(compositeKey2), setKey);
                        }
                        composer.apply(modifier2, setModifier);
                        // The payload cast happens after both nodes are open, so a wrong type
                        // leaves them unclosed when the exception is thrown.
                        AppPrivacyProfile profile = (AppPrivacyProfile) this.payload;
                        String appName = profile.appName;
                        ProvidableCompositionLocal themeKey = OptimizerThemeLocal.local;
                        TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(themeKey)).titleStyle;
                        // The app name is shown semibold in the title style.
                        TextFunctions.Text(appName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
                        // The two counts are joined as is, with no check of their relation. For
                        // example, granted 3 and total 10 give "3/10 dangerous permissions", and 0
                        // and 0 give "0/0 dangerous permissions".
                        String scoreText = new StringBuilder().append(profile.grantedDangerous).append("/").append(profile.totalDangerous).append(" dangerous permissions").toString();
                        TextStyle secondaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).secondaryStyle;
                        TextFunctions.Text(scoreText, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                        // The column is closed before RiskBadge, so the badge becomes the row's
                        // last child, after the weighted column.
                        composerImpl.endNode();
                        // privacyScore is passed to RiskBadge unchanged.
                        StatusComposables.RiskBadge(profile.privacyScore, composer, 0);
                        // Closes the row.
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Row like kind 3 but filling the card width: a 32 icon in the accent colour, then a
            // weighted column with the package name above the app name, then a RiskBadge for the
            // risk score.
            case 4:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        float weight = 1.0F;
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // The value 12 serves as both the row padding and the gap after the icon,
                        // so changing it changes both.
                        float padding = 12;
                        Modifier paddedModifier = PaddingModifiers.padding(fillModifier, padding);
                        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(measurePolicy, setMeasure);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(compositionContext, setContext);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(modifier, setModifier);
                        ImageVector alternateIcon = AndroidKt.getAndroid(Icons.Filled.INSTANCE);
                        ProvidableCompositionLocal colorKey = TypographyLocal.local;
                        // The accent colour read here from TypographyLocal is read again further
                        // down for the app name.
                        long accent = ((TypographyTokens) composerImpl.consume(colorKey)).accentColor;
                        IconFunctions.icon(alternateIcon, null, SizeModifiers.size(companion, 32), accent, composer, 432, 0);
                        SpacerKt.Spacer(SizeModifiers.width(companion, padding), composer, 0);
                        // With the constant 1.0 this positivity check holds, and the column gets
                        // weight 1 with fill.
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        // Nested column for the two text lines, using the factory and setters
                        // already fetched for the row.
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, element);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(measurePolicy2, setMeasure);
                        composer.apply(compositionContext2, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey2)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl.apply(Integer.valueOf(compositeKey2), setKey);
                        }
                        composer.apply(materializedModifier, setModifier);
                        HighRiskApp app = (HighRiskApp) this.payload;
                        // The package name is the semibold title line, and the app name is the
                        // smaller line under it.
                        String packageName = app.packageName;
                        ProvidableCompositionLocal themeKey = OptimizerThemeLocal.local;
                        TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(themeKey)).titleStyle;
                        TextFunctions.Text(packageName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
                        TextStyle tertiaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle;
                        long accent2 = ((TypographyTokens) composerImpl.consume(colorKey)).accentColor;
                        // The app name uses the tertiary style in the accent colour.
                        TextFunctions.Text(app.appName, null, accent2, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, tertiaryStyle, composer, 0, 3120, 55290);
                        // Ends the text column; RiskBadge below is added to the row.
                        composerImpl.endNode();
                        // riskScore is passed to RiskBadge unchanged.
                        StatusComposables.RiskBadge(app.riskScore, composer, 0);
                        // Closes the row.
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Event row: a status dot, then a weighted column with the app name and short
            // permission name, then a centred column with the granted state and time. Three nodes
            // are opened, and the two columns close before the row.
            case 5:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier paddedModifier = PaddingModifiers.padding(companion, 12);
                        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(measurePolicy, setMeasure);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(compositionContext, setContext);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(modifier, setModifier);
                        // The value 8 is used both as the dot's size and as the gap after it.
                        float padding = 8;
                        // The dot is an 8 by 8 box clipped to ShapeHelpers.defaultShape before its
                        // background is drawn.
                        Modifier shapedModifier = ClipKt.clip(SizeModifiers.size(companion, padding), ShapeHelpers.defaultShape);
                        PermissionEvent event = (PermissionEvent) this.payload;
                        // Status dot coloured by whether the permission was granted or revoked
                        BoxKt.Box(BackgroundModifiers.background(shapedModifier, event.isGranted ? StatusColors.critical : StatusColors.success, RectangleShapeKt.getRectangleShape()), composer, 0);
                        SpacerKt.Spacer(SizeModifiers.width(companion, padding), composer, 0);
                        float weight = 1.0F;
                        // With the constant 1.0 this positivity check holds, and the first column
                        // gets weight 1 with fill.
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        // The top arrangement is kept in a local because both columns in this row
                        // use it.
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, element);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(measurePolicy2, setMeasure);
                        composer.apply(compositionContext2, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey2)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl.apply(Integer.valueOf(compositeKey2), setKey);
                        }
                        composer.apply(modifier2, setModifier);
                        ProvidableCompositionLocal themeKey = OptimizerThemeLocal.local;
                        TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(themeKey)).titleStyle;
                        FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
                        // The app name is shown semibold in the title style.
                        TextFunctions.Text(event.appName, null, 0L, 0L, semiBoldWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        String permission = event.permission;
                        // Keeps only the text after the last dot, or the whole string when there
                        // is none. For example, "android.permission.CAMERA" gives "CAMERA", and
                        // "CAMERA" stays "CAMERA".
                        String shortName = StringsKt.substringAfterLast(permission, ".", permission);
                        TextStyle secondaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).secondaryStyle;
                        ProvidableCompositionLocal colorKey = TypographyLocal.local;
                        TextFunctions.Text(shortName, null, ((TypographyTokens) composerImpl.consume(colorKey)).accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                        // Ends the first column before the second one starts, so the two columns
                        // are siblings in the row.
                        composerImpl.endNode();
                        // The second column is centred horizontally and has no weight, so it is
                        // only as wide as its widest text and sits after the weighted column.
                        MeasurePolicy centeredPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int compositeKey3 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
                        // The bare companion is materialised here because this column carries no
                        // modifier of its own.
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(centeredPolicy, setMeasure);
                        composer.apply(compositionContext3, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey3)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey3)); composerImpl.apply(Integer.valueOf(compositeKey3), setKey);
                        }
                        composer.apply(modifier3, setModifier);
                        // The same isGranted flag drives the dot above, so the dot and this label
                        // always agree: "Granted" with critical, "Revoked" with success.
                        boolean granted = event.isGranted;
                        String grantedText = granted ? "Granted" : "Revoked";
                        TextStyle tertiaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle;
                        TextFunctions.Text(grantedText, null, granted ? StatusColors.critical : StatusColors.success, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tertiaryStyle, composer, 0, 0, 65530);
                        // The timestamp goes through StatusComposables.formatText and is shown in
                        // the accent colour beneath the state.
                        String timeText = StatusComposables.formatText(event.timestamp);
                        TextStyle timeStyle = ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle;
                        TextFunctions.Text(timeText, null, ((TypographyTokens) composerImpl.consume(colorKey)).accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
                        // Closes the time column, then the row, in that order.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Row for any other kind: a warning icon, then a column with the package name, a
            // reason and the data used.
            default:
                {
                    ColumnScope card = (ColumnScope) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    ComposerImpl impl;
                    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier paddedModifier = PaddingModifiers.padding(companion, 12);
                        // The row aligns its children to the top, so the icon stays level with the
                        // first line when the column grows to three lines.
                        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(measurePolicy, setMeasure);
                        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(compositionContext, setContext);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(modifier, setModifier);
                        ImageVector icon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                        long critical = StatusColors.critical;
                        // The icon is 20 and tinted critical; the same critical value is reused
                        // for the data-used text.
                        IconFunctions.icon(icon, null, SizeModifiers.size(companion, 20), critical, composer, 3504, 0);
                        SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                        // This column gets the bare companion as its modifier, so unlike the other
                        // card branches it has no weight.
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(measurePolicy2, setMeasure);
                        composer.apply(compositionContext2, setContext);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKey2)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl.apply(Integer.valueOf(compositeKey2), setKey);
                        }
                        composer.apply(modifier2, setModifier);
                        // The cast happens after both nodes are open, so a wrong payload type
                        // throws with them unclosed.
                        SuspiciousNetworkApp app = (SuspiciousNetworkApp) this.payload;
                        String packageName = app.packageName;
                        ProvidableCompositionLocal themeKey = OptimizerThemeLocal.local;
                        TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(themeKey)).titleStyle;
                        TextFunctions.Text(packageName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        TextStyle secondaryStyle = ((OptimizerColors) composerImpl.consume(themeKey)).secondaryStyle;
                        long accent = ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).accentColor;
                        // The reason is shown in the accent colour in the secondary style.
                        TextFunctions.Text(app.reason, null, accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                        // dataUsed is passed through ColorSchemeProvider.displayName and shown in
                        // the tertiary style in the critical colour.
                        TextFunctions.Text(ColorSchemeProvider.displayName(app.dataUsed), null, critical, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) composerImpl.consume(themeKey)).tertiaryStyle, composer, 384, 0, 65530);
                        // Closes the column, then the row.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
