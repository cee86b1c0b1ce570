/*
 * Composable body lambdas for a network usage section, chosen by selector. Any selector other than
 * 0 or 1 draws a full-width card whose content is a new renderer with selector 1. Selector 1 lays
 * out that card's column with a title, followed by one of three things: a no-activity message,
 * upload and download columns with an app count, or a usage-access prompt and button when no usage
 * is known. Selector 0 draws a card from a StorageBreakdown held in the same state. Every branch
 * reads usageState during composition, so changes to it drive recomposition.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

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

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloudDownloadKt;
import androidx.compose.material.icons.outlined.CloudUploadKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Implements Function3 so instances serve as (scope, composer, changed) content lambdas for Card
 * and lazy items.
 */
public final class UsageSectionRenderer implements Function3 {
    /**
     * 0 selects the storage card item, 1 the card's inner column, and anything else the usage card
     * item.
     */
    public final int selector;
    /**
     * Shared with the nested selector-1 renderer built by the default branch. Its value type must
     * match the branch reading it: StorageBreakdown for 0 and NetworkUsage for 1.
     */
    public final MutableState usageState;
    /**
     * Passed to UiContentLambda in branch 0 and to ContextAction in branch 1.
     */
    public final Context context;

    public UsageSectionRenderer(int selector, Context context, MutableState usageState) {
        this.selector = selector;
        this.usageState = usageState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Returned from every branch, including the skip paths.
        Unit unit = Unit.INSTANCE;
        MutableState usageState = this.usageState;
        Context context = this.context;
        Modifier.Companion companion = Modifier.Companion;
        switch (this.selector) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Throws when the lazy item scope is null, before anything is composed.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body is skipped only when bit 4 of the flags is set, bit 0 is clear, and
                // composerImpl.getSkipping() returns true. Any other flag combination always runs it.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // A null value draws nothing for this item. The Card appears only once the state
                // holds a StorageBreakdown.
                StorageBreakdown tileUi = (StorageBreakdown) usageState.getValue();
                if (tileUi != null) {
                    // Card colors come from the surface of the TypographyTokens read through
                    // TypographyLocal. The content lambda is remembered under a fixed key, so the
                    // same lambda object is kept across recompositions.
                    CardKt.Card(SizeKt.fillMaxWidth(companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).surface, composer, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1073250852, true, new UiContentLambda(tileUi, 6, context), composer, 54), composer, 196614, 26);
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Same skip rule as the lazy item branches.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // 16 dp padding around the column. The column node is emitted directly through the
                // ComposeUiNode setters below rather than through a Column call.
                Modifier padded = PaddingModifiers.padding(companion, 16);
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                // Captured before the node opens, and written into the node only when it differs
                // from the remembered copy.
                int compositeKey = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                // This one constructor creates every node in this branch: the outer column, the
                // row and both stat columns.
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Each layout node follows the same order: startReusableNode, then createNode(constructor) when inserting
                // or useNode otherwise, then measure policy, locals, composite key and modifier. Each
                // node is closed by a later endNode(), so dropping or reordering a call unbalances
                // the tree.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(locals, setLocals);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key is written only while inserting or when the stored value differs
                // from it.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                // Title in titleStyle with SemiBold weight. The same weight is reused for both
                // byte totals.
                TextStyle textStyle = RuntimeChecks.typography(composer).titleStyle;
                FontWeight weight = FontWeight.Companion.getSemiBold();
                TextFunctions.Text("Total Data Usage", null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0, 65502);
                // A single 8 dp value spaces the title, the stats and the access prompt.
                float spacing = 8;
                SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                // usage is read once, so both replace groups below see the same value within this
                // composition.
                NetworkUsage usage = (NetworkUsage) usageState.getValue();
                // Each group opened by startReplaceGroup is closed by an endReplaceGroup: this one after the usage branch,
                // the inner ones inside each sub-branch. Both branches must stay balanced.
                composerImpl.startReplaceGroup(362265339);
                Unit rendered;
                // null means no data: rendered stays null and the access prompt below is shown
                // instead.
                if (usage == null) {
                    rendered = null;
                } else {
                    long uploaded = usage.uploadedBytes;
                    long downloaded = usage.downloadedBytes;
                    // Both totals must be zero to show the empty-period message. A single non-zero
                    // total, for example 0 up and 1024 down, is enough to show the row.
                    if (uploaded == 0L && downloaded == 0L) {
                        // Distinct group keys for the two sub-branches let the composer tell them
                        // apart when the choice flips between compositions.
                        composerImpl.startReplaceGroup(-457581936);
                        TextStyle textStyle2 = RuntimeChecks.typography(composer).bodyStyle;
                        long mutedColor = RuntimeChecks.colors(composer).mutedColor;
                        TextFunctions.Text("No network activity recorded in this period", SizeKt.fillMaxWidth(companion, 1.0f), mutedColor, 0L, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle2, composer, 54, 0, 65016);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-457072389);
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        // Row spreads the two stat columns evenly across the full width, aligned
                        // to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // The row node opened here stays open until the second of the two endNode
                        // calls after the download column.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(rowPolicy, setMeasurePolicy);
                        composer.apply(rowLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl.apply(Integer.valueOf(rowKey), setCompositeKey);
                        }
                        composer.apply(rowMaterialized, setModifier);
                        Alignment.Horizontal itemAlignment = Alignment.Companion.getCenterHorizontally();
                        // Both stat columns share the outer top arrangement but center their
                        // children horizontally.
                        MeasurePolicy uploadPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, itemAlignment, composer, 48);
                        int uploadKey = composer.getCompoundKeyHash();
                        CompositionLocalMap uploadLocals = composerImpl.getCurrentCompositionLocalMap();
                        // A bare Modifier, so the stat columns get no padding or size of their
                        // own.
                        Modifier uploadMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(uploadPolicy, setMeasurePolicy);
                        composer.apply(uploadLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), uploadKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(uploadKey)); composerImpl.apply(Integer.valueOf(uploadKey), setCompositeKey);
                        }
                        composer.apply(uploadMaterialized, setModifier);
                        // Builds the outlined cloud-upload icon once and caches it.
                        ImageVector imageVector = CloudUploadKt.getCloudUpload(Icons.Outlined.INSTANCE);
                        long uploadColor = StatusColors.uploadColor;
                        float iconSize = 24;
                        IconFunctions.icon(imageVector, null, SizeModifiers.size(companion, iconSize), uploadColor, composer, 3504, 0);
                        // The uploaded long is turned into the value text by
                        // ColorSchemeProvider.format.
                        TextFunctions.Text(ColorSchemeProvider.format(uploaded), null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, RuntimeChecks.typography(composer).titleStyle, composer, 196608, 0, 65502);
                        TextStyle textStyle3 = RuntimeChecks.typography(composer).labelStyle;
                        TextFunctions.Text("Uploaded", null, RuntimeChecks.colors(composer).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 65530);
                        // Closes the upload column. The row stays open for the download column.
                        composerImpl.endNode();
                        MeasurePolicy downloadPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, itemAlignment, composer, 48);
                        int downloadKey = composer.getCompoundKeyHash();
                        CompositionLocalMap downloadLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier downloadMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(downloadPolicy, setMeasurePolicy);
                        composer.apply(downloadLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), downloadKey)) {
                            composerImpl.updateRememberedValue(Integer.valueOf(downloadKey)); composerImpl.apply(Integer.valueOf(downloadKey), setCompositeKey);
                        }
                        composer.apply(downloadMaterialized, setModifier);
                        // The download column mirrors the upload column, with its own icon, color
                        // and count.
                        ImageVector imageVector2 = CloudDownloadKt.getCloudDownload(Icons.Outlined.INSTANCE);
                        long downloadColor = StatusColors.downloadColor;
                        IconFunctions.icon(imageVector2, null, SizeModifiers.size(companion, iconSize), downloadColor, composer, 3504, 0);
                        TextFunctions.Text(ColorSchemeProvider.format(downloaded), null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, RuntimeChecks.typography(composer).titleStyle, composer, 196608, 0, 65502);
                        TextStyle textStyle4 = RuntimeChecks.typography(composer).labelStyle;
                        TextFunctions.Text("Downloaded", null, RuntimeChecks.colors(composer).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 6, 0, 65530);
                        // This endNode closes the download column, and the next one closes the
                        // row.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                        // appCount is shown raw, so a count of 1 reads "1 apps used network".
                        String appsText = new StringBuilder().append(usage.appCount).append(" apps used network").toString();
                        TextStyle textStyle5 = RuntimeChecks.typography(composer).captionStyle;
                        long captionColor = RuntimeChecks.colors(composer).mutedColor;
                        TextFunctions.Text(appsText, SizeKt.fillMaxWidth(companion, 1.0f), captionColor, 0L, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle5, composer, 48, 0, 65016);
                        // Closes the non-empty sub-branch group. The empty branch closes its own
                        // group above.
                        composerImpl.endReplaceGroup();
                    }
                    // rendered becomes non-null for both sub-branches, so any non-null usage
                    // suppresses the access prompt.
                    rendered = unit;
                }
                composerImpl.endReplaceGroup();
                // The second group is opened even when it stays empty, so the group structure is
                // the same on every pass.
                composerImpl.startReplaceGroup(362265864);
                if (rendered == null) {
                    // The prompt reuses the outlined cloud-download icon with its own message.
                    StatusComposables.StatusIcon(CloudDownloadKt.getCloudDownload(Icons.Outlined.INSTANCE), "Grant Usage Access to see network stats", composer, 48);
                    SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                    composerImpl.startReplaceGroup(1786444559);
                    // A new ContextAction is made only when composerImpl.changed(context) is true or the
                    // slot still holds Composer.Companion.getEmpty(). Otherwise the stored action is reused
                    // across recompositions.
                    boolean contextChanged = composerImpl.changed(context);
                    Object remembered = composerImpl.rememberedValue();
                    if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContextAction(context, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // onClick is the remembered ContextAction. The button's content is the shared
                    // UsageLambdas.buttonContent.
                    BatteryComposeKt.Button(onClick, SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, null, null, null, UsageLambdas.buttonContent, composer, 805306416, 508);
                }
                composerImpl.endReplaceGroup();
                // Closes the column node opened at the start of this branch, after both replace
                // groups have ended.
                composerImpl.endNode();
                return unit;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Throws when the lazy item scope is null, before the skip check.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The card's content is a fresh selector-1 renderer sharing this context and
                // usageState. rememberComposableLambda keeps one lambda per key and takes the new
                // renderer as its body.
                CardKt.Card(SizeKt.fillMaxWidth(companion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).surface, composer, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2077642338, true, new UsageSectionRenderer(1, context, usageState), composer, 54), composer, 196614, 26);
                return unit;
            }
        }
    }
}
