package app.background;

import android.content.Context;
import android.net.VpnService;

import com.selvitec.guard.R;
import com.selvitec.guard.protection.GuardVpnService;

/**
 * Composable content for the usage-access, network, VPN and about cards.
 * {@code variant} selects which piece of content {@link #invoke} renders.
 */
public final class PermissionScreens implements ComposableFunction {
    public final int variant;
    public final Context context;

    /**
     * Variants 1, 3 and the default are list items that wrap variants 0, 2 and 5 in a full-width
     * card. Variant 4 builds the VPN card itself, and 0, 2 and 5 are card bodies. Item variants
     * cast obj to the item scope and body variants to the card scope, so a wrong pairing throws
     * ClassCastException. Any variant above 5 falls to the default About item.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Box2 badge = (Box2) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(badge, "$this$Card");
                // Skip recomposition when nothing changed
                if ((intValue & 17) == 16 && ((UiComposerImpl) composer).skipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The body is a column padded 16 on each side. It holds a row (24 warning
                    // icon, 8 gap, title), then a 4 gap, the body text, an 8 gap and the grant
                    // button.
                    ModifierRoot base = ModifierRoot.INSTANCE;
                    Modifier2 padded = androidx.compose.foundation.layout.b.h(base, 16);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    ColumnPolicy columnPolicy = BoxLayoutKt.measurePolicy(SpacingValues.Top, AlignmentValues.start, composer, 0);
                    int keyHash = BatteryComposeKt.currentKeyHash(composer);
                    StatsMap locals = composerImpl.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory factory = BatteryScreenDefaults.typography;
                    // A node is created only while the composer is inserting, on this slot's first
                    // composition. Later passes reuse the node already in the tree and only update
                    // it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = BatteryScreenDefaults.fontFamily;
                    ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
                    ComposeNodeSetterRef setContext = BatteryScreenDefaults.dimens;
                    ComposeNodeUpdater.set(composer, setContext, locals);
                    NodeSetter setKey = BatteryScreenDefaults.iconStyle;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged key costs no update.
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeInserter.insert(keyHash, composerImpl, keyHash, setKey);
                    }
                    NodeSetter setModifier = BatteryScreenDefaults.colorScheme;
                    ComposeNodeUpdater.set(composer, setModifier, materialized);
                    // This nested row is closed by the end(true) right after the title. The body
                    // text and button below therefore sit in the column, not the row.
                    RowPolicy rowPolicy = RowLayoutKt.measurePolicy(SpacingValues.Start, AlignmentValues.centerVertically, composer, 48);
                    int keyHash2 = BatteryComposeKt.currentKeyHash(composer);
                    StatsMap locals2 = composerImpl.currentLocalMap();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
                    ComposeNodeUpdater.set(composer, setContext, locals2);
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                        ComposeNodeInserter.insert(keyHash2, composerImpl, keyHash2, setKey);
                    }
                    ComposeNodeUpdater.set(composer, setModifier, materialized2);
                    IconFunctions.icon(ColorSchemeProvider.warningIcon(), null, androidx.compose.foundation.layout.c.j(base, 24), TextColor.alert, composer, 3504, 0);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.n(base, 8));
                    TextStyleSpec titleStyle = ((TypographyProvider) composerImpl.consume(TypographyLocal.KEY)).titleStyle;
                    TextFunctions.text("Usage Access Required", null, 0L, 0L, ColorConstants.emphasis, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // This closes the icon-and-title row. Each startReusableNode needs exactly one
                    // end(true); an extra or missing one shifts every later child into the wrong
                    // parent.
                    composerImpl.end(true);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(base, 4));
                    TextStyleSpec bodyStyle = ((TypographyProvider) composerImpl.consume(TypographyLocal.KEY)).bodyStyle;
                    TextFunctions.text("Grant Usage Access to see all running processes and accurate memory data.", null, ((AppColors) composerImpl.consume(ColorLocal.KEY)).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(base, 8));
                    // This constant identifies the slot that holds the remembered click action
                    // across passes. Each replace group here has its own key.
                    composerImpl.startReplaceGroup(1035842532);
                    Context context = this.context;
                    boolean changed = composerImpl.changed(context);
                    Object remembered = composerImpl.rememberedValue();
                    // The action is rebuilt on first composition or when the context changes, so
                    // it never holds an older context. Otherwise the same instance is reused and
                    // the button sees no new action.
                    if (changed || remembered == EmptyHolder.EMPTY) {
                        remembered = new AccessibilityStep(context, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // end(false) closes the replace group, not a layout node.
                    composerImpl.end(false);
                    BatteryComposeKt.button((Action) remembered, null, false, null, BatteryScreen2.buttonColors(TextColor.alert, composer), null, null, null, UsageDefaults.grantButton, composer, 805306368, 494);
                    // This closes the outer column opened at the first startReusableNode.
                    composerImpl.end(true);
                }
                return UnitValue.INSTANCE;
            case 1:
                SharedInstance item = (SharedInstance) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && ((UiComposerImpl) composer2).skipping()) {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The card is tinted with the alert color at 15% alpha, and its content is
                    // variant 0 with the same context. The lambda key keeps that content in a
                    // stable slot across passes.
                    BatteryComposeKt.card(androidx.compose.foundation.layout.c.c(ModifierRoot.INSTANCE, 1.0f), null, ColorResolver.cardColors(ComposeColor.withAlpha(0.15f, TextColor.alert), composer2, 6), null, ComposableLambdas.lambda(-1027752591, new PermissionScreens(this.context, 0), composer2), composer2, 196614, 26);
                }
                return UnitValue.INSTANCE;
            case 2:
                Box2 badge2 = (Box2) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(badge2, "$this$Card");
                if ((intValue3 & 17) == 16 && ((UiComposerImpl) composer3).skipping()) {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ModifierRoot base2 = ModifierRoot.INSTANCE;
                    Modifier2 padded2 = androidx.compose.foundation.layout.b.h(base2, 16);
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer3;
                    // Unlike variant 0, this column centers its children horizontally and has no
                    // inner row, so only one end(true) follows.
                    ColumnPolicy columnPolicy2 = BoxLayoutKt.measurePolicy(SpacingValues.Top, AlignmentValues.centerHorizontally, composer3, 48);
                    int keyHash3 = BatteryComposeKt.currentKeyHash(composer3);
                    StatsMap locals3 = composerImpl2.currentLocalMap();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer3, padded2);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory factory2 = BatteryScreenDefaults.typography;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeUpdater.set(composer3, BatteryScreenDefaults.fontFamily, columnPolicy2);
                    ComposeNodeUpdater.set(composer3, BatteryScreenDefaults.dimens, locals3);
                    NodeSetter setKey2 = BatteryScreenDefaults.iconStyle;
                    if (composerImpl2.inserting || !Checks.areEqual(composerImpl2.rememberedValue(), keyHash3)) {
                        ComposeNodeInserter.insert(keyHash3, composerImpl2, keyHash3, setKey2);
                    }
                    ComposeNodeUpdater.set(composer3, BatteryScreenDefaults.colorScheme, materialized3);
                    // The icon is 48 here, against 24 in the variant 0 card.
                    IconFunctions.icon(ColorSchemeProvider.warningIcon(), null, androidx.compose.foundation.layout.c.j(base2, 48), TextColor.alert, composer3, 3504, 0);
                    SpacerFunctions.spacer(composer3, androidx.compose.foundation.layout.c.d(base2, 12));
                    TextStyleSpec headlineTextStyle = ((TypographyProvider) composerImpl2.consume(TypographyLocal.KEY)).headlineStyle;
                    TextFunctions.text("Network monitoring requires Usage Access permission", null, 0L, 0L, ColorConstants.emphasis, 0L, null, new OverflowConfig(3), 0L, 0, false, 0, 0, headlineTextStyle, composer3, 196614, 0, 64990);
                    SpacerFunctions.spacer(composer3, androidx.compose.foundation.layout.c.d(base2, 4));
                    TextStyleSpec bodyTextStyle = ((TypographyProvider) composerImpl2.consume(TypographyLocal.KEY)).bodyStyle;
                    TextFunctions.text("Without this permission, network data cannot be collected accurately.", null, ((AppColors) composerImpl2.consume(ColorLocal.KEY)).mutedText, 0L, null, 0L, null, new OverflowConfig(3), 0L, 0, false, 0, 0, bodyTextStyle, composer3, 6, 0, 65018);
                    SpacerFunctions.spacer(composer3, androidx.compose.foundation.layout.c.d(base2, 12));
                    composerImpl2.startReplaceGroup(362228688);
                    Context context2 = this.context;
                    boolean changed2 = composerImpl2.changed(context2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == EmptyHolder.EMPTY) {
                        remembered2 = new AccessibilityStep(context2, 2);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    composerImpl2.end(false);
                    // This button fills the full width (fraction 1.0); the variant 0 button does
                    // not.
                    BatteryComposeKt.button((Action) remembered2, androidx.compose.foundation.layout.c.c(base2, 1.0f), false, null, null, null, null, null, FunctionBase.grantButton, composer3, 805306416, 508);
                    composerImpl2.end(true);
                }
                return UnitValue.INSTANCE;
            case 3:
                SharedInstance item2 = (SharedInstance) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item2, "$this$item");
                if ((intValue4 & 17) == 16 && ((UiComposerImpl) composer4).skipping()) {
                    ((UiComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // This is the same wrapper as variant 1, placed around variant 2.
                    BatteryComposeKt.card(androidx.compose.foundation.layout.c.c(ModifierRoot.INSTANCE, 1.0f), null, ColorResolver.cardColors(ComposeColor.withAlpha(0.15f, TextColor.alert), composer4, 6), null, ComposableLambdas.lambda(-1963340453, new PermissionScreens(this.context, 2), composer4), composer4, 196614, 26);
                }
                return UnitValue.INSTANCE;
            case 4:
                SharedInstance item3 = (SharedInstance) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item3, "$this$item");
                if ((intValue5 & 17) == 16 && ((UiComposerImpl) composer5).skipping()) {
                    ((UiComposerImpl) composer5).skipToGroupEnd();
                } else {
                    UiComposerImpl composerImpl3 = (UiComposerImpl) composer5;
                    composerImpl3.startReplaceGroup(-694908818);
                    Context context3 = this.context;
                    Object remembered3 = composerImpl3.rememberedValue();
                    EmptyMarker empty = EmptyHolder.EMPTY;
                    // VPN state is computed only when the slot is empty, that is, on first
                    // composition. It is not keyed on the context, so later changes show only if
                    // something writes vpnState.
                    if (remembered3 == empty) {
                        // VPN counts as active only when permission is granted and the service runs
                        boolean active = false;
                        // VpnService.prepare returns null only when this app already holds VPN
                        // consent. A non-null intent leaves the card inactive whatever isRunning
                        // says.
                        if (VpnService.prepare(context3) == null) {
                            if (GuardVpnService.isRunning) {
                                active = true;
                            }
                        }
                        remembered3 = MutableStateHelper.mutableStateOf(active);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    MutableValue vpnState = (MutableValue) remembered3;
                    composerImpl3.end(false);
                    ColorResolver contract = new ColorResolver(2);
                    composerImpl3.startReplaceGroup(-694900584);
                    boolean changed3 = composerImpl3.changed(this.context);
                    Context context4 = this.context;
                    Object remembered4 = composerImpl3.rememberedValue();
                    if (changed3 || remembered4 == empty) {
                        // The callback captures the context and vpnState and is rebuilt only when
                        // the context changes. The vpnState slot is never reset, so every rebuilt
                        // callback gets the same state object.
                        remembered4 = new VpnPermissionCallback(2, context4, vpnState);
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    ResolverSecond callback = (ResolverSecond) remembered4;
                    composerImpl3.end(false);
                    BoxState launcher = StatusColors.rememberLauncher(contract, callback, composerImpl3, 0);
                    // The card content receives the same launcher and vpnState as the callback, so
                    // they all share one state object.
                    BatteryComposeKt.card(androidx.compose.foundation.layout.c.c(ModifierRoot.INSTANCE, 1.0f), null, ColorResolver.cardColors(((AppColors) composerImpl3.consume(ColorLocal.KEY)).cardBackground, composerImpl3, 0), null, ComposableLambdas.lambda(600793972, new VpnCardContent(this.context, launcher, vpnState, 6), composerImpl3), composerImpl3, 196614, 26);
                }
                return UnitValue.INSTANCE;
            case 5:
                Box2 badge3 = (Box2) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(badge3, "$this$Card");
                if ((intValue6 & 17) == 16 && ((UiComposerImpl) composer6).skipping()) {
                    ((UiComposerImpl) composer6).skipToGroupEnd();
                } else {
                    ModifierRoot base3 = ModifierRoot.INSTANCE;
                    Modifier2 padded3 = androidx.compose.foundation.layout.b.h(base3, 16);
                    UiComposerImpl composerImpl4 = (UiComposerImpl) composer6;
                    // The About body is a column padded 16. It holds a header row (24 info icon,
                    // 12 gap, title), four info rows split by dividers, then a row of two buttons.
                    ColumnPolicy columnPolicy3 = BoxLayoutKt.measurePolicy(SpacingValues.Top, AlignmentValues.start, composer6, 0);
                    int keyHash4 = BatteryComposeKt.currentKeyHash(composer6);
                    StatsMap locals4 = composerImpl4.currentLocalMap();
                    Modifier2 materialized4 = ModifierMaterializer.materialize(composer6, padded3);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory factory3 = BatteryScreenDefaults.typography;
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    NodeSetter setPolicy2 = BatteryScreenDefaults.fontFamily;
                    ComposeNodeUpdater.set(composer6, setPolicy2, columnPolicy3);
                    ComposeNodeSetterRef setContext2 = BatteryScreenDefaults.dimens;
                    ComposeNodeUpdater.set(composer6, setContext2, locals4);
                    NodeSetter setKey3 = BatteryScreenDefaults.iconStyle;
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), keyHash4)) {
                        ComposeNodeInserter.insert(keyHash4, composerImpl4, keyHash4, setKey3);
                    }
                    NodeSetter setModifier2 = BatteryScreenDefaults.colorScheme;
                    ComposeNodeUpdater.set(composer6, setModifier2, materialized4);
                    RowPolicy rowPolicy2 = RowLayoutKt.measurePolicy(SpacingValues.Start, AlignmentValues.centerVertically, composer6, 48);
                    int keyHash5 = BatteryComposeKt.currentKeyHash(composer6);
                    StatsMap locals5 = composerImpl4.currentLocalMap();
                    Modifier2 materialized5 = ModifierMaterializer.materialize(composer6, base3);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeNodeUpdater.set(composer6, setPolicy2, rowPolicy2);
                    ComposeNodeUpdater.set(composer6, setContext2, locals5);
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), keyHash5)) {
                        ComposeNodeInserter.insert(keyHash5, composerImpl4, keyHash5, setKey3);
                    }
                    ComposeNodeUpdater.set(composer6, setModifier2, materialized5);
                    IconFunctions.icon(TypographyTokens.infoIcon(), null, androidx.compose.foundation.layout.c.j(base3, 24), ((AppColors) composerImpl4.consume(ColorLocal.KEY)).primary, composer6, 432, 0);
                    SpacerFunctions.spacer(composer6, androidx.compose.foundation.layout.c.n(base3, 12));
                    TextFunctions.text(StringResources.get(composer6, R.string.settings_about), null, 0L, 0L, ColorConstants.emphasis, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyProvider) composerImpl4.consume(TypographyLocal.KEY)).headlineStyle, composer6, 196608, 0, 65502);
                    // This closes only the header row; the column stays open for the info rows.
                    composerImpl4.end(true);
                    SpacerFunctions.spacer(composer6, androidx.compose.foundation.layout.c.d(base3, 12));
                    // Version and build are string literals here. Nothing reads them from the
                    // package, so they change only by editing this code.
                    SpacerFunctions.infoRow(StringResources.get(composer6, R.string.settings_about_version), "1.3.0-beta", composer6, 48);
                    Checks.horizontalDivider(androidx.compose.foundation.layout.b.j(base3, 0.0f, 6, 1), 0.0f, ((AppColors) composerImpl4.consume(ColorLocal.KEY)).divider, composer6, 6, 2);
                    SpacerFunctions.infoRow(StringResources.get(composer6, R.string.settings_about_build), "11", composer6, 0);
                    Checks.horizontalDivider(androidx.compose.foundation.layout.b.j(base3, 0.0f, 6, 1), 0.0f, ((AppColors) composerImpl4.consume(ColorLocal.KEY)).divider, composer6, 6, 2);
                    SpacerFunctions.infoRow(StringResources.get(composer6, R.string.settings_about_developer), "Example Developer", composer6, 48);
                    Checks.horizontalDivider(androidx.compose.foundation.layout.b.j(base3, 0.0f, 6, 1), 0.0f, ((AppColors) composerImpl4.consume(ColorLocal.KEY)).divider, composer6, 6, 2);
                    SpacerFunctions.infoRow(StringResources.get(composer6, R.string.settings_about_license), "GPL-3.0", composer6, 48);
                    SpacerFunctions.spacer(composer6, androidx.compose.foundation.layout.c.d(base3, 12));
                    Modifier2 fullWidth = androidx.compose.foundation.layout.c.c(base3, 1.0f);
                    // The button row fills the width and spaces its children 8 apart.
                    RowPolicy rowPolicy3 = RowLayoutKt.measurePolicy(SpacingValues.spacedBy(8), AlignmentValues.top, composer6, 6);
                    int keyHash6 = BatteryComposeKt.currentKeyHash(composer6);
                    StatsMap locals6 = composerImpl4.currentLocalMap();
                    Modifier2 materialized6 = ModifierMaterializer.materialize(composer6, fullWidth);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeNodeUpdater.set(composer6, setPolicy2, rowPolicy3);
                    ComposeNodeUpdater.set(composer6, setContext2, locals6);
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), keyHash6)) {
                        ComposeNodeInserter.insert(keyHash6, composerImpl4, keyHash6, setKey3);
                    }
                    ComposeNodeUpdater.set(composer6, setModifier2, materialized6);
                    // Both buttons take weight 1.0 with fill, so they split the space left after
                    // the 8 gap evenly.
                    RowWeights spacer = RowWeights.INSTANCE;
                    composerImpl4.startReplaceGroup(-1554990698);
                    Context context5 = this.context;
                    boolean changed4 = composerImpl4.changed(context5);
                    Object remembered5 = composerImpl4.rememberedValue();
                    EmptyMarker empty2 = EmptyHolder.EMPTY;
                    if (changed4 || remembered5 == empty2) {
                        remembered5 = new AccessibilityStep(context5, 4);
                        composerImpl4.updateRememberedValue(remembered5);
                    }
                    composerImpl4.end(false);
                    BatteryComposeKt.button((Action) remembered5, spacer.weight(base3, 1.0f, true), false, null, null, null, null, null, AboutDefaults.firstButton, composer6, 805306368, 508);
                    // This second replace group has its own key, so each action keeps a separate
                    // slot. Both reuse the context read once above.
                    composerImpl4.startReplaceGroup(-1554974977);
                    boolean changed5 = composerImpl4.changed(context5);
                    Object remembered6 = composerImpl4.rememberedValue();
                    if (changed5 || remembered6 == empty2) {
                        remembered6 = new AccessibilityStep(context5, 5);
                        composerImpl4.updateRememberedValue(remembered6);
                    }
                    composerImpl4.end(false);
                    BatteryComposeKt.button((Action) remembered6, spacer.weight(base3, 1.0f, true), false, null, null, null, null, null, AboutDefaults.secondButton, composer6, 805306368, 508);
                    // The first end(true) closes the button row and the second closes the outer
                    // column.
                    composerImpl4.end(true);
                    composerImpl4.end(true);
                }
                return UnitValue.INSTANCE;
            default:
                SharedInstance item4 = (SharedInstance) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item4, "$this$item");
                // This is the same skip check as the other cases, written with an early return,
                // and it behaves the same.
                if ((intValue7 & 17) == 16) {
                    UiComposerImpl composerImpl5 = (UiComposerImpl) composer7;
                    if (composerImpl5.skipping()) {
                        composerImpl5.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // The card uses the theme card background and wraps variant 5 with the same
                // context.
                BatteryComposeKt.card(androidx.compose.foundation.layout.c.c(ModifierRoot.INSTANCE, 1.0f), null, ColorResolver.cardColors(((AppColors) ((UiComposerImpl) composer7).consume(ColorLocal.KEY)).cardBackground, composer7, 0), null, ComposableLambdas.lambda(-75257455, new PermissionScreens(this.context, 5), composer7), composer7, 196614, 26);
                return UnitValue.INSTANCE;
        }
    }

    public PermissionScreens(Context context, int i) {
        this.variant = i;
        this.context = context;
    }
}
