package app.background;

/**
 * Index 0 draws the card body. Any other index draws a list item that wraps a new index-0 instance
 * with the same state, source and color.
 */
public final class HealthCardContent implements ComposableFunction {

    public final BatteryHealth state;
    public final ProgressSource onClick;
    public final long color;
    public final int index;

    public HealthCardContent(BatteryHealth batteryHealth, ProgressSource progressSource, long j, int i) {
        this.index = i;
        this.state = batteryHealth;
        this.onClick = progressSource;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                {
                    CardScope cardScope = (CardScope) obj;
                    ComposeHost composer = (ComposeHost) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Checks.checkNotNullParameter(cardScope, "$this$Card");
                    ComposeHostImpl skipCheck;
                    // Masking with 0x11 gives 16 when the caller reports no change and bit 0 is
                    // clear. Even then the body is skipped only while the host is skipping.
                    if ((intValue & 0x11) == 16 && (skipCheck = (ComposeHostImpl) composer).isSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // A full-width column with 24 padding holds the ring, badge and texts.
                        Modifier2 columnModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(companion, 1.0f),
                                24);
                        HorizontalAlignment horizontal = AlignmentValues.centerHorizontal;
                        BoxMeasurePolicy columnPolicy = BoxLayoutKt.measurePolicy(ArrangementValues.CENTER, horizontal, composer, 48);
                        int columnKey = BatteryCard.currentKeyHash(composer);
                        ComposeHostImpl host = (ComposeHostImpl) composer;
                        LocalValueMap columnLocals = host.currentLocalMap();
                        Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeUpdate constructor = ComposeNodeFactory.CONSTRUCTOR;
                        // Each node is created on insert and reused otherwise. Policy and locals
                        // are set first; the key hash is rewritten only when inserting or changed;
                        // the modifier is set last.
                        host.startNode();
                        if (host.inserting) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        ComposeNodeFunction setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(composer, setMeasurePolicy, columnPolicy);
                        LocalMapSetter setContext = ComposeNodeFactory.SET_CONTEXT;
                        ComposeNodeSetter.set(composer, setContext, columnLocals);
                        ComposeNodeFunction updater = ComposeNodeFactory.UPDATER;
                        if (host.inserting || !Checks.areEqual(host.rememberedValue(), columnKey)) {
                            NodeKeyUpdater.updateNode(columnKey, host, columnKey, updater);
                        }
                        ComposeNodeFunction setModifier = ComposeNodeFactory.SET_MODIFIER;
                        ComposeNodeSetter.set(composer, setModifier, columnMaterialized);
                        // A centered box stacks the percentage text over the ring.
                        MeasureRule boxPolicy = IndicatorDefaults.getIndicator(AlignmentValues.center, false);
                        int boxKey = BatteryCard.currentKeyHash(composer);
                        LocalValueMap boxLocals = host.currentLocalMap();
                        Modifier2 boxMaterialized = ModifierMaterializer.materialize(composer, companion);
                        host.startNode();
                        if (host.inserting) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        ComposeNodeSetter.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeNodeSetter.set(composer, setContext, boxLocals);
                        if (host.inserting || !Checks.areEqual(host.rememberedValue(), boxKey)) {
                            NodeKeyUpdater.updateNode(boxKey, host, boxKey, updater);
                        }
                        ComposeNodeSetter.set(composer, setModifier, boxMaterialized);
                        Modifier2 indicatorModifier = androidx.compose.foundation.layout.c.j(companion, 120);
                        CompositionLocalKey colorLocal = ColorLocal.INSTANCE;
                        long primary = ((AppColors) host.consume(colorLocal)).primary;
                        float strokeWidth = 10;
                        host.startReplaceableGroup(1578378754);
                        ProgressSource progress = this.onClick;
                        boolean progressChanged = host.changed(progress);
                        Object updateFunction = host.rememberedValue();
                        // The progress lambda is rebuilt only when the source changes.
                        if (progressChanged || updateFunction == EmptyHolder.empty) {
                            updateFunction = new FlowLambda(4, progress);
                            host.updateRememberedValue(updateFunction);
                        }
                        ContentFunction progressFunction = (ContentFunction) updateFunction;
                        host.endNode(false);
                        long cardColor = this.color;
                        ProgressIndicators.segmentedIndicator(progressFunction, indicatorModifier, cardColor, strokeWidth, primary, 0, 0.0f, composer, 3120, 96);
                        BatteryHealth batteryHealth = this.state;
                        // The ring label reads score, for example 87 gives "87%".
                        String str = batteryHealth.score + "%";
                        CompositionLocalKey themeLocal = OptimizerThemeLocal.INSTANCE;
                        TextStyleSpec titleStyle = ((OptimizerColors) host.consume(themeLocal)).titleStyle;
                        ColorConstants highlight = ColorConstants.highlight;
                        TextFunctions.Text(str, null, cardColor, 0L, highlight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                        // Closes the ring box.
                        host.endNode(true);
                        float spacing = 12;
                        SpacerFunctions.Spacer(composer, androidx.compose.foundation.layout.c.d(companion, spacing));
                        int score = batteryHealth.value;
                        long statusColor;
                        // The badge reads value, not score. For example 80 is good, 79 is warning
                        // and 49 is critical.
                        if (score >= 80) {
                            statusColor = StatusColors.good;
                        } else if (score >= 50) {
                            statusColor = StatusColors.warning;
                        } else {
                            statusColor = StatusColors.critical;
                        }
                        // The badge fill is the status color at 15% alpha.
                        Modifier2 badgeModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(PaddingModifiers.padding(companion,
                                DpValues.dp(spacing)), ColorValues.copyAlpha(0.15f, statusColor), BrushConstants.EMPTY), spacing, 4);
                        MeasureRule badgePolicy = IndicatorDefaults.getIndicator(AlignmentValues.centerStart, false);
                        int badgeKey = BatteryCard.currentKeyHash(composer);
                        LocalValueMap badgeLocals = host.currentLocalMap();
                        Modifier2 badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        host.startNode();
                        if (host.inserting) {
                            host.createNode(constructor);
                        } else {
                            host.useNode();
                        }
                        ComposeNodeSetter.set(composer, setMeasurePolicy, badgePolicy);
                        ComposeNodeSetter.set(composer, setContext, badgeLocals);
                        if (host.inserting || !Checks.areEqual(host.rememberedValue(), badgeKey)) {
                            NodeKeyUpdater.updateNode(badgeKey, host, badgeKey, updater);
                        }
                        ComposeNodeSetter.set(composer, setModifier, badgeMaterialized);
                        // For example: "Health: Good (82/100)".
                        TextFunctions.Text("Health: " + batteryHealth.label + " (" + score + "/100)", null, statusColor, 0L, highlight, 0L, null, null, 0L, 0, false, 0,
                                0, ((OptimizerColors) host.consume(themeLocal)).healthStyle, composer, 196608, 0, 65498);
                        host.endNode(true);
                        float smallSpacing = 8;
                        SpacerFunctions.Spacer(composer, androidx.compose.foundation.layout.c.d(companion, smallSpacing));
                        TextStyleSpec summaryStyle = ((OptimizerColors) host.consume(themeLocal)).summaryStyle;
                        long onSurface = ((AppColors) host.consume(colorLocal)).onSurface;
                        TextFunctions.Text(batteryHealth.summary, null, onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                        host.startReplaceableGroup(-945586648);
                        String str2 = batteryHealth.detail;
                        // A null detail adds neither the spacer nor the text.
                        if (str2 != null) {
                            SpacerFunctions.Spacer(composer, androidx.compose.foundation.layout.c.d(companion, smallSpacing));
                            TextStyleSpec detailStyle = ((OptimizerColors) host.consume(themeLocal)).detailStyle;
                            TextFunctions.Text(str2, null, ((AppColors) host.consume(colorLocal)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 65530);
                        }
                        host.endNode(false);
                        // Closes the column.
                        host.endNode(true);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ListItemScope itemScope = (ListItemScope) obj;
                    ComposeHost composer = (ComposeHost) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    ComposeHostImpl skipCheck;
                    if ((intValue & 0x11) == 16 && (skipCheck = (ComposeHostImpl) composer).isSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        Modifier2 fillWidth = androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0f);
                        CompositionLocalKey colorLocal = ColorLocal.INSTANCE;
                        // The item body reuses this state, source and color through a new index-0
                        // instance.
                        BatteryCard.BatteryBox(fillWidth, null, ColorResolver.resolve(((AppColors) ((ComposeHostImpl) composer).consume(colorLocal)).surface, composer, 0), null,
                                BrushConstants.composable(-1523651382, new HealthCardContent(this.state, this.onClick, this.color, 0), composer), composer, 196614, 26);
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
