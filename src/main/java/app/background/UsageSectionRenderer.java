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

/**
 * Renders the data usage section. selector picks the body invoke runs: 0 draws a CardData tile, 1
 * draws the card's column, and any other value wraps a selector 1 renderer in a BatteryBox.
 */
public final class UsageSectionRenderer implements Function3 {
    public final int selector;
    public final MutableState usageState;
    public final Context context;

    public UsageSectionRenderer(int i, Context context, MutableState usageState) {
        this.selector = i;
        this.usageState = usageState;
        this.context = context;
    }

    /**
     * Arguments arrive untyped as a scope, a Composer and a Number of changed flags. A wrong type
     * fails with ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableState usageState = this.usageState;
        Context context = this.context;
        ModifierCompanion companion = Modifier.Companion;
        switch (this.selector) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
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
                // usageState is read as CardData here but as NetworkUsage under selector 1, so
                // each renderer needs a holder of the matching type. A null value draws nothing.
                CardData tileUi = (CardData) usageState.getValue();
                if (tileUi != null) {
                    BatteryComposeKt.BatteryBox(androidx.compose.foundation.layout.c.c(companion, 1.0f), null, ColorResolver.resolve(((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.LOCAL)).containerTone, composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-1073250852, true, new UiContentLambda(tileUi, 6, context), composer, 54), composer, 196614, 26);
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padded = androidx.compose.foundation.layout.b.h(companion, 16);
                VerticalArrangement columnArrangement = SpacingValues.columnArrangement;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, AlignmentValues.contentAlignment, composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                UiNodeFactory.INSTANCE.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Each layout node follows the same order: b0, then k(constructor) when S is set
                // or l0 otherwise, then measure policy, locals, composite key and modifier. Each
                // node is closed by a later p(true), so dropping or reordering a call unbalances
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
                // The composite key is written only on the S path or when the stored value differs
                // from it.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                TextStyle textStyle = Intrinsics.L(composer).titleStyle;
                ColorConstants weight = ColorConstants.emphasized;
                TextFunctions.Text("Total Data Usage", null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0, 65502);
                float spacing = 8;
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, spacing), composer, 0);
                List sections = StatusComposables.sections;
                NetworkUsage usage = (NetworkUsage) usageState.getValue();
                // Each group opened by X is closed by a p(false): this one after the usage branch,
                // the inner ones inside each sub-branch. Both branches must stay balanced.
                composerImpl.startReplaceGroup(362265339);
                Unit rendered;
                // A null usage value leaves rendered null, and that is the only path that draws
                // the Grant Usage Access prompt below.
                if (usage == null) {
                    rendered = null;
                } else {
                    long uploaded = usage.uploadedBytes;
                    long downloaded = usage.downloadedBytes;
                    // When both counters are zero, the empty-period message is shown. If either is
                    // non-zero, both columns are drawn, including a zero one.
                    if (uploaded == 0L && downloaded == 0L) {
                        composerImpl.startReplaceGroup(-457581936);
                        TextStyle textStyle2 = Intrinsics.L(composer).bodyStyle;
                        long mutedColor = Intrinsics.H(composer).mutedTextColor;
                        TextFunctions.Text("No network activity recorded in this period", androidx.compose.foundation.layout.c.c(companion, 1.0f), mutedColor, 0L, null, 0L, null, new TextOverflowConfig(3), 0L, 0, false, 0, 0, textStyle2, composer, 54, 0, 65016);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-457072389);
                        Modifier rowModifier = androidx.compose.foundation.layout.c.c(companion, 1.0f);
                        RowPolicy rowPolicy = LayoutFactory.measurePolicy(SpacingValues.rowArrangement, AlignmentValues.rowAlignment, composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                        HorizontalAlignment itemAlignment = AlignmentValues.itemAlignment;
                        MeasurePolicy uploadPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, itemAlignment, composer, 48);
                        int uploadKey = composer.getCompoundKeyHash();
                        CompositionLocalMap uploadLocals = composerImpl.getCurrentCompositionLocalMap();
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
                        ImageVector imageVector = ModifierMaterializer.outlinedCloudUpload;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.CloudUpload", false);
                            int defaultIndex = IntConstants.DEFAULT_INDEX;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValues.defaultFill);
                            PathBuilder pathBuilder = ComposeNodeInserter.pathStartingAt(19.35f, 10.04f);
                            pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                            pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                            pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                            pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                            pathBuilder.horizontalLineToRelative(13.0f);
                            pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                            pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 18.0f);
                            pathBuilder.horizontalLineTo(6.0f);
                            pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                            pathBuilder.curveToRelative(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                            pathBuilder.lineToRelative(1.07f, -0.11f);
                            pathBuilder.lineToRelative(0.5f, -0.95f);
                            pathBuilder.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                            pathBuilder.curveToRelative(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                            pathBuilder.lineToRelative(0.3f, 1.5f);
                            pathBuilder.lineToRelative(1.53f, 0.11f);
                            pathBuilder.curveToRelative(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                            pathBuilder.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(8.0f, 13.0f);
                            pathBuilder.horizontalLineToRelative(2.55f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.horizontalLineToRelative(2.9f);
                            pathBuilder.verticalLineToRelative(-3.0f);
                            pathBuilder.horizontalLineTo(16.0f);
                            pathBuilder.lineToRelative(-4.0f, -4.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                            imageVector = imageVectorBuilder.build();
                            ModifierMaterializer.outlinedCloudUpload = imageVector;
                        }
                        long uploadColor = StatusColors.uploadColor;
                        float iconSize = 24;
                        IconFunctions.icon(imageVector, null, androidx.compose.foundation.layout.c.j(companion, iconSize), uploadColor, composer, 3504, 0);
                        TextFunctions.Text(ColorSchemeProvider.formatBytes(uploaded), null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, Intrinsics.L(composer).titleStyle, composer, 196608, 0, 65502);
                        TextStyle textStyle3 = Intrinsics.L(composer).labelStyle;
                        TextFunctions.Text("Uploaded", null, Intrinsics.H(composer).mutedTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 65530);
                        // Closes the upload column node. The download column is its sibling inside
                        // the same row.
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
                        ImageVector imageVector2 = AppIcons.cloudDownload();
                        long downloadColor = StatusColors.downloadColor;
                        IconFunctions.icon(imageVector2, null, androidx.compose.foundation.layout.c.j(companion, iconSize), downloadColor, composer, 3504, 0);
                        TextFunctions.Text(ColorSchemeProvider.formatBytes(downloaded), null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, Intrinsics.L(composer).titleStyle, composer, 196608, 0, 65502);
                        TextStyle textStyle4 = Intrinsics.L(composer).labelStyle;
                        TextFunctions.Text("Downloaded", null, Intrinsics.H(composer).mutedTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 6, 0, 65530);
                        composerImpl.endNode();
                        // The first call closes the download column, and the second closes the row
                        // holding both columns.
                        composerImpl.endNode();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, spacing), composer, 0);
                        String appsText = ComposeNodeInserter.appendAndBuild(new StringBuilder(), usage.appCount, " apps used network");
                        TextStyle textStyle5 = Intrinsics.L(composer).captionStyle;
                        long captionColor = Intrinsics.H(composer).mutedTextColor;
                        TextFunctions.Text(appsText, androidx.compose.foundation.layout.c.c(companion, 1.0f), captionColor, 0L, null, 0L, null, new TextOverflowConfig(3), 0L, 0, false, 0, 0, textStyle5, composer, 48, 0, 65016);
                        composerImpl.endReplaceGroup();
                    }
                    // Both non-null sub-branches set rendered to unit, so zero traffic shows the
                    // message, not the access prompt.
                    rendered = unit;
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(362265864);
                if (rendered == null) {
                    StatusComposables.iconMessage(AppIcons.cloudDownload(), "Grant Usage Access to see network stats", composer, 48);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, spacing), composer, 0);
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
                    BatteryComposeKt.BatteryCard(onClick, androidx.compose.foundation.layout.c.c(companion, 1.0f), false, null, null, null, null, null, UsageLambdas.buttonContent, composer, 805306416, 508);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                return unit;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Passes the same context and usageState to a selector 1 renderer as card content,
                // so this holder must carry NetworkUsage, not CardData.
                BatteryComposeKt.BatteryBox(androidx.compose.foundation.layout.c.c(companion, 1.0f), null, ColorResolver.resolve(((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.LOCAL)).containerTone, composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-2077642338, true, new UsageSectionRenderer(1, context, usageState), composer, 54), composer, 196614, 26);
                return unit;
            }
        }
    }
}
