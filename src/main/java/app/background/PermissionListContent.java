package app.background;

import com.selvitec.guard.R;

import java.util.Iterator;
import java.util.List;

/**
 * Item bodies chosen by variant; the same items list is read as services, chart data or permission
 * changes depending on the branch.
 */
public final class PermissionListContent implements ComposableFunction {
    public final int variant;
    public final List items;

    public PermissionListContent(int i, List items) {
        this.variant = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer may reuse the previous output.
                if ((changedFlags & 17) != 16 || !((ComposerImpl) composer).isSkipping()) {
                    BatteryComposeKt.serviceList(items, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Example: flags 16 give 16 & 17 == 16, so the group may be skipped; flags 17 give
                // 17 and always recompose.
                if ((i & 17) != 16 || !((ComposerImpl) composer2).isSkipping()) {
                    Modifier2 modifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1f), 200);
                    BatteryComposeKt.usageChart(items, modifier, composer2, 48);
                } else {
                    ((ComposerImpl) composer2).skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changedFlags3 & 17) != 16 || !((ComposerImpl) composer3).isSkipping()) {
                    // The header comes from a string resource, while the count line below is built
                    // from a fixed English literal.
                    String header = StringResources.load(composer3, R.string.battery_services_header);
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    CompositionLocalKey themeLocal = OptimizerThemeLocal.current;
                    TextStyle textStyle = ((OptimizerColors) composerImpl.consume(themeLocal)).headerStyle;
                    TextFunctions.text(header, null, 0L, 0L, ColorConstants.headerWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 0x30000, 0, 65502);
                    SpacerFunctions.spacer(composer3, androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 4));
                    // With three items this reads "3 services running"; there is no singular form.
                    String str = items.size() + " services running";
                    long secondaryColor = ((TypographyTokens) ((ComposerImpl) composer3).consume(TypographyLocal.current)).mutedColor;
                    TextStyle textStyle2 = ((OptimizerColors) ((ComposerImpl) composer3).consume(themeLocal)).bodyStyle;
                    TextFunctions.text(str, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer3).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                SharedInstance te = (SharedInstance) obj;
                Composer composer4 = (Composer) obj2;
                int changedFlags4 = ((Number) obj3).intValue();
                // This branch renders card content, so its first argument is the card's receiver
                // rather than a lazy item scope.
                Intrinsics.checkNotNullParameter(te, "$this$Card");
                if ((changedFlags4 & 17) != 16 || !((ComposerImpl) composer4).isSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 16);
                    BoxMeasurePolicy columnPolicy = BoxLayoutKt.columnPolicy(SpacingValues.columnArrangement, AlignmentValues.columnAlignment, composer4, 0);
                    int keyHash = BatteryComposeKt.currentKeyHash(composer4);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                    StatsMap locals = composerImpl2.currentLocals();
                    Modifier2 columnModifier = ModifierMaterializer.materialize(composer4, paddedModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeConstructor = BatteryScreenDefaults.typography;
                    // On the first composition the layout node is created; on later ones the
                    // existing node is reused and updated in place.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.reuseNode();
                    }
                    NodeSetter setMeasurePolicy = BatteryScreenDefaults.fontFamily;
                    ComposeNodeUpdater.set(composer4, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetterRef setLocals = BatteryScreenDefaults.dimens;
                    ComposeNodeUpdater.set(composer4, setLocals, locals);
                    NodeSetter setKeyHash = BatteryScreenDefaults.iconStyle;
                    // The key hash is written only when inserting or when it changed, which avoids
                    // redundant node updates.
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                        ComposeNodeInserter.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = BatteryScreenDefaults.colorScheme;
                    ComposeNodeUpdater.set(composer4, setModifier, columnModifier);
                    // The row is nested inside the column and must be closed by the first
                    // endGroup(true) below before the column's remaining children are emitted.
                    MeasurePolicy rowPolicy = LayoutFactory.rowPolicy(SpacingValues.rowArrangement, AlignmentValues.rowAlignment, composer4, 48);
                    int rowKeyHash = BatteryComposeKt.currentKeyHash(composer4);
                    StatsMap rowLocals = composerImpl2.currentLocals();
                    Modifier2 rowModifier = ModifierMaterializer.materialize(composer4, modifierCompanion);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.reuseNode();
                    }
                    ComposeNodeUpdater.set(composer4, setMeasurePolicy, rowPolicy);
                    ComposeNodeUpdater.set(composer4, setLocals, rowLocals);
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), rowKeyHash)) {
                        ComposeNodeInserter.updateKeyHash(rowKeyHash, composerImpl2, rowKeyHash, setKeyHash);
                    }
                    ComposeNodeUpdater.set(composer4, setModifier, rowModifier);
                    IconComposables.icon(ColorSchemeProvider.changesIcon(), "Changes", null, StatusColors.accent, composer4, 0xc30, 4);
                    // The same 8 spacing is used after the icon and between change rows.
                    float f = 8;
                    SpacerFunctions.spacer(composer4, androidx.compose.foundation.layout.c.n(modifierCompanion, f));
                    TextStyle textStyle3 = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).titleStyle;
                    TextFunctions.text("Permission Changes Detected", null, 0L, 0L, ColorConstants.headerWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0x30006, 0, 65502);
                    composerImpl2.endGroup(true);
                    SpacerFunctions.spacer(composer4, androidx.compose.foundation.layout.c.d(modifierCompanion, f));
                    // The count is interpolated into a fixed string, so a single change reads "1
                    // app(s)".
                    String str = items.size() + " app(s) have changed permissions since last scan";
                    TextStyle bodyStyle = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).bodyStyle;
                    TextFunctions.text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65534);
                    SpacerFunctions.spacer(composer4, androidx.compose.foundation.layout.c.d(modifierCompanion, 12));
                    // Show at most five changes and summarise the rest.
                    composerImpl2.startGroup(716274483);
                    Iterator it = ListChunker.take(items, 5).iterator();
                    while (it.hasNext()) {
                        StatusComposables.permissionChangeRow((PermissionChange) it.next(), composer4, 0);
                        SpacerFunctions.spacer(composer4, androidx.compose.foundation.layout.c.d(modifierCompanion, f));
                    }
                    composerImpl2.endGroup(false);
                    composerImpl2.startGroup(716278807);
                    // Example: eight items show five rows, then a label built from the remaining
                    // 3; five or fewer show no label.
                    if (items.size() > 5) {
                        String moreLabel = Strings.concat("+ ", items.size() - 5, " more");
                        TextStyle textStyle4 = ((OptimizerColors) composerImpl2.consume(OptimizerThemeLocal.current)).captionStyle;
                        TextFunctions.text(moreLabel, null, ((TypographyTokens) composerImpl2.consume(TypographyLocal.current)).primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 65530);
                    }
                    composerImpl2.endGroup(false);
                    // Closes the column node; every startNode and startGroup above must be
                    // balanced or the composer state breaks.
                    composerImpl2.endGroup(true);
                } else {
                    ((ComposerImpl) composer4).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
