/*
 * Supplies the composable bodies that Compose calls as three-argument lambdas (receiver scope,
 * composer, change flags); invoke switches on index to pick one body, and every body works from
 * the single MutableState given to the constructor. Some bodies host others by building a new
 * instance over the same state with a different index and handing it to FlowRow, a card or an
 * animated-visibility wrapper: 5 hosts 4, 7 hosts 6, 11 hosts 10, 15 hosts 14, 20 hosts 19 and 23
 * hosts 22. Bodies that emit layout nodes open and close them in matched pairs. Click and progress
 * callbacks are cached in composer slots so the same object is reused across recompositions. The
 * state's value type differs per index and is cast without a check, so whoever builds an instance
 * must pair each index with the matching value type.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.selvitec.guard.R;
import com.selvitec.guard.data.local.InstallEvent;
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;

import java.util.Iterator;
import java.util.List;

// Composable content blocks for several screens; the index picks which one runs.
public final class ContentLambda2 implements Function3 {
    /**
     * Selects the body run by invoke: 0 to 19 are inline cases, 20 to 23 go to the private
     * methods, and any other value falls to the default "check for updates" button. A host body
     * passes this number to the child instance it creates, so changing a case number means also
     * changing every place that builds an instance with it.
     */
    public final int index;
    /**
     * Shared input for whichever body runs; it holds a Boolean, List, String, enum, summary
     * object, ProgressEvent or Number depending on index. Child instances receive this same
     * reference, so host and child see one value, and a read of getValue during composition makes
     * Compose recompose the body when the value changes.
     */
    public final MutableState state;

    /**
     * Stores the pair without checking it; a wrong state type for the chosen index only shows up
     * as a ClassCastException the first time invoke casts the value.
     */
    public ContentLambda2(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Lazy-list item body for index 20: it wraps the three permission filter chips of index 19 in
     * a FlowRow so they wrap onto new lines when the row runs out of width.
     */
    private final Object filterRowItem(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        ComposerImpl composerImpl;
        // Skip test used by every lambda body here: if the flags have bit 0 clear and bit 4 set
        // (changed & 0x11 equals 16) and the composer reports it can skip, the previous output is
        // kept. For example changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
        // always renders.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The spacedBy(8) arrangement puts 8 units between chips; the child lambda is
            // remembered under a fixed key so recomposition reuses it instead of building a new
            // ContentLambda2 each time.
            FlowLayoutKt.FlowRow(null, AnimationUi.Arrangements.INSTANCE.spacedBy(8), null, 0, 0, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(580821206, true, new ContentLambda2(state, 19), composer, 54),
                    composer, 1572912, 61);
        }
        return Unit.INSTANCE;
    }

    /**
     * Lazy-list item body for index 21 that shows live scan progress from a ProgressEvent state;
     * while the value is null nothing is emitted, so the item takes no space.
     */
    private final Object scanProgressItem(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Read once into a local so the null check, the remembered progress callback and the
            // texts below all use the same snapshot of the event.
            ProgressEvent value = (ProgressEvent) state.getValue();
            if (value != null) {
                // Column: progress bar, counters and the file being scanned.
                Modifier.Companion companion = Modifier.Companion;
                // Top-aligned, start-aligned column policy; together with the node calls below it
                // stands in for a Column call written inline.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                        composer, 0);
                // The compound key hash identifies this position in the composition and is written
                // onto the layout node further down.
                int hashCode = composer.getCompoundKeyHash();
                ComposerImpl columnComposer = (ComposerImpl) composer;
                CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A reusable node must be created on first composition (inserting) and otherwise
                // reused; skipping either branch would desynchronise the node tree from the slot
                // table.
                columnComposer.startReusableNode();
                if (columnComposer.getInserting()) {
                    columnComposer.createNode(nodeFactory);
                } else {
                    columnComposer.useNode();
                }
                // The measure policy and composition locals are pushed onto the node on every
                // pass; apply only runs the setter when the value differs from what the node
                // already holds.
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the hash cached in the slot
                // differs, which avoids an extra setter call on ordinary recompositions.
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), hashCode)) {
                    columnComposer.updateRememberedValue(Integer.valueOf(hashCode)); columnComposer.apply(Integer.valueOf(hashCode), nodeSetter);
                }
                // The modifier is applied last, after the node has its policy and locals, matching
                // the order the standard layout helpers use.
                composer.apply(materializeModifier, ComposeUiNode.Companion.getSetModifier());
                // Replace group around the cached callback so its slot stays at a stable position
                // even though this code runs only while the value is non-null.
                columnComposer.startReplaceGroup(379127294);
                boolean valueChanged = columnComposer.changed(value);
                Object nextSlot = columnComposer.rememberedValue();
                // changed(value) compares with the remembered copy, so a new ProgressEvent builds
                // a new ProgressProvider, while an equal one keeps the cached provider and the bar
                // does not see a new lambda.
                if (valueChanged || nextSlot == Composer.Companion.getEmpty()) {
                    nextSlot = new ProgressProvider(23, value);
                    columnComposer.updateRememberedValue(nextSlot);
                }
                Function0 progress = (Function0) nextSlot;
                columnComposer.endReplaceGroup();
                // Full-width bar 6 units tall, clipped to a 3-unit rounded shape, i.e. half its
                // height, which gives fully rounded ends.
                Modifier barModifier = ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 6),
                        AnimationUi.Shapes.INSTANCE.rounded(3));
                long barColor = StatusColors.accent;
                CompositionLocal colorLocal = TypographyLocal.local;
                // The track colour comes from the surface token of the local read through
                // TypographyLocal, while the filled part uses the fixed accent colour.
                OptimizerUi.ProgressParts.INSTANCE.linearProgress(progress, barModifier, barColor,
                        ((TypographyTokens) columnComposer.consume(colorLocal)).surface, 0, 0.0F, null, composer, 384, 112);
                // Four-unit gap between the bar and the counter line.
                SpacerKt.Spacer(SizeModifiers.height(companion, 4), composer, 0);
                // Integer division drops fractions: elapsedMs 2500 gives 2, so 12 of 40 files
                // produces "12 / 40 files scanned · 2s elapsed".
                long seconds = value.getElapsedMs() / 1000;
                String counts = value.getProgress() + " / " + value.getTotal() + " files scanned \u00b7 " + seconds
                        + "s elapsed";
                CompositionLocal typographyLocal = OptimizerThemeLocal.local;
                TextStyle bodyStyle = ((OptimizerColors) columnComposer.consume(typographyLocal)).bodyStyle;
                TextFunctions.Text(counts, null, ((TypographyTokens) columnComposer.consume(colorLocal)).onSurface, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                // Keeps at most the first 60 characters of the current file path; shorter paths
                // pass through unchanged, so a long path never pushes the text past that length.
                String path = StringsKt.take(value.getCurrentFile(), 60);
                TextStyle labelStyle = ((OptimizerColors) columnComposer.consume(typographyLocal)).labelStyle;
                TextFunctions.Text(path, null, ((TypographyTokens) columnComposer.consume(colorLocal)).onSurface, 0L, null, 0L, null,
                        null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55290);
                // Closes the column node opened above; it must come after all three children and
                // only on the non-null path, where the node was started.
                columnComposer.endNode();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lazy-list item body for index 23: wraps the count badge of index 22 in an
     * animated-visibility container whose visible flag is the constant true, so this call never
     * hides the badge.
     */
    private final Object animatedCountItem(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The enter transition combines a fade-in with the expand-in from ProgressParts
            // through plus, so both run together.
            EnterTransition enter = AnimationUi.EnterTransitions.INSTANCE.fadeIn(null, 3);
            AnimationUi.Layouts.INSTANCE.animatedVisibility(true, null,
                    enter.plus(OptimizerUi.ProgressParts.INSTANCE.expandIn()),
                    null, null, ComposableLambdaKt.rememberComposableLambda(534378407, true, new ContentLambda2(state, 22), composer, 54),
                    composer, 196998);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 22, run inside the AnimatedVisibility scope created by index 23. It has no
     * skip test, so it redraws whenever its host recomposes it. The state must hold a Number;
     * intValue narrows it, so a Long above the int range would wrap.
     */
    private final Object countContent(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        SharedComposables.CountBadge(((Number) state.getValue()).intValue(), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Each inline case casts the three arguments to its receiver scope,
     * composer and flag int, checks that the receiver is not null, runs the shared skip test and
     * then emits its content, always returning Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Local copy of the field so every case reads the same reference; child instances built
        // below are given this same state.
        MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written; comparing
        // against it decides when a cached callback must be created.
        Object composerEmpty = Composer.Companion.getEmpty();
        switch (this.index) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Same skip rule as the private bodies, written as 17: flags 16 with a skipping
                // composer return early, any other flag value composes the content.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Button label for index 0: true gives "Emergency Wipe", false gives "Enable
                // Device Admin first"; a null value fails when it is unboxed.
                TextFunctions.Text(((Boolean) state.getValue()).booleanValue() ? "Emergency Wipe" : "Enable Device Admin first",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 1 passes the state's List as is to ItemsList; any filtering or ordering is
                // left to that function.
                ScreenComponents.ItemsList((List) state.getValue(), composer, 0);
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Indexes 2 and 3 share a SectionData state, but 2 renders the summary card and 3
                // the details card.
                ScreenComponents.SummaryCard((SectionData) state.getValue(), composer, 0);
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ScreenComponents.DetailsCard((SectionData) state.getValue(), composer, 0);
                return unit;
            }
            case 4: {
                FlowRowScope scope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 4 chip row: a null InstallSource counts as the "all" filter, so the first
                // chip is selected when no source is chosen.
                boolean isAll = (InstallSource) state.getValue() == null;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each chip's click handler is built once and kept in its own replace group with a
                // fixed key; it is never rebuilt because it captures only the shared state, which
                // does not change for this instance.
                composerImpl.startReplaceGroup(-743860263);
                Object nextSlot = composerImpl.rememberedValue();
                if (nextSlot == composerEmpty) {
                    nextSlot = new StateUpdater(state, 11);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                Function0 onAll = (Function0) nextSlot;
                composerImpl.endReplaceGroup();
                // Flags 432 tell FilterChip how its first arguments changed; the label comes from
                // a shared lambda in InstallerChipLabels, not from a new lambda per composition.
                ChipKt.FilterChip(isAll, onAll, (Function2) InstallerChipLabels.all, null, false, null, null, null, null,
                        null, null, null, composerImpl, 432, 0, 4088);
                // Selected only when the state holds exactly CARRIER; a null or any other source
                // leaves this chip unselected.
                boolean isCarrier = (InstallSource) state.getValue() == InstallSource.CARRIER;
                composerImpl.startReplaceGroup(-743851127);
                Object nextSlot2 = composerImpl.rememberedValue();
                if (nextSlot2 == composerEmpty) {
                    nextSlot2 = new StateUpdater(state, 12);
                    composerImpl.updateRememberedValue(nextSlot2);
                }
                Function0 onCarrier = (Function0) nextSlot2;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isCarrier, onCarrier, (Function2) InstallerChipLabels.carrier, null, false, null, null, null, null,
                        null, null, null, composerImpl, 432, 0, 4088);
                boolean isManufacturer = (InstallSource) state.getValue() == InstallSource.MANUFACTURER;
                composerImpl.startReplaceGroup(-743839213);
                Object nextSlot3 = composerImpl.rememberedValue();
                if (nextSlot3 == composerEmpty) {
                    nextSlot3 = new StateUpdater(state, 13);
                    composerImpl.updateRememberedValue(nextSlot3);
                }
                Function0 onManufacturer = (Function0) nextSlot3;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isManufacturer, onManufacturer, (Function2) InstallerChipLabels.manufacturer, null, false, null, null,
                        null, null, null, null, null, composerImpl, 432, 0, 4088);
                // The preinstalled chip shows as selected for any of three sources: social media,
                // shopping or game preinstalls. Which value its click writes is decided by
                // StateUpdater 14, not here.
                boolean isPreinstalled = (InstallSource) state.getValue() == InstallSource.SOCIAL_MEDIA_PREINSTALL
                        || (InstallSource) state.getValue() == InstallSource.SHOPPING_PREINSTALL
                        || (InstallSource) state.getValue() == InstallSource.GAME_PREINSTALL;
                composerImpl.startReplaceGroup(-743822807);
                Object nextSlot4 = composerImpl.rememberedValue();
                if (nextSlot4 == composerEmpty) {
                    nextSlot4 = new StateUpdater(state, 14);
                    composerImpl.updateRememberedValue(nextSlot4);
                }
                Function0 onPreinstalled = (Function0) nextSlot4;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isPreinstalled, onPreinstalled, (Function2) InstallerChipLabels.preinstalled, null, false, null, null,
                        null, null, null, null, null, composerImpl, 432, 0, 4088);
                return unit;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 5 is the lazy-list item that places the index 4 chips in a FlowRow with 8
                // units between chips.
                FlowLayoutKt.FlowRow(null, AnimationUi.Arrangements.INSTANCE.spacedBy(8), null, 0, 0, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1559004471, true, new ContentLambda2(state, 4), composer, 54),
                        composer, 1572912, 61);
                return unit;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 6 fills a card body: a padded column holding a bold title and, once a
                // ScanSummary exists, a progress bar and two text lines.
                Modifier padded = PaddingModifiers.padding(companion, 16);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                        composer, 0);
                int hashCode = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), nodeSetter);
                }
                composer.apply(materializeModifier, ComposeUiNode.Companion.getSetModifier());
                // The title comes from string resources, so it follows the device language, unlike
                // the fixed English texts in other cases.
                String title = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_scanning);
                CompositionLocal typographyLocal = OptimizerThemeLocal.local;
                TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).titleStyle;
                TextFunctions.Text(title, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65502);
                // A null summary leaves only the title, which lets the card appear before the
                // first scan result arrives.
                ScanSummary scanSummary = (ScanSummary) state.getValue();
                // Replace group around the conditional part so the slots of the optional children
                // stay aligned whether or not the summary is present.
                composerImpl.startReplaceGroup(143426148);
                if (scanSummary != null) {
                    SpacerKt.Spacer(SizeModifiers.height(companion, 8), composer, 0);
                    composerImpl.startReplaceGroup(-470502541);
                    // A changed ScanSummary builds a new ProgressProvider; an equal one keeps the
                    // cached provider.
                    boolean valueChanged = composerImpl.changed(scanSummary);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (valueChanged || nextSlot == composerEmpty) {
                        nextSlot = new ProgressProvider(12, scanSummary);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    Function0 progress = (Function0) nextSlot;
                    composerImpl.endReplaceGroup();
                    // Passes 0L for both colours, so the bar uses the defaults chosen inside
                    // linearProgress rather than the accent and surface colours used by index 21.
                    OptimizerUi.ProgressParts.INSTANCE.linearProgress(progress,
                            ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 6), AnimationUi.Shapes.INSTANCE.rounded(3)),
                            0L, 0L, 0, 0.0F, null, composer, 0, 124);
                    SpacerKt.Spacer(SizeModifiers.height(companion, 4), composer, 0);
                    // Counter line, for example 120 of 300 files in "/sdcard/DCIM" gives "120/300
                    // files · /sdcard/DCIM"; here the path is not shortened.
                    String summary = scanSummary.scannedCount + "/" + scanSummary.totalFiles + " files \u00b7 "
                            + scanSummary.currentPath;
                    TextStyle bodyStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).bodyStyle;
                    CompositionLocal colorLocal = TypographyLocal.local;
                    TextFunctions.Text(summary, null, ((TypographyTokens) composerImpl.consume(colorLocal)).onSurface, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // The group count is turned into a string before it is formatted into the
                    // resource text, so the text shows its decimal digits.
                    String groups = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_found_groups,
                            new Object[]{String.valueOf(scanSummary.groups)}, composer);
                    TextStyle groupsStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).bodyStyle;
                    TextFunctions.Text(groups, null, ((TypographyTokens) composerImpl.consume(colorLocal)).onSurface, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, groupsStyle, composer, 0, 0, 65530);
                }
                // Ends the conditional replace group before the node is closed; reversing these
                // two calls would break the group and node nesting.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                return unit;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 7 is the lazy-list item that puts the index 6 content into a full-width
                // card with the surface colour.
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                CompositionLocal colorLocal = TypographyLocal.local;
                // cardColors derives the card colours from the surface token read from
                // TypographyLocal, so the card follows that local's palette.
                AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null,
                        AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(colorLocal)).surface,
                                composer, 0),
                        null, ComposableLambdaKt.rememberComposableLambda(-976564038, true, new ContentLambda2(state, 6), composer, 54),
                        composer, 196614, 26);
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 8 button label shows the list size, for example three apps gives
                // "Hibernate All (3 apps)"; an empty list gives "(0 apps)".
                TextFunctions.Text("Hibernate All (" + ((List) state.getValue()).size() + " apps)", null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 9 formats the list size into the optimizer_can_be_freed resource, then
                // shows it bold in the critical colour with 8 units of top padding.
                String freed = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_can_be_freed,
                        new Object[]{String.valueOf(((List) state.getValue()).size())}, composer);
                CompositionLocal typographyLocal = OptimizerThemeLocal.local;
                TextStyle titleStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(typographyLocal)).titleStyle;
                FontWeight weight = FontWeight.Companion.getBold();
                long color = StatusColors.critical;
                TextFunctions.Text(freed, OptimizerUi.ProgressParts.INSTANCE.paddingTop(companion, 8), color, 0L, weight, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 197040, 0, 65496);
                return unit;
            }
            case 10: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Row with two columns: event count and sensitive count.
                Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16);
                // Index 10 builds a row with space evenly arranged and, inside it, two centered
                // columns, all as explicit node calls; the row's factory and setters are reused
                // for the inner columns.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                int hashCode = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Outer row node; it stays open until the last endNode of this case, after both
                // columns are closed.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(rowPolicy, measureSetter);
                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(localMap, localsSetter);
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), nodeSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materializeModifier, modifierSetter);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                // The events column reuses the row's node factory and setters but computes its own
                // key hash, locals and modifier, since its position in the composition differs.
                MeasurePolicy eventsPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int eventsHash = composer.getCompoundKeyHash();
                CompositionLocalMap eventsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier eventsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(eventsPolicy, measureSetter);
                composer.apply(eventsLocals, localsSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), eventsHash)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(eventsHash)); composerImpl.apply(Integer.valueOf(eventsHash), nodeSetter);
                }
                composer.apply(eventsModifier, modifierSetter);
                List cachedEntries = PermissionTextHelper.permissionFilters;
                // Event count from the DetectionSummary, shown in the header style in bold above
                // the "Events" label.
                String count = String.valueOf(((DetectionSummary) state.getValue()).eventCount);
                CompositionLocal typographyLocal = OptimizerThemeLocal.local;
                TextStyle countStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).headerStyle;
                FontWeight weight = FontWeight.Companion.getBold();
                TextFunctions.Text(count, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 196608,
                        0, 65502);
                TextStyle eventsLabelStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).labelStyle;
                CompositionLocal colorLocal = TypographyLocal.local;
                TextFunctions.Text("Events", null, ((TypographyTokens) composerImpl.consume(colorLocal)).onSurface, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, eventsLabelStyle, composer, 6, 0, 65530);
                // Closes the events column; the row is still open so the sensitive column is
                // placed beside it.
                composerImpl.endNode();
                MeasurePolicy sensitivePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int sensitiveHash = composer.getCompoundKeyHash();
                CompositionLocalMap sensitiveLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier sensitiveModifier = ComposedModifierKt.materializeModifier(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(sensitivePolicy, measureSetter);
                composer.apply(sensitiveLocals, localsSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), sensitiveHash)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(sensitiveHash)); composerImpl.apply(Integer.valueOf(sensitiveHash), nodeSetter);
                }
                composer.apply(sensitiveModifier, modifierSetter);
                // Flagged count shown in the second column; state is read again here, so both
                // columns come from whatever value the state holds at each read.
                String sensitive = String.valueOf(((DetectionSummary) state.getValue()).flaggedCount);
                TextStyle sensitiveStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).headerStyle;
                // The colour read below consumes a composition local on only one branch, so it is
                // wrapped in a replace group to keep slot positions stable when the branch flips.
                composerImpl.startReplaceGroup(1933796782);
                // Any flagged count above zero uses the critical colour; zero uses the normal text
                // colour, for example 0 shows plainly and 1 shows in the critical colour.
                long sensitiveColor = ((DetectionSummary) state.getValue()).flaggedCount > 0 ? StatusColors.critical
                        : ((TypographyTokens) composerImpl.consume(colorLocal)).textColor;
                composerImpl.endReplaceGroup();
                TextFunctions.Text(sensitive, null, sensitiveColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0,
                        sensitiveStyle, composer, 196608, 0, 65498);
                TextStyle sensitiveLabelStyle = ((OptimizerColors) composerImpl.consume(typographyLocal)).labelStyle;
                TextFunctions.Text("Sensitive", null, ((TypographyTokens) composerImpl.consume(colorLocal)).onSurface, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, sensitiveLabelStyle, composer, 6, 0, 65530);
                // First endNode closes the sensitive column, the second closes the outer row; the
                // three start/end pairs must stay balanced.
                composerImpl.endNode();
                composerImpl.endNode();
                return unit;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 11 places the index 10 counters in a full-width card with the surface
                // colour.
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                CompositionLocal colorLocal = TypographyLocal.local;
                AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null,
                        AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(colorLocal)).surface,
                                composer, 0),
                        null, ComposableLambdaKt.rememberComposableLambda(-655440586, true, new ContentLambda2(state, 10), composer, 54),
                        composer, 196614, 26);
                return unit;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 12 shows an empty-state message whose text depends on whether monitoring
                // is enabled: enabled gives "No clipboard events captured yet.", otherwise it asks
                // the user to start monitoring.
                StatusComposables.EmptyState(ScreenComponents.emptyStateIcon(),
                        ((DetectionSummary) state.getValue()).enabled ? "No clipboard events captured yet."
                                : "Start monitoring to capture clipboard events.", composer, 0);
                return unit;
            }
            case 13: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Count events by action; the last count covers installs and updates from outside a known store.
                List<InstallEvent> list = (List) state.getValue();
                // Counts INSTALLED events; an empty list yields 0 without iterating.
                int installs;
                if (list != null && list.isEmpty()) {
                    installs = 0;
                } else {
                    Iterator<InstallEvent> it = list.iterator();
                    installs = 0;
                    while (it.hasNext()) {
                        // The count is incremented only on a match, and a count that wraps past
                        // the int maximum to a negative value raises an overflow through
                        // throwCountOverflow instead of giving a wrong number.
                        if (it.next().action == InstallAction.INSTALLED && ++installs < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Same counting pass for UPDATED events; each of the four counts walks the whole
                // list again.
                List<InstallEvent> list2 = (List) state.getValue();
                int updates;
                if (list2 != null && list2.isEmpty()) {
                    updates = 0;
                } else {
                    Iterator<InstallEvent> it2 = list2.iterator();
                    updates = 0;
                    while (it2.hasNext()) {
                        if (it2.next().action == InstallAction.UPDATED && ++updates < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Counting pass for UNINSTALLED events.
                List<InstallEvent> list3 = (List) state.getValue();
                int uninstalls;
                if (list3 != null && list3.isEmpty()) {
                    uninstalls = 0;
                } else {
                    Iterator<InstallEvent> it3 = list3.iterator();
                    uninstalls = 0;
                    while (it3.hasNext()) {
                        if (it3.next().action == InstallAction.UNINSTALLED && ++uninstalls < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Fourth pass, which uses the same PrivacyViewModel rule as the viewmodel so this
                // card and any list filtered by it agree.
                List<InstallEvent> list4 = (List) state.getValue();
                int sideloaded;
                if (list4 != null && list4.isEmpty()) {
                    sideloaded = 0;
                } else {
                    Iterator<InstallEvent> it4 = list4.iterator();
                    sideloaded = 0;
                    while (it4.hasNext()) {
                        InstallEvent next = it4.next();
                        // Installs and updates from outside a known store, or with no installer,
                        // are counted; uninstalls are not (PrivacyViewModel.isSideloaded).
                        if (PrivacyViewModel.isSideloaded(next) && ++sideloaded < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The four counts are passed into CountsLambda in the order sideloaded, installs,
                // updates, uninstalls, which that lambda's constructor must match; for example two
                // installs, one update and no other events give (0, 2, 1, 0).
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                CompositionLocal colorLocal = TypographyLocal.local;
                AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null,
                        AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(colorLocal)).surface,
                                composer, 0),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(1237406643, true,
                                new CountsLambda(sideloaded, installs, updates, uninstalls), composer, 54),
                        composer, 196614, 26);
                return unit;
            }
            case 14: {
                FlowRowScope scope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 14 builds five filter chips from fixed key and label pairs; the key is
                // what is compared with and written to the state, the label is what the chip
                // shows.
                for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("all", "All"),
                        new Pair("installs", "Installs"), new Pair("updates", "Updates"),
                        new Pair("uninstalls", "Uninstalls"), new Pair("sideloaded", "Sideloaded")})) {
                    String key = (String) option.getFirst();
                    String label = (String) option.getSecond();
                    List cachedEntries = PermissionTextHelper.permissionFilters;
                    // areEqual handles a null state, which simply leaves every chip unselected.
                    boolean selected = Intrinsics.areEqual((String) state.getValue(), key);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The same group key is used on every pass of the loop; the groups stay apart
                    // because they sit one after another in order, so reordering the options also
                    // moves their cached handlers.
                    composerImpl.startReplaceGroup(1282008423);
                    // The click handler is rebuilt only when the key at this position changes, so
                    // each chip keeps a handler tied to its own key.
                    boolean keyChanged = composerImpl.changed(key);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (keyChanged || nextSlot == composerEmpty) {
                        nextSlot = new ActionTask(key, 20, state);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    Function0 onClick = (Function0) nextSlot;
                    composerImpl.endReplaceGroup();
                    // The label lambda is remembered per chip under a fixed key inside this loop
                    // iteration, wrapping the display text.
                    ChipKt.FilterChip(selected, onClick,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1853717613, true, new LabelLambda(label, 1), composerImpl, 54),
                            null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                }
                return unit;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 15 places the index 14 chips in a FlowRow with 8 units between chips.
                FlowLayoutKt.FlowRow(null, AnimationUi.Arrangements.INSTANCE.spacedBy(8), null, 0, 0, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1995477159, true, new ContentLambda2(state, 14), composer, 54),
                        composer, 1572912, 61);
                return unit;
            }
            case 16: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // A null privacy score shows as 0 in the header, so the item can render before a
                // score is computed.
                DevicePrivacyScore progressCount = (DevicePrivacyScore) state.getValue();
                SharedComposables.CountHeader(progressCount != null ? progressCount.score : 0, composer, 0);
                return unit;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 17 hands the state's list to EventList without copying or checking it.
                SharedComposables.EventList((List) state.getValue(), composer, 0);
                return unit;
            }
            case 18: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 18 fills a modal bottom sheet with one app's details.
                InstalledApp installedApp = (InstalledApp) state.getValue();
                // The sheet needs an app: a null value throws NullPointerException here, so the
                // caller must only show the sheet while an app is selected.
                Intrinsics.checkNotNull(installedApp);
                SharedComposables.DetailSheet(installedApp, composer, 0);
                return unit;
            }
            case 19: {
                FlowRowScope scope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                List cachedEntries = PermissionTextHelper.permissionFilters;
                // Index 19 offers three fixed filters, "all", "dangerous" and "recent"; a state
                // holding any other string leaves all three chips unselected.
                boolean isAll = Intrinsics.areEqual((String) state.getValue(), "all");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(391188744);
                Object nextSlot = composerImpl.rememberedValue();
                if (nextSlot == composerEmpty) {
                    nextSlot = new StateUpdater(state, 26);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                Function0 onAll = (Function0) nextSlot;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isAll, onAll, (Function2) FilterChipLabels.all, null, false, null, null, null, null,
                        null, null, null, composerImpl, 432, 0, 4088);
                // Each chip is selected by exact string match, and each handler is a StateUpdater
                // with its own number, kept in its own replace group.
                boolean isDangerous = Intrinsics.areEqual((String) state.getValue(), "dangerous");
                composerImpl.startReplaceGroup(391195214);
                Object nextSlot2 = composerImpl.rememberedValue();
                if (nextSlot2 == composerEmpty) {
                    nextSlot2 = new StateUpdater(state, 27);
                    composerImpl.updateRememberedValue(nextSlot2);
                }
                Function0 onDangerous = (Function0) nextSlot2;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isDangerous, onDangerous, (Function2) FilterChipLabels.dangerous, null, false, null, null,
                        null, null, null, null, null, composerImpl, 432, 0, 4088);
                boolean isRecent = Intrinsics.areEqual((String) state.getValue(), "recent");
                composerImpl.startReplaceGroup(391202123);
                Object nextSlot3 = composerImpl.rememberedValue();
                if (nextSlot3 == composerEmpty) {
                    nextSlot3 = new StateUpdater(state, 28);
                    composerImpl.updateRememberedValue(nextSlot3);
                }
                Function0 onRecent = (Function0) nextSlot3;
                composerImpl.endReplaceGroup();
                ChipKt.FilterChip(isRecent, onRecent, (Function2) FilterChipLabels.recent, null, false, null, null, null, null,
                        null, null, null, composerImpl, 432, 0, 4088);
                return unit;
            }
            // Indexes 20 to 23 go to the private methods; their bodies are kept out of this switch
            // but follow the same argument contract.
            case 20:
                return filterRowItem(scopeArg, composerArg, changedArg);
            // 21 is the live scan progress item and needs a ProgressEvent state.
            case 21:
                return scanProgressItem(scopeArg, composerArg, changedArg);
            // 22 is the badge inside the animated container and needs a Number state.
            case 22:
                return countContent(scopeArg, composerArg, changedArg);
            // 23 is the animated container around 22 and shares its state.
            case 23:
                return animatedCountItem(scopeArg, composerArg, changedArg);
            // Every index not matched above, including negative ones, lands here and renders the
            // update-check button, so a wrong index shows this button instead of failing.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unboxes the Boolean state, so a null value fails; true means a check is running.
                if ((Boolean) state.getValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch has its own replace group key so Compose sees the two button
                    // contents as different groups and replaces one with the other when the flag
                    // flips.
                    composerImpl.startReplaceGroup(-964773894);
                    // 18-unit spinner in the primary colour with stroke width 2, followed by an
                    // 8-unit gap and the "Checking..." text.
                    OptimizerUi.ProgressParts.INSTANCE.circularProgress(SizeModifiers.size(companion, 18),
                            ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).primary, 2, 0L, 0, composerImpl, 390, 24);
                    SpacerKt.Spacer(SizeModifiers.width(companion, 8), composerImpl, 0);
                    TextFunctions.Text("Checking...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                            6, 0, 131070);
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Idle state shows only the "Check for updates" label, with no spinner or
                    // spacer.
                    composerImpl.startReplaceGroup(-964371421);
                    TextFunctions.Text("Check for updates", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 6, 0, 131070);
                    composerImpl.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
