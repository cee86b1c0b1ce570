package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.background.Ee;
import app.background.Ng;
import app.background.Oy;
import app.background.PR;
import app.background.S9;
import app.background.T70;
import app.background.i70;
import app.background.y7;

import com.selvitec.guard.data.local.InstallEvent;

/**
 * One card body with four layouts chosen by variant. The payload type depends on variant: 0
 * expects CardContent, 1 WifiNetwork, 2 InstallEvent, and any other value a String; a mismatch
 * fails at the cast with ClassCastException. The selected flag means something different in each:
 * an ACTIVE label, a secure network, a sideloaded app, or highlighted text.
 */
public final class CardContentLambda2 implements Function3 {
    public final int variant;
    public final Object payload;
    public final boolean selected;

    /**
     * Both constructors set the same three fields and differ only in argument order, so callers
     * can pass the payload or the flag first; keep them equal in effect.
     */
    public CardContentLambda2(Object obj, boolean z, int i) {
        this.variant = i;
        this.payload = obj;
        this.selected = z;
    }

    public CardContentLambda2(boolean z, Object obj, int i) {
        this.variant = i;
        this.selected = z;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0, 1 and 2 have their own cases; every other variant, negative ones included,
        // renders the String layout.
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                String str = "$this$Card";
                Intrinsics.checkNotNullParameter(cardScope, str);
                // The early return is only considered when bit 4 of the flags is set and bit 0 is
                // clear, as with 16 but not 17 or 0, and then only if z() returns true.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                bJ modifier = Modifier.Companion;
                Modifier padded = androidx.compose.foundation.layout.b.h(modifier, 16);
                // A column padded by 16 holds a row with the title and optional ACTIVE label,
                // followed by the description.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(y7.c, AlignmentValues.columnAlignment, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                Ng.b.getClass();
                Function0 composeNodeUpdate = ComposeUiNode.Companion.getConstructor();
                // Every node in this method is emitted in the same order: b0, then k with the
                // shared factory when S is set or l0 otherwise, then the measure policy, local
                // map, composite key and modifier setters. Keep that order the same for each node.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(composeNodeUpdate);
                } else {
                    composerImpl2.useNode();
                }
                Function2 composeNodeFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(columnPolicy, composeNodeFunction);
                Function2 composeNodeSetterRef = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(localMap, composeNodeSetterRef);
                Function2 composeNodeFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key is written only when S is set or the stored value differs from
                // keyHash, so an unchanged key costs no write.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), composeNodeFunction2);
                }
                Function2 composeNodeFunction3 = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, composeNodeFunction3);
                // The inner row uses the plain modifier, so its only padding is the column's 16.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(y7.a, AlignmentValues.rowAlignment, composer, 48);
                int keyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(composeNodeUpdate);
                } else {
                    composerImpl2.useNode();
                }
                composer.apply(rowPolicy, composeNodeFunction);
                composer.apply(localMap2, composeNodeSetterRef);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl2.apply(Integer.valueOf(keyHash2), composeNodeFunction2);
                }
                composer.apply(materialized2, composeNodeFunction3);
                CardContent cardContent = (CardContent) this.payload;
                String str2 = cardContent.title;
                T70 typographyLocal = TypographyLocal.current;
                TextColor textColor = ((TypographyProvider) composerImpl2.consume(typographyLocal)).titleStyle;
                // Only the active card gets the emphasized title; the others use the regular type.
                TextOverflowType textOverflowType = this.selected ? TextOverflowType.emphasized : TextOverflowType.regular;
                TextFunctions.Text(str2, null, 0, 0, textOverflowType, 0, null, null, 0, 0, false, 0, 0, textColor, composer, 0, 0, 65502);
                // Each X call in this method is followed by a p(false) after its block, and each
                // node opened with b0 by a p(true). Keep these counts paired when blocks are added
                // or removed.
                composerImpl2.startReplaceGroup(541310275);
                if (this.selected) {
                    // ACTIVE follows a spacer of 8 and is drawn in the theme's a color. It appears
                    // only when selected.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifier, 8), composer, 0);
                    TextColor textColor2 = ((TypographyProvider) composerImpl2.consume(typographyLocal)).labelStyle;
                    long j = ((Ee) composerImpl2.consume(ColorLocal.current)).a;
                    TextFunctions.Text("ACTIVE", null, j, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor2, composer, 6, 0, 65530);
                }
                composerImpl2.endReplaceGroup();
                composerImpl2.endNode();
                // The description comes after the row is closed, so it sits below it in the outer
                // column.
                TextColor textColor3 = ((TypographyProvider) composerImpl2.consume(typographyLocal)).captionStyle;
                long j2 = ((Ee) composerImpl2.consume(ColorLocal.current)).s;
                TextFunctions.Text(cardContent.description, null, j2, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor3, composer, 0, 0, 65530);
                composerImpl2.endNode();
                return Unit.INSTANCE;
            case 1:
                ColumnScope cardScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                String str3 = "$this$Card";
                Intrinsics.checkNotNullParameter(cardScope2, str3);
                if ((intValue2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                bJ modifier2 = Modifier.Companion;
                // This row is padded by 16 and holds the status icon, a spacer of 12 and a
                // weighted text column.
                Modifier padded2 = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(modifier2, 1.0f), 16);
                S9 rowAlignment2 = AlignmentValues.rowAlignment;
                SwitchedAdapter arrangement = y7.a;
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement, rowAlignment2, composer2, 48);
                int keyHash3 = composer2.getCompoundKeyHash();
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                CompositionLocalMap localMap3 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, padded2);
                Ng.b.getClass();
                Function0 composeNodeUpdate2 = ComposeUiNode.Companion.getConstructor();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(composeNodeUpdate2);
                } else {
                    composerImpl4.useNode();
                }
                Function2 composeNodeFunction4 = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer2.apply(rowPolicy2, composeNodeFunction4);
                Function2 composeNodeSetterRef2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer2.apply(localMap3, composeNodeSetterRef2);
                Function2 composeNodeFunction5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash3))) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(keyHash3)); composerImpl4.apply(Integer.valueOf(keyHash3), composeNodeFunction5);
                }
                Function2 composeNodeFunction6 = ComposeUiNode.Companion.getSetModifier();
                composer2.apply(materialized3, composeNodeFunction6);
                Oy imageVector;
                // Each icon is built on first use and kept in a static field, so later
                // compositions reuse the same vector instead of rebuilding its path.
                if (this.selected) {
                    imageVector = ComposeNodeSetter.wifiIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Wifi", false);
                        int i = IconDefaults.DEFAULT_INDEX;
                        i70 fill = new i70(ComposeColor.defaultFill);
                        PR pathBuilder = new PR();
                        pathBuilder.i(1.0f, 9.0f);
                        pathBuilder.h(2.0f, 2.0f);
                        pathBuilder.d(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
                        pathBuilder.h(2.0f, -2.0f);
                        pathBuilder.c(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
                        pathBuilder.b();
                        pathBuilder.i(9.0f, 17.0f);
                        pathBuilder.h(3.0f, 3.0f);
                        pathBuilder.h(3.0f, -3.0f);
                        pathBuilder.d(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder.b();
                        pathBuilder.i(5.0f, 13.0f);
                        pathBuilder.h(2.0f, 2.0f);
                        pathBuilder.d(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
                        pathBuilder.h(2.0f, -2.0f);
                        pathBuilder.c(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
                        pathBuilder.b();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.d, fill);
                        imageVector = imageVectorBuilder.build();
                        ComposeNodeSetter.wifiIcon = imageVector;
                    }
                } else {
                    imageVector = SettingsIconHolder.wifiOffIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.WifiOff", false);
                        int i2 = IconDefaults.DEFAULT_INDEX;
                        i70 fill2 = new i70(ComposeColor.defaultFill);
                        PR pathBuilder2 = ComposeNodeInserter.startPath(22.99f, 9.0f);
                        pathBuilder2.c(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                        pathBuilder2.h(2.52f, 2.52f);
                        pathBuilder2.d(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                        pathBuilder2.h(2.0f, -2.0f);
                        pathBuilder2.b();
                        pathBuilder2.i(18.99f, 13.0f);
                        pathBuilder2.d(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                        pathBuilder2.h(3.53f, 3.53f);
                        pathBuilder2.h(0.96f, -0.97f);
                        pathBuilder2.b();
                        pathBuilder2.i(2.0f, 3.05f);
                        pathBuilder2.g(5.07f, 6.1f);
                        pathBuilder2.c(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                        pathBuilder2.h(1.99f, 2.0f);
                        pathBuilder2.d(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                        pathBuilder2.h(2.24f, 2.24f);
                        pathBuilder2.c(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                        pathBuilder2.m(0.01f);
                        pathBuilder2.g(6.99f, 15.0f);
                        pathBuilder2.d(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                        pathBuilder2.g(18.98f, 20.0f);
                        pathBuilder2.h(1.27f, -1.26f);
                        pathBuilder2.g(3.29f, 1.79f);
                        pathBuilder2.g(2.0f, 3.05f);
                        pathBuilder2.b();
                        pathBuilder2.i(9.0f, 17.0f);
                        pathBuilder2.h(3.0f, 3.0f);
                        pathBuilder2.h(3.0f, -3.0f);
                        pathBuilder2.d(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder2.b();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.d, fill2);
                        imageVector = imageVectorBuilder2.build();
                        SettingsIconHolder.wifiOffIcon = imageVector;
                    }
                }
                // The tint follows the same flag as the icon: success when secure, danger
                // otherwise.
                long j3 = this.selected ? StatusColors.success : StatusColors.danger;
                TextLabel.icon(imageVector, null, androidx.compose.foundation.layout.c.j(modifier2, 28), j3, composer2, 432, 0);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifier2, 12), composer2, 0);
                if (!(1.0f > 0.0)) {
                    String message = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 gives the text column whatever row width is left after the icon and the
                // 12 spacer.
                LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(y7.c, AlignmentValues.columnAlignment, composer2, 0);
                int keyHash4 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer2, element);
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(composeNodeUpdate2);
                } else {
                    composerImpl4.useNode();
                }
                composer2.apply(columnPolicy2, composeNodeFunction4);
                composer2.apply(localMap4, composeNodeSetterRef2);
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash4))) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(keyHash4)); composerImpl4.apply(Integer.valueOf(keyHash4), composeNodeFunction5);
                }
                composer2.apply(materialized4, composeNodeFunction6);
                WifiNetwork wifiNetwork = (WifiNetwork) this.payload;
                String str4 = wifiNetwork.ssid;
                // A null SSID is shown as "WiFi".
                String networkName = str4 == null ? "WiFi" : str4;
                T70 typographyLocal2 = TypographyLocal.current;
                TextColor textColor4 = ((TypographyProvider) composerImpl4.consume(typographyLocal2)).headingStyle;
                TextFunctions.Text(networkName, null, 0, 0, TextOverflowType.medium, 0, null, null, 0, 0, false, 0, 0, textColor4, composer2, 196608, 0, 65502);
                // A secure network always shows the fixed message. Otherwise the first listed
                // issue is shown, falling back to "Potential security issue" when there is none or
                // it is null.
                String str5 = this.selected ? "Network is secure" : (String) ListChunker.firstOrNull(wifiNetwork.issues);
                if (str5 == null) {
                    str5 = "Potential security issue";
                }
                TextColor textColor5 = ((TypographyProvider) composerImpl4.consume(typographyLocal2)).captionStyle;
                long j4 = ((Ee) composerImpl4.consume(ColorLocal.current)).s;
                TextFunctions.Text(str5, null, j4, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor5, composer2, 0, 0, 65530);
                composerImpl4.endNode();
                composerImpl4.endNode();
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                String str6 = "$this$Card";
                Intrinsics.checkNotNullParameter(cardScope3, str6);
                if ((intValue3 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                bJ modifier3 = Modifier.Companion;
                // This row is padded by 12 and holds a weighted column of the name and badges,
                // then the timestamp at the end.
                Modifier padded3 = androidx.compose.foundation.layout.b.h(modifier3, 12);
                S9 rowAlignment3 = AlignmentValues.rowAlignment;
                SwitchedAdapter arrangement2 = y7.a;
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(arrangement2, rowAlignment3, composer3, 48);
                int keyHash5 = composer3.getCompoundKeyHash();
                ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                CompositionLocalMap localMap5 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized5 = ComposedModifierKt.materializeModifier(composer3, padded3);
                Ng.b.getClass();
                Function0 composeNodeUpdate3 = ComposeUiNode.Companion.getConstructor();
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(composeNodeUpdate3);
                } else {
                    composerImpl6.useNode();
                }
                Function2 composeNodeFunction7 = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer3.apply(rowPolicy3, composeNodeFunction7);
                Function2 composeNodeSetterRef3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer3.apply(localMap5, composeNodeSetterRef3);
                Function2 composeNodeFunction8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash5))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash5)); composerImpl6.apply(Integer.valueOf(keyHash5), composeNodeFunction8);
                }
                Function2 composeNodeFunction9 = ComposeUiNode.Companion.getSetModifier();
                composer3.apply(materialized5, composeNodeFunction9);
                InstallEvent installEvent = (InstallEvent) this.payload;
                InstallAction installAction = installEvent.action;
                composerImpl6.startReplaceGroup(1600089505);
                Pair appRow;
                // Each action maps to a label and a color. Any other action, null included, throws
                // UnmatchedCaseException, so a new InstallAction value needs a branch here.
                if (installAction == InstallAction.INSTALLED) {
                    long j5 = StatusColors.success;
                    appRow = new Pair("Installed", new ComposeColor(j5));
                } else if (installAction == InstallAction.UPDATED) {
                    long j6 = StatusColors.info;
                    appRow = new Pair("Updated", new ComposeColor(j6));
                } else {
                    if (installAction != InstallAction.UNINSTALLED) {
                        throw new UnmatchedCaseException();
                    }
                    // Removed uses the theme's s color, the same one used for the timestamp text,
                    // rather than a status color.
                    long j7 = ((Ee) composerImpl6.consume(ColorLocal.current)).s;
                    appRow = new Pair("Removed", new ComposeColor(j7));
                }
                composerImpl6.endReplaceGroup();
                String str7 = (String) appRow.label;
                long j8 = ((ComposeColor) appRow.color).value;
                if (!(1.0f > 0.0)) {
                    String message2 = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message2.toString());
                }
                LayoutWeightElement element2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(y7.c, AlignmentValues.columnAlignment, composer3, 0);
                int keyHash6 = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap6 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized6 = ComposedModifierKt.materializeModifier(composer3, element2);
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(composeNodeUpdate3);
                } else {
                    composerImpl6.useNode();
                }
                composer3.apply(columnPolicy3, composeNodeFunction7);
                composer3.apply(localMap6, composeNodeSetterRef3);
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash6))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash6)); composerImpl6.apply(Integer.valueOf(keyHash6), composeNodeFunction8);
                }
                composer3.apply(materialized6, composeNodeFunction9);
                T70 typographyLocal3 = TypographyLocal.current;
                TextColor textColor6 = ((TypographyProvider) composerImpl6.consume(typographyLocal3)).bodyStyle;
                TextOverflowType textOverflowType2 = TextOverflowType.emphasized;
                TextFunctions.Text(installEvent.appName, null, 0, 0, textOverflowType2, 0, null, null, 0, 2, false, 1, 0, textColor6, composer3, 196608, 3120, 55262);
                MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(arrangement2, rowAlignment3, composer3, 48);
                int keyHash7 = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap7 = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized7 = ComposedModifierKt.materializeModifier(composer3, modifier3);
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(composeNodeUpdate3);
                } else {
                    composerImpl6.useNode();
                }
                composer3.apply(rowPolicy4, composeNodeFunction7);
                composer3.apply(localMap7, composeNodeSetterRef3);
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash7))) {
                    composerImpl6.updateRememberedValue(Integer.valueOf(keyHash7)); composerImpl6.apply(Integer.valueOf(keyHash7), composeNodeFunction8);
                }
                composer3.apply(materialized7, composeNodeFunction9);
                TextColor textColor7 = ((TypographyProvider) composerImpl6.consume(typographyLocal3)).labelStyle;
                // The badge background is the label color at 0.1 alpha, clipped to rounded corners
                // of 4, so the text and its tint always share one color.
                Modifier badge = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(PaddingHelper.clipTo(modifier3, DpConverter.roundedShape(4)), ComposeColor.withAlpha(0.1f, j8), BorderStyles.defaultShape), 6, 2);
                TextFunctions.Text(str7, badge, j8, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor7, composer3, 0, 0, 65528);
                composerImpl6.startReplaceGroup(-643812831);
                // In this variant, selected marks a sideloaded install and adds a warning-colored
                // badge after a spacer of 4.
                if (this.selected) {
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifier3, 4), composer3, 0);
                    TextColor textColor8 = ((TypographyProvider) composerImpl6.consume(typographyLocal3)).labelStyle;
                    long j10 = StatusColors.warning;
                    Modifier sideloadedBadge = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(PaddingHelper.clipTo(modifier3, DpConverter.roundedShape(4)), ComposeColor.withAlpha(0.1f, j10), BorderStyles.defaultShape), 6, 2);
                    TextFunctions.Text("Sideloaded", sideloadedBadge, j10, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor8, composer3, 390, 0, 65528);
                }
                composerImpl6.endReplaceGroup();
                composerImpl6.startReplaceGroup(-643796091);
                Number score = installEvent.score;
                // A null score shows no badge. The badge receives 100 minus the score, so a score
                // of 30 appears as 70; values outside 0 to 100 are passed through as they are, for
                // example 120 gives -20.
                if (score != null) {
                    int scoreValue = score.intValue();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifier3, 4), composer3, 0);
                    PermissionTextHelper.scoreBadge(100 - scoreValue, composer3, 0);
                }
                composerImpl6.endReplaceGroup();
                composerImpl6.endNode();
                composerImpl6.endNode();
                // The timestamp is placed after the name and badge column is closed, so it is last
                // in the outer row.
                String time = PermissionTextHelper.formatTimestamp(installEvent.timestamp);
                TextColor textColor9 = ((TypographyProvider) composerImpl6.consume(typographyLocal3)).labelStyle;
                long j11 = ((Ee) composerImpl6.consume(ColorLocal.current)).s;
                TextFunctions.Text(time, null, j11, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor9, composer3, 0, 0, 65530);
                composerImpl6.endNode();
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                String str10 = "$this$Card";
                Intrinsics.checkNotNullParameter(cardScope4, str10);
                if ((intValue4 & 17) == 16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier padded4 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f), 0.0f, 12, 1);
                T70 typographyLocal4 = TypographyLocal.current;
                ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                TextColor textColor10 = ((TypographyProvider) composerImpl8.consume(typographyLocal4)).bodyStyle;
                // Selected text uses the emphasized type and the theme color a; otherwise it uses
                // the light type and color q. Each branch has its own X key with a matching
                // p(false).
                TextOverflowType textOverflowType3 = this.selected ? TextOverflowType.emphasized : TextOverflowType.light;
                long j13;
                if (this.selected) {
                    composerImpl8.startReplaceGroup(-1897777709);
                    j13 = ((Ee) composerImpl8.consume(ColorLocal.current)).a;
                    composerImpl8.endReplaceGroup();
                } else {
                    composerImpl8.startReplaceGroup(-1897775307);
                    j13 = ((Ee) composerImpl8.consume(ColorLocal.current)).q;
                    composerImpl8.endReplaceGroup();
                }
                TextFunctions.Text((String) this.payload, padded4, j13, 0, textOverflowType3, 0, null, new ArrangementOverflow(3), 0, 0, false, 0, 0, textColor10, composer4, 48, 0, 64984);
                return Unit.INSTANCE;
        }
    }
}
