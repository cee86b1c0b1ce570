/*
 * Supplies the fixed pieces of the security screen as thirty singleton Function3 content lambdas:
 * spacers, section headers, empty-state notices, button labels, a clipboard notice card and its
 * body. A layout passes an instance into a lazy-list item, button or card slot. Each call casts
 * the scope, unboxes the changed flags, null-checks the scope, and then either emits its
 * composables or asks the composer to skip the group. Instances carry no state but their index, so
 * one object can serve any number of compositions. Text styles and colors are read from
 * composition locals during the call, so they follow whatever theme the surrounding tree provides.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentPasteKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.InstallMobileKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.selvitec.guard.R;

/**
 * Shared, stateless content lambdas for the security screen. The constants differ only in `index`,
 * which picks one branch of invoke. Each constant must go to a slot whose receiver matches its
 * branch. The first argument is cast to LazyItemScope, RowScope or ColumnScope, and
 * a mismatch throws ClassCastException.
 */
public final class SecurityItemRenderer implements Function3 {
    /**
     * The int passed here is the only link to a branch of invoke, so changing a number or moving a
     * case changes what that constant draws. Several constants draw identical output: 0, 12, 16,
     * 21 and 29 each emit the 8 spacer, and 3, 9, 15, 18, 19 and 22 each emit the 16 spacer. They
     * are still distinct objects, and with no equals override they compare by reference.
     */
    public static final SecurityItemRenderer smallSpacerFirst = new SecurityItemRenderer(0);
    public static final SecurityItemRenderer topRecommendationsHeader = new SecurityItemRenderer(1);
    /**
     * Branches 2, 4, 5, 11, 20, 23, 24 and 27 cast their scope to RowScope and belong in a
     * button's content slot. Branch 13 casts to ColumnScope and belongs in a card. Every other
     * index, including the default, casts to LazyItemScope and belongs in a lazy-list item.
     */
    public static final SecurityItemRenderer grantPermissionButtonContent = new SecurityItemRenderer(2);
    public static final SecurityItemRenderer largeSpacerFirst = new SecurityItemRenderer(3);
    public static final SecurityItemRenderer grantUsageAccessButtonContent = new SecurityItemRenderer(4);
    public static final SecurityItemRenderer refreshNetworkStatsButtonContent = new SecurityItemRenderer(5);
    public static final SecurityItemRenderer suspiciousActivityHeader = new SecurityItemRenderer(6);
    public static final SecurityItemRenderer topDataConsumersHeader = new SecurityItemRenderer(7);
    public static final SecurityItemRenderer noNetworkDataItem = new SecurityItemRenderer(8);
    public static final SecurityItemRenderer largeSpacerSecond = new SecurityItemRenderer(9);
    public static final SecurityItemRenderer mostIntrusiveAppsHeader = new SecurityItemRenderer(10);
    public static final SecurityItemRenderer openAppSettingsButtonContent = new SecurityItemRenderer(11);
    public static final SecurityItemRenderer smallSpacerSecond = new SecurityItemRenderer(12);
    public static final SecurityItemRenderer clipboardNoticeCardContent = new SecurityItemRenderer(13);
    /**
     * Unlike 13, this constant casts to LazyItemScope, so it goes into the list itself and not
     * into a card slot.
     */
    public static final SecurityItemRenderer tintedBoxItem = new SecurityItemRenderer(14);
    public static final SecurityItemRenderer largeSpacerThird = new SecurityItemRenderer(15);
    public static final SecurityItemRenderer smallSpacerThird = new SecurityItemRenderer(16);
    public static final SecurityItemRenderer noInstallEventsItem = new SecurityItemRenderer(17);
    public static final SecurityItemRenderer largeSpacerFourth = new SecurityItemRenderer(18);
    public static final SecurityItemRenderer largeSpacerFifth = new SecurityItemRenderer(19);
    public static final SecurityItemRenderer fixNowButtonContent = new SecurityItemRenderer(20);
    public static final SecurityItemRenderer smallSpacerFourth = new SecurityItemRenderer(21);
    public static final SecurityItemRenderer largeSpacerSixth = new SecurityItemRenderer(22);
    public static final SecurityItemRenderer grantAccessButtonContent = new SecurityItemRenderer(23);
    public static final SecurityItemRenderer cancelButtonContent = new SecurityItemRenderer(24);
    public static final SecurityItemRenderer securityTitleItem = new SecurityItemRenderer(25);
    public static final SecurityItemRenderer allScannedAppsHeader = new SecurityItemRenderer(26);
    public static final SecurityItemRenderer viewScanHistoryButtonContent = new SecurityItemRenderer(27);
    public static final SecurityItemRenderer deepFileScannerHeader = new SecurityItemRenderer(28);
    public static final SecurityItemRenderer smallSpacerFifth = new SecurityItemRenderer(29);
    /**
     * Set once by the constructor and read on every invoke. Values 0 to 28 select their own case,
     * and any other value, 29 included, falls to the default branch and draws an 8 spacer.
     */
    public final int index;

