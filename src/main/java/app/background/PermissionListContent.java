/*
 * Supplies four composable content blocks, picked by variant, that all render the same items list.
 * Variants 0 and 1 hand the list to the battery service list and to a full-width usage chart 200
 * high, and 2 draws a section header with a count of running services. Any other variant builds a
 * padded column card that lists up to five permission changes. Every branch uses the same skip
 * rule: it composes unless the changed flags show no change and the composer is skipping, in which
 * case it jumps to the group end.
 */
package app.background;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.selvitec.guard.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChangeCircleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;

public final class PermissionListContent implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 are lazy item bodies, while any other value treats
     * the scope argument as a card's ColumnScope.
     */
    public final int variant;
    /**
     * What the elements are depends on the variant: the card branch casts them to
     * PermissionChange, and variant 2 uses only the list's size.
     */
    public final List items;

    public PermissionListContent(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer may reuse the previous output.
                if ((changedFlags & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    BatteryComposeKt.serviceList(items, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Masking with 17 keeps bits 0 and 4, and only the result 16 allows a skip. For
                // example, flags 18 give 16, so the branch may skip, but flags 17 give 17, so it
                // always composes.
                if ((changedFlags2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    // This fixed-height, full-width modifier is the only layout input the chart
                    // gets besides the list; the trailing integer is passed through unchanged.
                    Modifier modifier = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 200);
                    BatteryComposeKt.usageChart(items, modifier, composer2, 48);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changedFlags3 & 17) != 16 || !((ComposerImpl) composer3).getSkipping()) {
                    String header = StringResources_androidKt.stringResource(R.string.battery_services_header, composer3, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.current;
                    TextStyle textStyle = ((OptimizerColors) composerImpl.consume(themeLocal)).headerStyle;
                    // The header uses the theme's header style with a semi-bold weight override.
                    // The trailing integers are handed to Text unchanged.
                    TextFunctions.Text(header, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 0x30000, 0, 65502);
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4), composer3, 0);
                    // The count is the list size at composition time; for example, three items
                    // give "3 services running".
                    String countLabel = items.size() + " services running";
                    // The muted colour comes from the typography local, while the text style comes
                    // from the theme local read above.
                    long secondaryColor = ((TypographyTokens) ((ComposerImpl) composer3).consume(TypographyLocal.current)).mutedColor;
                    TextStyle textStyle2 = ((OptimizerColors) ((ComposerImpl) composer3).consume(themeLocal)).bodyStyle;
                    TextFunctions.Text(countLabel, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changedFlags4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changedFlags4 & 17) != 16 || !((ComposerImpl) composer4).getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 16);
                    // The card body emits its layout nodes by hand: a padded column, then a nested
                    // row inside it, each matched by its own endNode further down.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int keyHash = composer4.getCompoundKeyHash();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer4, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // On first insertion a fresh node is built from the UI node constructor; on
                    // recomposition the existing node is reused.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // After the node starts, its measure policy, composition locals, key hash and
                    // modifier are applied in this order, before any child is emitted.
                    composer4.apply(columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer4.apply(locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the remembered one. It is then remembered, so later passes with the same
                    // hash skip the update.
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                        composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer4.apply(columnModifier, setModifier);
                    // The row holds the icon, a spacer and the title, centred vertically. It uses
                    // the bare companion modifier, so its padding comes only from the enclosing
                    // column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer4, 48);
                    int rowKeyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer4, modifierCompanion);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    composer4.apply(rowPolicy, setMeasurePolicy);
                    composer4.apply(rowLocals, setLocals);
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), rowKeyHash)) {
                        composerImpl2.updateRememberedValue(Integer.valueOf(rowKeyHash)); composerImpl2.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                    }
                    composer4.apply(rowModifier, setModifier);
                    IconFunctions.icon(ChangeCircleKt.getChangeCircle(Icons.Filled.INSTANCE), "Changes", null, StatusColors.accent, composer4, 0xc30, 4);
                    // The same gap of 8 separates the icon from the title, the title row from the
                    // summary line, and each listed change from the next.
                    float gap = 8;
                    SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, gap), composer4, 0);
                    TextStyle textStyle3 = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).titleStyle;
                    TextFunctions.Text("Permission Changes Detected", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0x30006, 0, 65502);
                    // Closes the row node; everything after this goes straight into the padded
                    // column.
                    composerImpl2.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, gap), composer4, 0);
                    // Counts every entry, including those beyond the first five that are not drawn
                    // as rows.
                    String countLabel = items.size() + " app(s) have changed permissions since last scan";
                    TextStyle bodyStyle = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).bodyStyle;
                    TextFunctions.Text(countLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65534);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 12), composer4, 0);
                    // Show at most five changes and summarise the rest.
                    composerImpl2.startReplaceGroup(716274483);
                    // take yields at most the first five elements. An empty list draws no rows,
                    // but the replace group is still opened and closed.
                    Iterator it = CollectionsKt.take(items, 5).iterator();
                    while (it.hasNext()) {
                        StatusComposables.permissionChangeRow((PermissionChange) it.next(), composer4, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, gap), composer4, 0);
                    }
                    composerImpl2.endReplaceGroup();
                    // A separate replace group wraps the optional overflow label, so the group is
                    // emitted whether or not the label is shown.
                    composerImpl2.startReplaceGroup(716278807);
                    if (items.size() > 5) {
                        // With seven items this shows "+ 2 more"; with exactly five, the condition
                        // fails and nothing is drawn.
                        String moreLabel = ("+ " + (items.size() - 5) + " more");
                        TextStyle textStyle4 = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).captionStyle;
                        TextFunctions.Text(moreLabel, null, ((TypographyTokens) composerImpl2.consume(TypographyLocal.current)).primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 65530);
                    }
                    composerImpl2.endReplaceGroup();
                    // Closes the column node opened at the start of this branch, so each startNode
                    // here has one matching endNode.
                    composerImpl2.endNode();
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
