/*
 * Composable body for the security screen, with three branches picked by variant, each reading the
 * four untyped captures as different types. Variant 0 is AnimatedVisibility content: a centered
 * column with an icon, a title, a body text and a caller-supplied composable appended last.
 * Variant 1 is a lazy-list item: a four-tab strip whose labels carry each result list's size, then
 * the selected tab's entries or an empty message. Any other variant is a lazy-list item holding a
 * row of three equally wide info chips with counts from four lists.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.selvitec.guard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SecurityScreenLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 for the visibility content, 1 for the tab list, and anything
     * else for the chip row.
     */
    public final int variant;
    /**
     * The captures are cast at use. Variant 0 reads an ImageVector, two Strings and a
     * ComposableLambda; variant 1 reads four MutableStates holding Lists; the default branch reads
     * four ArrayLists. Any other type fails with ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public SecurityScreenLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * Each branch first asserts that its receiver scope is not null, then casts the composer and
     * flags. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags argument is read but never used, so this branch never skips and
                // re-emits its whole column on every invocation.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                // The value 32 is used twice: as the first padding value of the column and as the
                // height of the spacer under the icon.
                float spacing = 32;
                Modifier padded = PaddingModifiers.padding(fillMaxWidth, spacing, 0.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // Content is centered vertically by the arrangement and horizontally by the
                // alignment.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int compositeKey = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This node start and the endNode() at the bottom must stay paired. Everything
                // emitted between them becomes a child of this column.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only on insertion or when it differs from the remembered
                // value.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
                }
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                // The icon is 96 units square and tinted with the primary colour from the tokens
                // read through TypographyLocal.
                Modifier iconSize = SizeModifiers.size(companion, 96);
                ProvidableCompositionLocal colorLocal = TypographyLocal.local;
                long primary = ((TypographyTokens) composerImpl.consume(colorLocal)).primary;
                IconFunctions.icon((ImageVector) this.firstCapture, null, iconSize, primary, composer, 432, 0);
                // This spacer reuses the same 32-unit value as the padding.
                SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineLarge();
                FontWeight bold = FontWeight.Companion.getBold();
                // Both texts get the same alignment value 3. The title is also bold, on the large
                // headline style.
                Integer titleAlign = 3;
                TextFunctions.Text((String) this.secondCapture, null, 0L, 0L, bold, 0L, null, titleAlign, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 64990);
                // A 16-unit spacer separates the title from the body text.
                SpacerKt.Spacer(SizeModifiers.height(companion, 16), composer, 0);
                TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
                // The body text takes the accentColor field of the same tokens.
                long secondaryColor = ((TypographyTokens) composerImpl.consume(colorLocal)).accentColor;
                Integer bodyAlign = 3;
                TextFunctions.Text((String) this.thirdCapture, null, secondaryColor, 0L, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
                // The fourth capture is invoked with changed flags 0 while the column node is
                // still open, so whatever it emits becomes the column's last child.
                Integer num = 0;
                ((ComposableLambda) this.fourthCapture).invoke(composer, num);
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                ComposerImpl skippingComposer;
                // The branch is skipped only when bit 0 is clear, bit 4 is set and the composer is
                // skipping. Otherwise the whole tab view is rebuilt.
                if ((intValue & 17) == 16 && (skippingComposer = (ComposerImpl) composer2).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The selected tab index lives in a remembered int state created once with 0.
                    // The first tab is therefore selected on first composition, and the choice
                    // survives recompositions of this item.
                    composerImpl.startReplaceGroup(-1854918929);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ParcelableSnapshotMutableIntState(0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Reading getIntValue below ties this scope to the state, so any write to it
                    // recomposes the item with the newly selected list.
                    ParcelableSnapshotMutableIntState tabState = (ParcelableSnapshotMutableIntState) remembered;
                    composerImpl.endReplaceGroup();
                    String[] labels = new String[4];
                    MutableState threats = (MutableState) this.firstCapture;
                    // Each label reads the current list, so this scope recomposes when any list
                    // changes. A threat list of 2 entries yields "Threats (2)".
                    labels[0] = "Threats (" + ((List) threats.getValue()).size() + ")";
                    MutableState spaceHogs = (MutableState) this.secondCapture;
                    labels[1] = "Space Hogs (" + ((List) spaceHogs.getValue()).size() + ")";
                    MutableState oldFiles = (MutableState) this.thirdCapture;
                    labels[2] = "Old Files (" + ((List) oldFiles.getValue()).size() + ")";
                    MutableState leftovers = (MutableState) this.fourthCapture;
                    labels[3] = "App Leftovers (" + ((List) leftovers.getValue()).size() + ")";
                    // listOf keeps the four labels in tab order, matching the index values checked
                    // below.
                    List tabLabels = CollectionsKt.listOf(labels);
                    // The strip receives the current index and a label lambda built from the label
                    // list and the same tab state.
                    OptimizerUi.TabStrip.INSTANCE.render(tabState.getIntValue(), null, 0L, 0L, 0, null, null, ComposableLambdaKt.rememberComposableLambda(-303717923, true, new TabLabelContent(tabLabels, 8, tabState), composerImpl, 54), composerImpl, 12607488, 110);
                    Modifier.Companion companion = Modifier.Companion;
                    // An 8-unit spacer separates the strip from the list below it.
                    SpacerKt.Spacer(SizeModifiers.height(companion, 8), composerImpl, 0);
                    // The index selects the list: 0 for threats, 1 for space hogs, 2 for old files
                    // and 3 for leftovers. Any other value emits an empty group.
                    int g = tabState.getIntValue();
                    if (g != 0) {
                        if (g != 1) {
                            if (g != 2) {
                                if (g != 3) {
                                    // Every branch uses its own replace group key, so switching
                                    // tabs replaces the previous tab's slots instead of reusing
                                    // them for a different list.
                                    composerImpl.startReplaceGroup(-1664653260);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-1665204471);
                                    // An empty list shows a fixed message in the StatusColors.safe
                                    // colour. Otherwise each entry is drawn as a card followed by
                                    // a 4-unit spacer.
                                    if (((List) leftovers.getValue()).isEmpty()) {
                                        composerImpl.startReplaceGroup(-1665116741);
                                        TextStyle emptyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                                        TextFunctions.Text("No leftover app data found", null, StatusColors.safe, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composerImpl, 390, 0, 65530);
                                        composerImpl.endReplaceGroup();
                                    } else {
                                        composerImpl.startReplaceGroup(-1664925502);
                                        Iterator it = ((List) leftovers.getValue()).iterator();
                                        while (it.hasNext()) {
                                            // Leftover entries must be AppDataFolder instances and
                                            // are drawn as report cards.
                                            OnboardingScreens.ReportCard((AppDataFolder) it.next(), composerImpl, 0);
                                            SpacerKt.Spacer(SizeModifiers.height(companion, 4), composerImpl, 0);
                                        }
                                        composerImpl.endReplaceGroup();
                                    }
                                    composerImpl.endReplaceGroup();
                                }
                            } else {
                                composerImpl.startReplaceGroup(-1665775057);
                                if (((List) oldFiles.getValue()).isEmpty()) {
                                    composerImpl.startReplaceGroup(-1665692163);
                                    TextStyle emptyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                                    TextFunctions.Text("No old large files found", null, StatusColors.safe, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composerImpl, 390, 0, 65530);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-1665502815);
                                    // Old files and space hogs pass through CollectionsKt.take with
                                    // a limit of 20. Threats and leftovers, by contrast, are
                                    // iterated in full.
                                    Iterator it = CollectionsKt.take((List) oldFiles.getValue(), 20).iterator();
                                    while (it.hasNext()) {
                                        // Elements of this list must be LargeFile instances. With
                                        // 25 entries, only the first 20 are drawn.
                                        OnboardingScreens.ScanItemCard((LargeFile) it.next(), composerImpl, 0);
                                        SpacerKt.Spacer(SizeModifiers.height(companion, 4), composerImpl, 0);
                                    }
                                    composerImpl.endReplaceGroup();
                                }
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(-1666361794);
                            if (((List) spaceHogs.getValue()).isEmpty()) {
                                composerImpl.startReplaceGroup(-1666266469);
                                TextStyle emptyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                                TextFunctions.Text("No files over 100 MB found", null, StatusColors.safe, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composerImpl, 390, 0, 65530);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-1666075137);
                                // Space hog entries are LargeFile instances, drawn with the same
                                // card as old files and under the same limit.
                                Iterator it2 = CollectionsKt.take((List) spaceHogs.getValue(), 20).iterator();
                                while (it2.hasNext()) {
                                    OnboardingScreens.ScanItemCard((LargeFile) it2.next(), composerImpl, 0);
                                    SpacerKt.Spacer(SizeModifiers.height(companion, 4), composerImpl, 0);
                                }
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1666921189);
                        if (((List) threats.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(-1666841147);
                            TextStyle emptyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            TextFunctions.Text("No threats found", null, StatusColors.safe, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composerImpl, 390, 0, 65530);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1666659518);
                            Iterator it3 = ((List) threats.getValue()).iterator();
                            while (it3.hasNext()) {
                                // Threat entries must be CacheEntry instances and are drawn with
                                // the score indicator.
                                OnboardingScreens.ScoreIndicator((CacheEntry) it3.next(), composerImpl, 0);
                                SpacerKt.Spacer(SizeModifiers.height(companion, 4), composerImpl, 0);
                            }
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                ComposerImpl skippingComposer2;
                // Same skip rule as the tab branch: bit 0 clear, bit 4 set and the composer
                // skipping.
                if ((intValue2 & 17) == 16 && (skippingComposer2 = (ComposerImpl) composer3).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
                    // The row spaces its children 8 units apart and aligns them to the top.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer3, 6);
                    int currentCompositeKey = composer3.getCompoundKeyHash();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer3, fillMaxWidth2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node that endNode closes after the three chips. createNode
                    // runs only while inserting; otherwise the existing node is reused.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    composer3.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer3.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), currentCompositeKey)) {
                        composerImpl3.updateRememberedValue(Integer.valueOf(currentCompositeKey)); composerImpl3.apply(Integer.valueOf(currentCompositeKey), composeNodeFunction);
                    }
                    composer3.apply(materialize, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Each chip has weight 1 with fill set, so the three share the row width
                    // equally. The safe count adds the sizes of the first two lists: with 5 and 3
                    // entries, the chip shows 8.
                    OnboardingScreens.InfoChip(rowScope.weight(companion, 1.0F, true), ((ArrayList) this.firstCapture).size() + ((ArrayList) this.secondCapture).size(), StringResources_androidKt.stringResource(R.string.security_safe, composer3, 0), StatusColors.safe, composer3, 3072);
                    // The attention count is the size of the third list alone.
                    OnboardingScreens.InfoChip(rowScope.weight(companion, 1.0F, true), ((ArrayList) this.thirdCapture).size(), StringResources_androidKt.stringResource(R.string.security_attention, composer3, 0), StatusColors.attention, composer3, 3072);
                    // The risky count is the size of the fourth list alone.
                    OnboardingScreens.InfoChip(rowScope.weight(companion, 1.0F, true), ((ArrayList) this.fourthCapture).size(), StringResources_androidKt.stringResource(R.string.security_risky, composer3, 0), StatusColors.risky, composer3, 3072);
                    // Closes the row node; it must stay paired with the startReusableNode above.
                    composerImpl3.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