    /**
     * The constructor is public and does no checking, so callers can create further instances; an
     * index such as 42 or -1 does not fail but renders the default spacer.
     */
    public SecurityItemRenderer(final int n) {
        this.index = n;
    }

    // Each instance renders the composable content selected by its index; unchanged content is skipped.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case follows one pattern: cast the scope to its expected receiver, unbox the
        // flags, null-check the scope, then draw or skip. A new case has to keep all four steps.
        // Without the skip path it would redraw on every pass, and since the scope is otherwise
        // unused, dropping the cast or check would let a wrong slot go unnoticed.
        switch (this.index) {
            case 0:
                // A null scope passes this cast and is stopped by the check two lines down. A
                // non-null scope of another receiver type throws ClassCastException here, before
                // anything is emitted.
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed; anything that is not a Number throws here, and only the
                // bits masked below are ever read.
                int intValue = ((Number) changedArg).intValue();
                // The second argument is only the parameter name shown in the exception message;
                // it has no effect on rendering.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The mask 17 keeps bits 0 and 4, and the group is skipped only when that mask
                // gives exactly 16 and the composer reports it is skipping. Traced: changed 16
                // with a skipping composer skips. Changed 17 gives 17 and changed 0 gives 0, so
                // either one draws. Changed 16 with a non-skipping composer also draws.
                if ((intValue & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Small spacers use 8 and large ones 16, always through SizeModifiers.height on
                    // Modifier.Companion.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Each branch, drawn or skipped, returns Kotlin's Unit, the value expected from a
                // Function3 used as composable content; the caller gets nothing else back.
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    // The header style is read from the OptimizerThemeLocal composition local at
                    // draw time, so providing a different value above this content restyles every
                    // header. The provided value must be an OptimizerColors or the cast throws.
                    TextStyle textStyle = ((OptimizerColors) ((ComposerImpl) composer2).consume(OptimizerThemeLocal.local)).headerStyle;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Bold is passed as an explicit argument beside headerStyle. Compose's Text
                    // merges explicit arguments over the style, so these headers are bold whatever
                    // weight headerStyle holds.
                    FontWeight boldWeight = FontWeight.Companion.getBold();
                    // 196614 is 196608 plus the 6 that literal labels carry. The same 196614 and
                    // 65502 pair recurs unchanged with the literal bold headers in cases 7, 10 and
                    // 28, so a header copied from one of them must keep both numbers with its
                    // argument list.
                    TextFunctions.Text("Top Recommendations", null, 0, 0, boldWeight, 0, null, null, 0, 0, false, 0, 0, textStyle, composerImpl, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue3 & 17) != 16 || !((ComposerImpl) composer3).getSkipping()) {
                    // No color, weight or style is passed, so those Text parameters keep their
                    // defaults. Every such plain label here passes 6 and 131070, or 0 and 131070
                    // for the resource text in case 27.
                    TextFunctions.Text("Grant Permission", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue4 & 17) != 16 || !((ComposerImpl) composer4).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer4, 0);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue5 & 17) != 16 || !((ComposerImpl) composer5).getSkipping()) {
                    TextFunctions.Text("Grant Usage Access", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope3 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue6 & 17) != 16 || !((ComposerImpl) composer6).getSkipping()) {
                    // An 18 icon, an 8 gap from SizeModifiers.width, then the label. Case 27 uses the same 18/8
                    // layout, so the two buttons stay aligned only if both change together.
                    IconFunctions.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 18), 0, composer6, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8), composer6, 0);
                    TextFunctions.Text("Refresh Network Stats", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope item4 = (LazyItemScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue7 & 17) != 16 || !((ComposerImpl) composer7).getSkipping()) {
                    // Unlike the other headers, this one passes StatusColors.WARNING as its color,
                    // and its numbers differ with it: 196998 and 65498 here against 196614 and
                    // 65502 in cases 1, 7 and 10. Adding or removing the color means changing both
                    // numbers together.
                    TextStyle textStyle2 = ((OptimizerColors) ((ComposerImpl) composer7).consume(OptimizerThemeLocal.local)).headerStyle;
                    FontWeight boldWeight4 = FontWeight.Companion.getBold();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer7;
                    TextFunctions.Text("Suspicious Activity", null, StatusColors.WARNING, 0, boldWeight4, 0, null, null, 0, 0, false, 0, 0, textStyle2, composerImpl2, 196998, 0, 65498);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope item5 = (LazyItemScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue8 & 17) != 16 || !((ComposerImpl) composer8).getSkipping()) {
                    TextStyle textStyle3 = ((OptimizerColors) ((ComposerImpl) composer8).consume(OptimizerThemeLocal.local)).headerStyle;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer8;
                    FontWeight boldWeight2 = FontWeight.Companion.getBold();
                    TextFunctions.Text("Top Data Consumers", null, 0, 0, boldWeight2, 0, null, null, 0, 0, false, 0, 0, textStyle3, composerImpl3, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope item6 = (LazyItemScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue9 & 17) != 16 || !((ComposerImpl) composer9).getSkipping()) {
                    // The message asks the user to tap Refresh, the first word of branch 5's
                    // label, so renaming that button means rewording this text too.
                    StatusComposables.EmptyState(InfoKt.getInfo(Icons.Filled.INSTANCE), "No network data collected yet. Tap Refresh to collect.", composer9, 48);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope item7 = (LazyItemScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((intValue10 & 17) != 16 || !((ComposerImpl) composer10).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer10, 0);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope item8 = (LazyItemScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((intValue11 & 17) != 16 || !((ComposerImpl) composer11).getSkipping()) {
                    TextStyle textStyle4 = ((OptimizerColors) ((ComposerImpl) composer11).consume(OptimizerThemeLocal.local)).headerStyle;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer11;
                    FontWeight boldWeight3 = FontWeight.Companion.getBold();
                    // Same construction as cases 1 and 7, with the same style source, weight and
                    // numbers; only the text differs.
                    TextFunctions.Text("Most Intrusive Apps", null, 0, 0, boldWeight3, 0, null, null, 0, 0, false, 0, 0, textStyle4, composerImpl4, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope buttonScope4 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue12 & 17) != 16 || !((ComposerImpl) composer12).getSkipping()) {
                    TextFunctions.Text("Open App Settings", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope item9 = (LazyItemScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ((intValue13 & 17) != 16 || !((ComposerImpl) composer13).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer13, 0);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // The card body runs in a ColumnScope, and the hand-built row below is its only
                // child, so the icon and the notice sit side by side within that column.
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue14 & 17) != 16 || !((ComposerImpl) composer14).getSkipping()) {
                    // Emits a row by hand, padded by 12 through PaddingModifiers.padding, with start
                    // arrangement and centred vertically. The node is opened, configured, filled and closed in this fixed
                    // order.
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padding = PaddingModifiers.padding(companion, 12);
                    // The measure policy is computed before the node is opened. It is applied to
                    // the node once the node has been created or reused below.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer14, 0);
                    // The key hash is read before startReusableNode and is written to the node
                    // further down only when it has changed.
                    int currentCompositeKeyHash = composer14.getCompoundKeyHash();
                    ComposerImpl composerImpl5 = (ComposerImpl) composer14;
                    // The composition locals in force here are captured and set on the node, so
                    // its layout resolves the same locals as this content.
                    CompositionLocalMap currentCompositionLocalMap = composerImpl5.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements in the padding chain
                    // against this composer, giving the plain modifier that is set on the node
                    // below.
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer14, padding);
                    // Factory for a fresh layout node, used only on the inserting path below.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl5.startReusableNode();
                    // On first composition the composer is inserting and a node is created from
                    // the factory. On later passes the node already at this position is reused,
                    // and the setters below run in both cases.
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(factory);
                    } else {
                        composerImpl5.useNode();
                    }
                    // apply hands each value to its setter on the current node. The measure
                    // policy, locals and modifier are applied on every pass through this branch,
                    // unlike the key hash.
                    composer14.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer14.apply(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs. Traced: with 12345 remembered and 12345 current on recomposition,
                    // both writes are skipped; a current 678 updates the remembered slot and then
                    // the node.
                    if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), currentCompositeKeyHash)) {
                        composerImpl5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composerImpl5.apply(Integer.valueOf(currentCompositeKeyHash), nodeSetter);
                    }
                    composer14.apply(materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    // The icon, spacer and text are emitted between startReusableNode and endNode,
                    // which makes them children of this row. Moving them after endNode would
                    // place them beside it.
                    IconFunctions.Icon(ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 18), StatusColors.NEUTRAL, composer14, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer14, 0);
                    // The text uses the same StatusColors.NEUTRAL as the icon, and case 14 paints
                    // the card background from that color at 0.1 alpha, so changing it recolors
                    // the notice and its card together.
                    long neutralColor = StatusColors.NEUTRAL;
                    // Body text takes bodyStyle from the same OptimizerThemeLocal value that
                    // supplies headerStyle to the section headers.
                    TextFunctions.Text("Clipboard data is stored in memory only and never saved to disk.", null, neutralColor, 0, null, 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) composerImpl5.consume(OptimizerThemeLocal.local)).bodyStyle, composer14, 390, 0, 65530);
                    // endNode closes what startReusableNode opened; without it the composer's node
                    // group would be left unbalanced for whatever is emitted next.
                    composerImpl5.endNode();
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope item10 = (LazyItemScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item10, "$this$item");
                if ((intValue15 & 17) != 16 || !((ComposerImpl) composer15).getSkipping()) {
                    // A fraction of 1.0f makes the card span the item's full width; 0.5f would
                    // make it half as wide.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The background is StatusColors.NEUTRAL passed through HalfStarConstants.copyWithAlpha with
                    // 0.1f and resolved against this composer. The body comes from
                    // SecurityCardContents.clipboardNotice (case 13).
                    AnimationUi.MaterialParts.INSTANCE.card(fillMaxWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(HalfStarConstants.copyWithAlpha(0.1f, StatusColors.NEUTRAL), composer15, 6), null, SecurityCardContents.clipboardNotice, composer15, 196614, 26);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope item11 = (LazyItemScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item11, "$this$item");
                if ((intValue16 & 17) != 16 || !((ComposerImpl) composer16).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer16, 0);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope item12 = (LazyItemScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item12, "$this$item");
                if ((intValue17 & 17) != 16 || !((ComposerImpl) composer17).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer17, 0);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                LazyItemScope item13 = (LazyItemScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item13, "$this$item");
                if ((intValue18 & 17) != 16 || !((ComposerImpl) composer18).getSkipping()) {
                    // Same EmptyState call as case 8, with the same flags 48; only the icon and
                    // the message change.
                    StatusComposables.EmptyState(InstallMobileKt.getInstallMobile(Icons.Filled.INSTANCE), "No install events recorded yet.", composer18, 48);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                LazyItemScope item14 = (LazyItemScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item14, "$this$item");
                if ((intValue19 & 17) != 16 || !((ComposerImpl) composer19).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer19, 0);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                LazyItemScope item15 = (LazyItemScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item15, "$this$item");
                if ((intValue20 & 17) != 16 || !((ComposerImpl) composer20).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer20, 0);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope buttonScope5 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((intValue21 & 17) != 16 || !((ComposerImpl) composer21).getSkipping()) {
                    // This label ends in the same words as branch 11's Open App Settings, so the
                    // two buttons name one destination and are reworded together.
                    TextFunctions.Text("Fix Now — Open App Settings", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyItemScope item16 = (LazyItemScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item16, "$this$item");
                if ((intValue22 & 17) != 16 || !((ComposerImpl) composer22).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer22, 0);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope item17 = (LazyItemScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item17, "$this$item");
                if ((intValue23 & 17) != 16 || !((ComposerImpl) composer23).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer23, 0);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope buttonScope6 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue24 & 17) != 16 || !((ComposerImpl) composer24).getSkipping()) {
                    // Differs from branch 4 only in wording, with the same flags and mask.
                    TextFunctions.Text("Grant Access", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Number) changedArg).intValue();
                // Only this branch names $this$TextButton in its check. It still casts to RowScope
                // like the filled-button labels, so the cast cannot tell a text button from any
                // other RowScope caller.
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue25 & 17) != 16 || !((ComposerImpl) composer25).getSkipping()) {
                    TextFunctions.Text("Cancel", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope item18 = (LazyItemScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item18, "$this$item");
                if ((intValue26 & 17) != 16 || !((ComposerImpl) composer26).getSkipping()) {
                    // The title brings its own 16 spacer inside this item, so the space above it
                    // comes with the title rather than from a separate spacer item. Its color is
                    // onSurface from TypographyLocal, and that value must be a TypographyTokens or
                    // the cast throws.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16), composer26, 0);
                    // Flags are 0 here, and in cases 26 and 27, where the text comes from
                    // StringResources_androidKt.stringResource. Literal labels pass 6 instead; those low bits
                    // describe the first argument, which here is a runtime lookup rather than a
                    // constant.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.security_title, composer26, 0), null, ((TypographyTokens) ((ComposerImpl) composer26).consume(TypographyLocal.local)).onSurface, 0, null, 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer26).consume(OptimizerThemeLocal.local)).titleStyle, composer26, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope item19 = (LazyItemScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item19, "$this$item");
                if ((intValue27 & 17) != 16 || !((ComposerImpl) composer27).getSkipping()) {
                    // 196608 is the 196614 of the literal headers minus the 6 they add for a
                    // literal label.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.security_all_scanned_apps, composer27, 0), null, 0, 0, FontWeight.Companion.getBold(), 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer27).consume(OptimizerThemeLocal.local)).headerStyle, composer27, 196608, 0, 65502);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope outlinedButtonScope = (RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Number) changedArg).intValue();
                // Only this branch names $this$OutlinedButton in its check; like the other button
                // contents it casts to RowScope.
                Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                if ((intValue28 & 17) != 16 || !((ComposerImpl) composer28).getSkipping()) {
                    IconFunctions.Icon(HistoryKt.getHistory(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 18), 0, composer28, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8), composer28, 0);
                    // stringResource looks the label up during composition with the composer
                    // passed in, so it follows the current resource configuration, such as the
                    // locale.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.security_view_scan_history, composer28, 0), null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope item20 = (LazyItemScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item20, "$this$item");
                if ((intValue29 & 17) != 16 || !((ComposerImpl) composer29).getSkipping()) {
                    // This item stacks four children itself: an 8 spacer, the bold header, a 4
                    // spacer and the subtitle.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer29, 0);
                    TextFunctions.Text("Deep File Scanner", null, 0, 0, FontWeight.Companion.getBold(), 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer29).consume(OptimizerThemeLocal.local)).headerStyle, composer29, 196614, 0, 65502);
                    // The 4 gap is the only spacer size here besides 8 and 16, and it keeps the
                    // subtitle closer to its header than the space above the header.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4), composer29, 0);
                    String subtitle = "Scan storage for malware, suspicious files, and corruption";
                    // The subtitle color is accentColor from TypographyLocal, the local that
                    // supplies onSurface to the title in case 25; the provided value must be a
                    // TypographyTokens or the cast throws.
                    TextFunctions.Text(subtitle, null, ((TypographyTokens) ((ComposerImpl) composer29).consume(TypographyLocal.local)).accentColor, 0, null, 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer29).consume(OptimizerThemeLocal.local)).bodyStyle, composer29, 6, 0, 65530);
                } else {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 29 and by any index outside 0 to 28, since the constructor accepts
            // any int.
            default:
                LazyItemScope item21 = (LazyItemScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item21, "$this$item");
                if ((intValue30 & 17) != 16 || !((ComposerImpl) composer30).getSkipping()) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer30, 0);
                } else {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
