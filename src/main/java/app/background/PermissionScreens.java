/*
 * Renders the permission, network-monitoring, VPN and About cards as Compose content through one
 * Function3, with the variant field choosing the branch of invoke. List-item variants build a
 * full-width card and give it a body made by a new PermissionScreens with the same context and a
 * body variant, so an item and its body share one Context. Card bodies emit Column and Row layout
 * nodes directly through ComposerImpl, and their click handlers are AccessibilityStep objects
 * remembered against that Context. The VPN item instead remembers a MutableState and an
 * activity-result launcher, then passes both through VpnController to ScreenLambda, which draws
 * its body.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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
import android.net.VpnService;

import com.selvitec.guard.R;
import com.selvitec.guard.protection.GuardVpnService;

/**
 * Composable content for the usage-access, network, VPN and about cards.
 * {@code variant} selects which piece of content {@link #invoke} renders.
 */
public final class PermissionScreens implements Function3 {
    /**
     * Chooses the branch of invoke; item variants create their body instances with 0, 2 or 5.
     */
    public final int variant;
    /**
     * Passed unchanged to every nested PermissionScreens and used as the key of each remembered
     * click handler, so a different Context rebuilds those handlers on the next composition.
     */
    public final Context context;

    /**
     * Variants 1, 3 and the default are list items that wrap variants 0, 2 and 5 in a full-width
     * card. Variant 4 builds the VPN card itself, and 0, 2 and 5 are card bodies. Item variants
     * cast scopeArg to the item scope and body variants to the card scope, so a wrong pairing throws
     * ClassCastException. Any variant above 5 falls to the default About item.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch reads the arguments the same way: scopeArg is the receiver scope,
        // composerArg the Composer and changedArg the int of changed flags; the scope is then
        // null-checked before anything is drawn.
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Only used by the skip test below; it decides whether this pass may reuse the
                // previous output.
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skip recomposition when nothing changed
                if ((intValue & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Usage-access body: an outer column padded by 16 whose children follow in
                    // emission order until the endNode at the end of this branch.
                    Modifier.Companion base = Modifier.Companion;
                    Modifier padded = PaddingModifiers.padding(base, 16);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Key hash, locals and materialized modifier are captured before the node is
                    // started, then applied to it right after in the order measure policy, locals,
                    // key hash, modifier.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // createNode runs only while the composer is inserting, that is on the first
                    // composition at this position; on recomposition useNode reuses the existing
                    // node, so the setters below update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters fetched here are reused for the nested row so both nodes are
                    // configured the same way.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setPolicy);
                    Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(locals, setContext);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is stored in a remembered slot, so it is applied only
                    // on insert or when it differs from the stored value; an unchanged hash on
                    // recomposition skips both the update and the apply.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materialized, setModifier);
                    // Nested row inside the column, vertically centered, holding a 24-size warning
                    // icon, an 8-wide spacer and the title; it reuses the column's node factory.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(rowPolicy, setPolicy);
                    composer.apply(locals2, setContext);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl.apply(Integer.valueOf(keyHash2), setKey);
                    }
                    composer.apply(materialized2, setModifier);
                    IconFunctions.icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, SizeModifiers.size(base, 24), StatusColors.warning, composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base, 8), composer, 0);
                    // Title style is read from OptimizerThemeLocal, so the text follows whatever
                    // theme value is provided above this content.
                    TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(OptimizerThemeLocal.local)).titleStyle;
                    TextFunctions.Text("Usage Access Required", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // Closes the row; the muted body text, spacers and button that follow are
                    // placed back in the column.
                    composerImpl.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(base, 4), composer, 0);
                    TextStyle bodyStyle = ((OptimizerColors) composerImpl.consume(OptimizerThemeLocal.local)).bodyStyle;
                    // Body text color is the mutedText token from TypographyLocal while its style
                    // comes from the theme local.
                    TextFunctions.Text("Grant Usage Access to see all running processes and accurate memory data.", null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    SpacerKt.Spacer(SizeModifiers.height(base, 8), composer, 0);
                    // The replace group scopes the remembered handler: a new AccessibilityStep
                    // with argument 1 is built on first composition or when context changes,
                    // otherwise the stored one is reused, so the button does not get a fresh
                    // lambda each pass.
                    composerImpl.startReplaceGroup(1035842532);
                    Context context = this.context;
                    boolean changed = composerImpl.changed(context);
                    Object remembered = composerImpl.rememberedValue();
                    // getEmpty marks a slot never written, which is how the first composition is
                    // detected.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AccessibilityStep(context, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    // Button colored with the warning color, its content supplied by
                    // UsageDefaults.grantButton.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) remembered, null, false, null, AnimationUi.ButtonStyles.INSTANCE.buttonColors(StatusColors.warning, composer), null, null, null, UsageDefaults.grantButton, composer, 805306368, 494);
                    // Closes the outer column; each startReusableNode must be matched by an
                    // endNode or the node tree falls out of step with the composer.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                // List item: a full-width card tinted with the warning color at 0.15 alpha whose
                // body is variant 0.
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The body is a new PermissionScreens with variant 0 and this context, wrapped
                    // by rememberComposableLambda under a fixed key so the card receives a
                    // composable lambda tied to this call site.
                    AnimationUi.MaterialParts.INSTANCE.card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(HalfStarConstants.copyWithAlpha(0.15f, StatusColors.warning), composer2, 6), null, ComposableLambdaKt.rememberComposableLambda(-1027752591, true, new PermissionScreens(this.context, 0), composer2, 54), composer2, 196614, 26);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope2 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                // Same skip test as the usage-access body.
                if ((intValue3 & 17) == 16 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Network body: a padded column centered horizontally, holding a 48-size
                    // warning icon, a heading, a muted explanation and a full-width button, with
                    // no nested row.
                    Modifier.Companion base2 = Modifier.Companion;
                    Modifier padded2 = PaddingModifiers.padding(base2, 16);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer3, 48);
                    int keyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, padded2);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Same node setup as the usage-access body, except the setters are fetched
                    // inline instead of being held in locals.
                    composer3.apply(columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer3.apply(locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash3)) {
                        composerImpl2.updateRememberedValue(Integer.valueOf(keyHash3)); composerImpl2.apply(Integer.valueOf(keyHash3), setKey2);
                    }
                    composer3.apply(materialized3, ComposeUiNode.Companion.getSetModifier());
                    // Icon is twice the size used in the usage-access header, as it stands alone
                    // above the text.
                    IconFunctions.icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, SizeModifiers.size(base2, 48), StatusColors.warning, composer3, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.height(base2, 12), composer3, 0);
                    TextStyle headlineTextStyle = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.local)).headerStyle;
                    TextFunctions.Text("Network monitoring requires Usage Access permission", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 3, 0L, 0, false, 0, 0, headlineTextStyle, composer3, 196614, 0, 64990);
                    SpacerKt.Spacer(SizeModifiers.height(base2, 4), composer3, 0);
                    TextStyle bodyTextStyle = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.local)).bodyStyle;
                    TextFunctions.Text("Without this permission, network data cannot be collected accurately.", null, ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).mutedText, 0L, null, 0L, null, 3, 0L, 0, false, 0, 0, bodyTextStyle, composer3, 6, 0, 65018);
                    SpacerKt.Spacer(SizeModifiers.height(base2, 12), composer3, 0);
                    // Same remembered-handler pattern as the usage-access button, with
                    // AccessibilityStep argument 2.
                    composerImpl2.startReplaceGroup(362228688);
                    Context context2 = this.context;
                    boolean changed2 = composerImpl2.changed(context2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new AccessibilityStep(context2, 2);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    composerImpl2.endReplaceGroup();
                    // Unlike the usage-access button, this one fills the width, keeps default
                    // colors and takes its content from PermissionButtonContents.permissions.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) remembered2, SizeKt.fillMaxWidth(base2, 1.0f), false, null, null, null, null, null, PermissionButtonContents.permissions, composer3, 805306416, 508);
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                // List item wrapping variant 2 in the same tinted card as variant 1, under a
                // different lambda key.
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue4 & 17) == 16 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    AnimationUi.MaterialParts.INSTANCE.card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(HalfStarConstants.copyWithAlpha(0.15f, StatusColors.warning), composer4, 6), null, ComposableLambdaKt.rememberComposableLambda(-1963340453, true, new PermissionScreens(this.context, 2), composer4, 54), composer4, 196614, 26);
                }
                return Unit.INSTANCE;
            case 4:
                // VPN item: unlike the other items it builds the card itself, after setting up the
                // state and launcher its body needs.
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue5 & 17) == 16 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                    composerImpl3.startReplaceGroup(-694908818);
                    Context context3 = this.context;
                    // Only an empty slot triggers the initial check, so VpnService.prepare and
                    // GuardVpnService.isRunning are read once per position in the composition;
                    // later changes reach the card only through writes to this state.
                    Object remembered3 = composerImpl3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered3 == empty) {
                        // VPN counts as active only when permission is granted and the service runs
                        boolean active = false;
                        // VpnService.prepare returns null when VPN consent is already granted,
                        // otherwise an Intent that asks for it; either way active stays false
                        // unless both conditions hold.
                        if (VpnService.prepare(context3) == null) {
                            if (GuardVpnService.isRunning) {
                                active = true;
                            }
                        }
                        // With structural equality, writing the same boolean again does not
                        // trigger recomposition.
                        remembered3 = SnapshotStateKt.mutableStateOf(active, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    MutableState vpnState = (MutableState) remembered3;
                    composerImpl3.endReplaceGroup();
                    // A new contract object is made on each composition; the launcher helper below
                    // receives it together with the remembered callback.
                    ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                    composerImpl3.startReplaceGroup(-694900584);
                    // The callback is rebuilt on first composition or when context changes, and it
                    // is given vpnState so it refers to the same state the card body reads.
                    boolean changed3 = composerImpl3.changed(this.context);
                    Context context4 = this.context;
                    Object remembered4 = composerImpl3.rememberedValue();
                    if (changed3 || remembered4 == empty) {
                        remembered4 = new VpnPermissionCallback(2, context4, vpnState);
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    Function1 callback = (Function1) remembered4;
                    composerImpl3.endReplaceGroup();
                    // The launcher is wrapped in VpnController and handed, with context and
                    // vpnState, to ScreenLambda with 6 as its last argument.
                    ActivityResultLauncher launcher = AnimationUi.UiHelpers.INSTANCE.rememberLauncher(contract, callback, composerImpl3, 0);
                    // Card uses the theme's cardBackground color instead of the warning tint of
                    // the permission items.
                    AnimationUi.MaterialParts.INSTANCE.card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) composerImpl3.consume(TypographyLocal.local)).cardBackground, composerImpl3, 0), null, ComposableLambdaKt.rememberComposableLambda(600793972, true, new ScreenLambda(this.context, new VpnController(launcher), vpnState, 6), composerImpl3, 54), composerImpl3, 196614, 26);
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope cardScope3 = (ColumnScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                // Same skip test as the other body variants.
                if ((intValue6 & 17) == 16 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // About body: a padded column with a header row, four label and value rows
                    // separated by dividers, and a row of two buttons.
                    Modifier.Companion base3 = Modifier.Companion;
                    Modifier padded3 = PaddingModifiers.padding(base3, 16);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    int keyHash4 = composer6.getCompoundKeyHash();
                    CompositionLocalMap locals4 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer6, padded3);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    Function2 setPolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer6.apply(columnPolicy3, setPolicy2);
                    Function2 setContext2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer6.apply(locals4, setContext2);
                    Function2 setKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), keyHash4)) {
                        composerImpl4.updateRememberedValue(Integer.valueOf(keyHash4)); composerImpl4.apply(Integer.valueOf(keyHash4), setKey3);
                    }
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    composer6.apply(materialized4, setModifier2);
                    // Header row, vertically centered, holding the info icon, a 12-wide spacer and
                    // the About title.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer6, 48);
                    int keyHash5 = composer6.getCompoundKeyHash();
                    CompositionLocalMap locals5 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer6, base3);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    composer6.apply(rowPolicy2, setPolicy2);
                    composer6.apply(locals5, setContext2);
                    if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), keyHash5)) {
                        composerImpl4.updateRememberedValue(Integer.valueOf(keyHash5)); composerImpl4.apply(Integer.valueOf(keyHash5), setKey3);
                    }
                    composer6.apply(materialized5, setModifier2);
                    // Icon is tinted with the primary token from TypographyLocal rather than a
                    // status color.
                    IconFunctions.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, SizeModifiers.size(base3, 24), ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).primary, composer6, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base3, 12), composer6, 0);
                    // Title text comes from a string resource, unlike the literal texts in
                    // variants 0 and 2.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.settings_about, composer6, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) composerImpl4.consume(OptimizerThemeLocal.local)).headerStyle, composer6, 196608, 0, 65502);
                    // Ends the header row; the info rows below go directly into the column.
                    composerImpl4.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(base3, 12), composer6, 0);
                    // Each InfoRow pairs a localized label with a literal value string written in
                    // this code.
                    OptimizerScreens.InfoRow(StringResources_androidKt.stringResource(R.string.settings_about_version, composer6, 0), "1.3.0-beta", composer6, 48);
                    // Dividers sit only between rows, so four rows get three dividers, colored
                    // with the theme divider token.
                    AnimationUi.MaterialParts.INSTANCE.horizontalDivider(PaddingModifiers.padding(base3, 0.0f, 6), 0.0f, ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).divider, composer6, 6, 2);
                    OptimizerScreens.InfoRow(StringResources_androidKt.stringResource(R.string.settings_about_build, composer6, 0), "11", composer6, 0);
                    AnimationUi.MaterialParts.INSTANCE.horizontalDivider(PaddingModifiers.padding(base3, 0.0f, 6), 0.0f, ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).divider, composer6, 6, 2);
                    OptimizerScreens.InfoRow(StringResources_androidKt.stringResource(R.string.settings_about_developer, composer6, 0), "Example Developer", composer6, 48);
                    AnimationUi.MaterialParts.INSTANCE.horizontalDivider(PaddingModifiers.padding(base3, 0.0f, 6), 0.0f, ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).divider, composer6, 6, 2);
                    OptimizerScreens.InfoRow(StringResources_androidKt.stringResource(R.string.settings_about_license, composer6, 0), "GPL-3.0", composer6, 48);
                    SpacerKt.Spacer(SizeModifiers.height(base3, 12), composer6, 0);
                    // Button row spans the full width with 8 between children and aligns them to
                    // the top.
                    Modifier fullWidth = SizeKt.fillMaxWidth(base3, 1.0f);
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer6, 6);
                    int keyHash6 = composer6.getCompoundKeyHash();
                    CompositionLocalMap locals6 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composer6, fullWidth);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(factory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    composer6.apply(rowPolicy3, setPolicy2);
                    composer6.apply(locals6, setContext2);
                    if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), keyHash6)) {
                        composerImpl4.updateRememberedValue(Integer.valueOf(keyHash6)); composerImpl4.apply(Integer.valueOf(keyHash6), setKey3);
                    }
                    composer6.apply(materialized6, setModifier2);
                    OptimizerUi.RowScopeImpl rowScope = OptimizerUi.RowScopeImpl.INSTANCE;
                    // Both handlers read the same context5 but live in separate replace groups, so
                    // each keeps its own remembered AccessibilityStep, with arguments 4 and 5.
                    composerImpl4.startReplaceGroup(-1554990698);
                    Context context5 = this.context;
                    boolean changed4 = composerImpl4.changed(context5);
                    Object remembered5 = composerImpl4.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (changed4 || remembered5 == empty2) {
                        remembered5 = new AccessibilityStep(context5, 4);
                        composerImpl4.updateRememberedValue(remembered5);
                    }
                    composerImpl4.endReplaceGroup();
                    // Weight 1 with fill true on both buttons splits the row's remaining width
                    // equally between them.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) remembered5, rowScope.weight(base3, 1.0f, true), false, null, null, null, null, null, AboutDefaults.firstButton, composer6, 805306368, 508);
                    composerImpl4.startReplaceGroup(-1554974977);
                    boolean changed5 = composerImpl4.changed(context5);
                    Object remembered6 = composerImpl4.rememberedValue();
                    if (changed5 || remembered6 == empty2) {
                        remembered6 = new AccessibilityStep(context5, 5);
                        composerImpl4.updateRememberedValue(remembered6);
                    }
                    composerImpl4.endReplaceGroup();
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) remembered6, rowScope.weight(base3, 1.0f, true), false, null, null, null, null, null, AboutDefaults.secondButton, composer6, 805306368, 508);
                    // The first endNode closes the button row and the second the outer column; the
                    // header row was closed earlier.
                    composerImpl4.endNode();
                    composerImpl4.endNode();
                }
                return Unit.INSTANCE;
            default:
                // Default: About list item, a card in the cardBackground color wrapping variant 5;
                // any variant outside 0 to 5 lands here.
                LazyItemScope item4 = (LazyItemScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                // Same skip test as the other branches, written as an early return instead of an
                // else block.
                if ((intValue7 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer7;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the tinted items, the card color here is read from TypographyLocal before
                // the card is built.
                AnimationUi.MaterialParts.INSTANCE.card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer7).consume(TypographyLocal.local)).cardBackground, composer7, 0), null, ComposableLambdaKt.rememberComposableLambda(-75257455, true, new PermissionScreens(this.context, 5), composer7, 54), composer7, 196614, 26);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come as context then variant with no range check, so an unexpected variant renders
     * the About item.
     */
    public PermissionScreens(Context context, int i) {
        this.variant = i;
        this.context = context;
    }
}
