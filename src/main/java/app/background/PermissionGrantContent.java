/*
 * Renders one step of a permission screen as a composable lambda: the variant fixed at
 * construction picks one of five layouts. Each layout first emits a spacer of height 24, then
 * reads the granted State. When it is true, the layout builds a vertically centred row holding a
 * check icon and a semi-bold confirmation label in the theme's primary colour. Otherwise it builds
 * a request button whose click action is a PermissionAction remembered in the slot table and
 * rebuilt only when the launcher instance changes. Because granted is read during composition, a
 * change to it recomposes the block and swaps the branch.
 */
package app.background;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.selvitec.guard.R;

/**
 * One instance serves one variant. The composition runtime calls invoke with the composer and the
 * change flags on every pass that reaches this group.
 */
public final class PermissionGrantContent implements Function2 {
    /**
     * 0 to 3 select specific layouts. Any other value uses the default layout, whose action index
     * is 4.
     */
    public final int variant;
    /**
     * Handed to every PermissionAction created here. composerImpl.changed compares it with the
     * instance stored on the last pass.
     */
    public final ActivityResultLauncher host;
    /**
     * Must hold a non-null Boolean, because the unboxing cast in each branch throws on null.
     */
    public final State granted;

    public PermissionGrantContent(ActivityResultLauncher permissionHost, State granted, int variant) {
        this.variant = variant;
        this.host = permissionHost;
        this.granted = granted;
    }

