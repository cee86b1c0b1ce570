/*
 * Draws the optimizer screen's statistics card from four observed State values and a Context. A
 * kind other than 0 is the list item: it emits a full-width card with theme colours, and the
 * card's content is a second instance of this class with kind 0 that shares the same states. Kind
 * 0 lays out a padded column. The column holds a bold title, a spacer and four label/value rows:
 * app count, total cache, RAM in use and killable process count. Because the states are read while
 * the content composes, a change in any of them recomposes the card body.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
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
import android.text.format.Formatter;

import com.selvitec.guard.R;

import java.util.Iterator;
import java.util.List;

public final class OptimizerScreenLambda implements Function3 {
    /**
     * 0 renders the card's inner column. Any other value renders the list item that hosts the
     * card.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds a List of StorageItem. Its size and summed cacheBytes feed two rows.
     */
    public final State installedApps;
    /**
     * ramTotal and ramAvailable hold Numbers that are treated as byte counts when the used amount
     * is formatted.
     */
    public final State ramTotal;
    public final State ramAvailable;
    public final State killableProcesses;

    public OptimizerScreenLambda(Context context, State installedApps, State ramTotal, State ramAvailable, State killableProcesses, int kind) {
        this.kind = kind;
        this.context = context;
        this.installedApps = installedApps;
        this.ramTotal = ramTotal;
        this.ramAvailable = ramAvailable;
        this.killableProcesses = killableProcesses;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScope card = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // If the changed flags show no relevant input change and the composer is skipping,
                // the card body keeps its previous output.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Every side gets 16 of padding, so the rows sit inside the card's border.
                Modifier padded = AnimationUi.Layouts.INSTANCE.padding(Modifier.Companion, 16);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The key hash is read before the node starts, so it can be attached to the node
                // further down.
                int compositeKeyHash = composer.getCompoundKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                CompositionLocalMap compositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Opens a layout node: a new one on first insert, or the existing one on
                // recomposition. It must be closed by the endNode call at the end of this branch.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(factory);
                } else {
                    composerImpl2.useNode();
                }
                // Measure policy and composition locals are applied to the node before the
                // modifier.
                composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insert or when it differs from the stored value,
                // which avoids redundant node updates.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl2.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                }
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                String quickStats = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_quick_stats);
                TextStyle titleStyle = ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                // Title text uses the theme's titleMedium style, made bold.
                TextFunctions.Text(quickStats, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer, 0);
                // The value is the list size as plain text. For example, 42 apps shows "42", and
                // an empty list shows "0".
                OptimizerScreens.InfoRow(AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_total_apps), String.valueOf(((List) this.installedApps.getValue()).size()), composer, 0);
                String totalCacheLabel = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_total_cache);
                // Sums cacheBytes across all installed apps in a long. An empty list gives 0, which
                // formats as zero bytes.
                Iterator it = ((List) this.installedApps.getValue()).iterator();
                long totalCache = 0;
                while (it.hasNext()) {
                    totalCache += ((StorageItem) it.next()).cacheBytes;
                }
                // Formats the byte total as a human-readable size with a unit suffix that follows
                // the context's locale.
                String formatFileSize = Formatter.formatFileSize(this.context, totalCache);
                Intrinsics.checkNotNullExpressionValue(formatFileSize, "formatFileSize(...)");
                OptimizerScreens.InfoRow(totalCacheLabel, formatFileSize, composer, 0);
                String ramUsedLabel = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_ram_used);
                // Used RAM is total minus available. For example, 8,000,000,000 minus
                // 3,000,000,000 formats 5,000,000,000 bytes. Nothing stops the result from going
                // negative if available exceeds total.
                String formatFileSize2 = Formatter.formatFileSize(this.context, ((Number) this.ramTotal.getValue()).longValue() - ((Number) this.ramAvailable.getValue()).longValue());
                Intrinsics.checkNotNullExpressionValue(formatFileSize2, "formatFileSize(...)");
                OptimizerScreens.InfoRow(ramUsedLabel, formatFileSize2, composer, 0);
                // Only the number of killable processes is shown, not their details.
                OptimizerScreens.InfoRow(AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_killable_processes), String.valueOf(((List) this.killableProcesses.getValue()).size()), composer, 0);
                composerImpl2.endNode();
                return Unit.INSTANCE;
            // List-item branch. It builds the card that hosts the kind-0 content.
            default:
                LazyItemScope stickyHeader = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(stickyHeader, "$this$item");
                if ((changed2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier fillWidth = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0f);
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                // The container colour comes from the current ColorScheme through OptimizerUi, so
                // the card follows the active theme.
                CardColors cardColors = AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) composerImpl4.consume(ColorSchemeKt.getLocalColorScheme())), composer2, 0);
                // A new kind-0 instance is wrapped in rememberComposableLambda with a fixed key,
                // so it stays stable across recompositions while the card renders the statistics
                // column.
                AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, cardColors, null, ComposableLambdaKt.rememberComposableLambda(596813070, true, new OptimizerScreenLambda(this.context, this.installedApps, this.ramTotal, this.ramAvailable, this.killableProcesses, 0), composer2, 54), composer2, 196614, 26);
                return Unit.INSTANCE;
        }
    }
}