    /**
     * Returns Unit in every case. Several groups open in one pass, and the matching end calls must
     * run in that same pass, so early returns happen only before any group opens.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be the composer and changedArg the change flags as a Number. Any other types make the
        // casts throw ClassCastException.
        switch (this.variant) {
            // Variant 0 shows the granted label from the accessibility_permission_granted
            // resource, or else a button followed by a short hint line.
            case 0: {
                Composer composer = (Composer) composerArg;
                // Nothing changed since the last pass: skip this group
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    // Skipping also requires the composer to report getSkipping(). If it does not,
                    // the code falls through and emits everything again even though the flags say
                    // nothing changed.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd keeps the output of the last pass, so the spacer and the
                        // branch are not emitted again.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Placed outside the two branches, so the gap above this content stays the same
                // whether or not the permission is granted.
                SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 24), composer, 0);
                // Reading the State here subscribes this scope, so flipping granted schedules a
                // recomposition that takes the other branch.
                if ((Boolean) this.granted.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The two branches use different group keys. A change in granted therefore
                    // replaces one group with the other instead of matching old slots against new
                    // content.
                    composerImpl.startReplaceGroup(-2042432477);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row layout: children spaced 8 apart and centred vertically.
                    MeasurePolicy rowPolicy = ComposeInternals.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), alignment, composer, 54);
                    // The key hash, the composition locals and the modifier are all captured
                    // before startNode, because they are written to the node once it exists.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNodes.Constructor;
                    // Each startNode must be closed by the endNode further down before the replace
                    // group ends, or the group and node nesting no longer matches.
                    composerImpl.startNode();
                    // On the first composition of this group a node is created from the
                    // constructor. On later passes useNode reuses the node emitted before.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, then the resolved locals, are written to the current row
                    // node.
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetResolvedCompositionLocals, locals);
                    Function2 hashSetter = ComposeUiNodes.SetCompositeKeyHash;
                    // The key hash is remembered in a slot. It is written to the node only on
                    // insertion or when it differs from the stored value, so an unchanged hash
                    // costs no update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter);
                    }
                    // The modifier is written last, after the measure policy, the locals and the
                    // key hash.
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetModifier, modifier);
                    ImageVector checkIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    ProvidableCompositionLocal colorsKey = ComposeInternals.LocalColorScheme;
                    // Icon tinted with the primary colour read from LocalColorScheme.
                    AnimationUi.MaterialParts.INSTANCE.icon(checkIcon, null, null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), composer, 48, 4);
                    // The label reads the same colour scheme again, so it matches the icon's tint.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.accessibility_permission_granted, composer, 0), null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // Closes the row node opened by startNode, inside the replace group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Outer group for the request layout. Its key differs from the granted
                    // branch's key.
                    composerImpl.startReplaceGroup(-2041752678);
                    // Inner group holding only the remembered slot, so the cached action keeps a
                    // fixed position apart from the button's own slots.
                    composerImpl.startReplaceGroup(1735253830);
                    ActivityResultLauncher permissionHost = this.host;
                    // changed records the current host and reports whether it differs from the one
                    // stored on the previous pass.
                    boolean changedInstance = composerImpl.changed(permissionHost);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built on first composition, when the slot is still empty, or
                    // after the launcher changes. Otherwise the same instance is reused, so the
                    // button receives a stable click handler.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action index 0, matching this variant.
                        rememberedValue = new PermissionAction(permissionHost, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Closes the inner group before the button emits its own groups.
                    composerImpl.endReplaceGroup();
                    // The remembered action is the button's click handler. Its contents come from
                    // PermissionButtonContents.accessibility.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) rememberedValue, null, false, null, null, null, null, null, PermissionButtonContents.accessibility, composer, 805306368, 510);
                    // Spacer of height 8 between the button and the hint below.
                    SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 8), composer, 0);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(ComposeInternals.LocalTypography)).getBodyMedium();
                    // Fixed hint text in the onSurfaceVariant colour, using the body-medium style
                    // read from LocalTypography just above.
                    TextFunctions.Text("Find \u2018Example Shield Tuner\u2019 and enable it", null, AnimationUi.ColorUtils.INSTANCE.onSurfaceVariant((ColorScheme) composerImpl.consume(ComposeInternals.LocalColorScheme)), 0L, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65018);
                    // Closes the outer request group. Only this variant adds a spacer and a hint
                    // after the button.
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 confirms with a fixed English label instead of a string resource. Its
            // request button is offered only on API level 30 and above.
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same skip test as variant 0: the flag pattern must match and the composer must
                // report skipping.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same spacer of height 24 before the branch.
                SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 24), composer, 0);
                // This Boolean read subscribes this variant's scope to the permission state.
                if ((Boolean) this.granted.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Granted branch group. Its key differs from variant 0's, so each variant's
                    // slots are tracked apart.
                    composerImpl.startReplaceGroup(-11106516);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row spaced by 8 and vertically centred, as in variant 0.
                    MeasurePolicy rowPolicy = ComposeInternals.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNodes.Constructor;
                    // Row node with the same create-or-reuse choice, closed by endNode below.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetResolvedCompositionLocals, locals);
                    Function2 hashSetter = ComposeUiNodes.SetCompositeKeyHash;
                    // The key hash is pushed only on insertion or when it changes.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter);
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetModifier, modifier);
                    ImageVector checkIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    ProvidableCompositionLocal colorsKey = ComposeInternals.LocalColorScheme;
                    // Check icon tinted with the primary colour from the colour scheme.
                    AnimationUi.MaterialParts.INSTANCE.icon(checkIcon, null, null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), composer, 48, 4);
                    // Hard-coded label text, in semi-bold, in the same primary colour.
                    TextFunctions.Text("All Files Access Granted", null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // Node closes before its group ends.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This outer group stays open even when the version check fails, so on API
                    // levels below 30 only an empty group follows the spacer and no button
                    // appears.
                    composerImpl.startReplaceGroup(-10460197);
                    // The inner remembered group and the button exist only on API level 30 and
                    // above. A change of platform level is not expected while the app runs, so the
                    // slot layout stays stable.
                    if (Build.VERSION.SDK_INT >= 30) {
                        composerImpl.startReplaceGroup(830950836);
                        ActivityResultLauncher permissionHost = this.host;
                        // A new launcher instance triggers a rebuild of the cached action.
                        boolean changedInstance = composerImpl.changed(permissionHost);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // Action index 1, matching this variant.
                            rememberedValue = new PermissionAction(permissionHost, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        composerImpl.endReplaceGroup();
                        // The button's contents come from PermissionButtonContents.allFiles.
                        AnimationUi.MaterialParts.INSTANCE.button((Function0) rememberedValue, null, false, null, null, null, null, null, PermissionButtonContents.allFiles, composer, 805306368, 510);
                    }
                    // Closes the outer group on both sides of the version check.
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 confirms with a hard-coded English label. It always offers its button,
            // with no version check and no hint text.
            case 2: {
                Composer composer = (Composer) composerArg;
                // Skip test, identical to the other variants.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Leading spacer of height 24.
                SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 24), composer, 0);
                // Reading granted here ties this variant's recomposition to that State.
                if ((Boolean) this.granted.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1591399726);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Centred row layout, spaced by 8.
                    MeasurePolicy rowPolicy = ComposeInternals.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNodes.Constructor;
                    // Node start, with the same insert-or-reuse choice as above.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetResolvedCompositionLocals, locals);
                    Function2 hashSetter = ComposeUiNodes.SetCompositeKeyHash;
                    // Conditional key-hash update, as in the other variants.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter);
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetModifier, modifier);
                    ImageVector checkIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    ProvidableCompositionLocal colorsKey = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.icon(checkIcon, null, null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), composer, 48, 4);
                    // Hard-coded confirmation label in semi-bold primary colour.
                    TextFunctions.Text("Location Permission Granted", null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // Row node ends before its replace group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1592047502);
                    // Inner group for the remembered action.
                    composerImpl.startReplaceGroup(1159736906);
                    ActivityResultLauncher permissionHost = this.host;
                    boolean changedInstance = composerImpl.changed(permissionHost);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Rebuild only when the slot is empty or the launcher changed.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action index 2, matching this variant.
                        rememberedValue = new PermissionAction(permissionHost, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceGroup();
                    // The button's contents come from PermissionButtonContents.location. No spacer
                    // or hint follows.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) rememberedValue, null, false, null, null, null, null, null, PermissionButtonContents.location, composer, 805306368, 510);
                    // Closes the outer request group.
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 confirms with the onboarding_notifications_enabled resource. Its button
            // appears only on API level 33 and above.
            case 3: {
                Composer composer = (Composer) composerArg;
                // Same two-part skip test.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Leading spacer, the same in both branches.
                SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 24), composer, 0);
                // Granted decides the branch and subscribes this scope.
                if ((Boolean) this.granted.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(2016076777);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row spaced by 8, centred vertically.
                    MeasurePolicy rowPolicy = ComposeInternals.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNodes.Constructor;
                    // Create or reuse the row node.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetResolvedCompositionLocals, locals);
                    Function2 hashSetter = ComposeUiNodes.SetCompositeKeyHash;
                    // Key hash written on insertion or on change only.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter);
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetModifier, modifier);
                    ImageVector checkIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    ProvidableCompositionLocal colorsKey = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.icon(checkIcon, null, null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), composer, 48, 4);
                    // Resource label in semi-bold primary colour.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.onboarding_notifications_enabled, composer, 0), null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // Node closed inside the group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Outer group that always opens, so below API level 33 it stays empty and
                    // nothing follows the spacer.
                    composerImpl.startReplaceGroup(2016749632);
                    // The remembered action and the button exist only on API level 33 and above.
                    if (Build.VERSION.SDK_INT >= 33) {
                        composerImpl.startReplaceGroup(-1736054424);
                        ActivityResultLauncher permissionHost = this.host;
                        // Detects a replaced launcher so the cached action is rebuilt.
                        boolean changedInstance = composerImpl.changed(permissionHost);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // Action index 3, matching this variant.
                            rememberedValue = new PermissionAction(permissionHost, 3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        composerImpl.endReplaceGroup();
                        // The button's contents come from PermissionButtonContents.notifications.
                        AnimationUi.MaterialParts.INSTANCE.button((Function0) rememberedValue, null, false, null, null, null, null, null, PermissionButtonContents.notifications, composer, 805306368, 510);
                    }
                    // Closes the outer group on both sides of the version check.
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached for any variant other than 0 to 3. For example, variant 9 and variant -1
            // both render this layout and use action index 4.
            default: {
                Composer composer = (Composer) composerArg;
                // Same skip test as the explicit variants.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Leading spacer of height 24.
                SpacerKt.Spacer(AnimationUi.Layouts.INSTANCE.height(Modifier.Companion, 24), composer, 0);
                // Reading granted subscribes this scope and chooses the branch.
                if ((Boolean) this.granted.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(381444431);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row spaced by 8, centred vertically.
                    MeasurePolicy rowPolicy = ComposeInternals.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNodes.Constructor;
                    // Create the row node on insertion, or reuse it.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetMeasurePolicy, rowPolicy);
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetResolvedCompositionLocals, locals);
                    Function2 hashSetter = ComposeUiNodes.SetCompositeKeyHash;
                    // Conditional key-hash update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter);
                    }
                    AnimationUi.LayoutHelpers.INSTANCE.updateNode(composer, ComposeUiNodes.SetModifier, modifier);
                    ImageVector checkIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    ProvidableCompositionLocal colorsKey = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.icon(checkIcon, null, null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), composer, 48, 4);
                    // Label from the onboarding_permissions_granted resource.
                    TextFunctions.Text(StringResources_androidKt.stringResource(R.string.onboarding_permissions_granted, composer, 0), null, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorsKey)), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // Node closed before the group ends.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(382111427);
                    // Inner group for the cached action.
                    composerImpl.startReplaceGroup(12328027);
                    ActivityResultLauncher permissionHost = this.host;
                    boolean changedInstance = composerImpl.changed(permissionHost);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Rebuild when the slot is empty or the launcher changed.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action index 4 is shared by every variant that lands here.
                        rememberedValue = new PermissionAction(permissionHost, 4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceGroup();
                    // The button's contents come from PermissionButtonContents.permissions.
                    AnimationUi.MaterialParts.INSTANCE.button((Function0) rememberedValue, null, false, null, null, null, null, null, PermissionButtonContents.permissions, composer, 805306368, 510);
                    // Closes the outer request group.
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
