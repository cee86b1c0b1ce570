package app.background;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.background.CZ;
import app.background.Cj0;
import app.background.DZ;
import app.background.Ee;
import app.background.FS;
import app.background.Le0;
import app.background.Ng;
import app.background.Oy;
import app.background.PA;
import app.background.PR;
import app.background.QA;
import app.background.Qe;
import app.background.S9;
import app.background.Sg;
import app.background.T70;
import app.background.ah;
import app.background.bJ;
import app.background.eJ;
import app.background.i70;
import app.background.y7;

import com.selvitec.guard.data.local.InstallEvent;

/**
 * One card body with four layouts chosen by variant. The payload type depends on variant: 0
 * expects CardContent, 1 WifiNetwork, 2 InstallEvent, and any other value a String; a mismatch
 * fails at the cast with ClassCastException. The selected flag means something different in each:
 * an ACTIVE label, a secure network, a sideloaded app, or highlighted text.
 */
public final class CardContentLambda2 implements ComposableFunction {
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
                CardScope cardScope = (CardScope) obj;
                Sg composer = (Sg) obj2;
                int intValue = ((Number) obj3).intValue();
                String str = "$this$Card";
                QA.y(cardScope, str);
                // The early return is only considered when bit 4 of the flags is set and bit 0 is
                // clear, as with 16 but not 17 or 0, and then only if z() returns true.
                if ((intValue & 17) == 16) {
                    ah composerImpl = (ah) composer;
                    if (composerImpl.z()) {
                        composerImpl.Q();
                        return Le0.a;
                    }
                }
                bJ modifier = bJ.a;
                eJ padded = androidx.compose.foundation.layout.b.h(modifier, 16);
                // A column padded by 16 holds a row with the title and optional ACTIVE label,
                // followed by the description.
                Qe columnPolicy = BoxLayoutKt.measurePolicy(y7.c, AlignmentValues.columnAlignment, composer, 0);
                int keyHash = Cj0.K(composer);
                ah composerImpl2 = (ah) composer;
                FS localMap = composerImpl2.l();
                eJ materialized = PA.H(composer, padded);
                Ng.b.getClass();
                ComposeNodeUpdate composeNodeUpdate = ComposeNodeFactory.factory;
                // Every node in this method is emitted in the same order: b0, then k with the
                // shared factory when S is set or l0 otherwise, then the measure policy, local
                // map, composite key and modifier setters. Keep that order the same for each node.
                composerImpl2.b0();
                if (composerImpl2.S) {
                    composerImpl2.k(composeNodeUpdate);
                } else {
                    composerImpl2.l0();
                }
                ComposeNodeFunction composeNodeFunction = ComposeNodeFactory.measurePolicySetter;
                ComposeNodeSetter.update(composer, composeNodeFunction, columnPolicy);
                ComposeNodeSetterRef composeNodeSetterRef = ComposeNodeFactory.localMapSetter;
                ComposeNodeSetter.update(composer, composeNodeSetterRef, localMap);
                ComposeNodeFunction composeNodeFunction2 = ComposeNodeFactory.keyHashSetter;
                // The composite key is written only when S is set or the stored value differs from
                // keyHash, so an unchanged key costs no write.
                if (composerImpl2.S || !QA.n(composerImpl2.K(), Integer.valueOf(keyHash))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash, composerImpl2, keyHash, composeNodeFunction2);
                }
                ComposeNodeFunction composeNodeFunction3 = ComposeNodeFactory.modifierSetter;
                ComposeNodeSetter.update(composer, composeNodeFunction3, materialized);
                // The inner row uses the plain modifier, so its only padding is the column's 16.
                DZ rowPolicy = CZ.a(y7.a, AlignmentValues.rowAlignment, composer, 48);
                int keyHash2 = Cj0.K(composer);
                FS localMap2 = composerImpl2.l();
                eJ materialized2 = PA.H(composer, modifier);
                composerImpl2.b0();
                if (composerImpl2.S) {
                    composerImpl2.k(composeNodeUpdate);
                } else {
                    composerImpl2.l0();
                }
                ComposeNodeSetter.update(composer, composeNodeFunction, rowPolicy);
                ComposeNodeSetter.update(composer, composeNodeSetterRef, localMap2);
                if (composerImpl2.S || !QA.n(composerImpl2.K(), Integer.valueOf(keyHash2))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash2, composerImpl2, keyHash2, composeNodeFunction2);
                }
                ComposeNodeSetter.update(composer, composeNodeFunction3, materialized2);
                CardContent cardContent = (CardContent) this.payload;
                String str2 = cardContent.title;
                T70 typographyLocal = TypographyLocal.current;
                TextColor textColor = ((TypographyProvider) composerImpl2.j(typographyLocal)).titleStyle;
                // Only the active card gets the emphasized title; the others use the regular type.
                TextOverflowType textOverflowType = this.selected ? TextOverflowType.emphasized : TextOverflowType.regular;
                TextStyler.text(str2, null, 0, 0, textOverflowType, 0, null, null, 0, 0, false, 0, 0, textColor, composer, 0, 0, 65502);
                // Each X call in this method is followed by a p(false) after its block, and each
                // node opened with b0 by a p(true). Keep these counts paired when blocks are added
                // or removed.
                composerImpl2.X(541310275);
                if (this.selected) {
                    // ACTIVE follows a spacer of 8 and is drawn in the theme's a color. It appears
                    // only when selected.
                    SpacerLayout.space(composer, androidx.compose.foundation.layout.c.n(modifier, 8));
                    TextColor textColor2 = ((TypographyProvider) composerImpl2.j(typographyLocal)).labelStyle;
                    long j = ((Ee) composerImpl2.j(ColorLocal.current)).a;
                    TextStyler.text("ACTIVE", null, j, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor2, composer, 6, 0, 65530);
                }
                composerImpl2.p(false);
                composerImpl2.p(true);
                // The description comes after the row is closed, so it sits below it in the outer
                // column.
                TextColor textColor3 = ((TypographyProvider) composerImpl2.j(typographyLocal)).captionStyle;
                long j2 = ((Ee) composerImpl2.j(ColorLocal.current)).s;
                TextStyler.text(cardContent.description, null, j2, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor3, composer, 0, 0, 65530);
                composerImpl2.p(true);
                return Le0.a;
            case 1:
                CardScope cardScope2 = (CardScope) obj;
                Sg composer2 = (Sg) obj2;
                int intValue2 = ((Number) obj3).intValue();
                String str3 = "$this$Card";
                QA.y(cardScope2, str3);
                if ((intValue2 & 17) == 16) {
                    ah composerImpl3 = (ah) composer2;
                    if (composerImpl3.z()) {
                        composerImpl3.Q();
                        return Le0.a;
                    }
                }
                bJ modifier2 = bJ.a;
                // This row is padded by 16 and holds the status icon, a spacer of 12 and a
                // weighted text column.
                eJ padded2 = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(modifier2, 1.0f), 16);
                S9 rowAlignment2 = AlignmentValues.rowAlignment;
                SwitchedAdapter arrangement = y7.a;
                DZ rowPolicy2 = CZ.a(arrangement, rowAlignment2, composer2, 48);
                int keyHash3 = Cj0.K(composer2);
                ah composerImpl4 = (ah) composer2;
                FS localMap3 = composerImpl4.l();
                eJ materialized3 = PA.H(composer2, padded2);
                Ng.b.getClass();
                ComposeNodeUpdate composeNodeUpdate2 = ComposeNodeFactory.factory;
                composerImpl4.b0();
                if (composerImpl4.S) {
                    composerImpl4.k(composeNodeUpdate2);
                } else {
                    composerImpl4.l0();
                }
                ComposeNodeFunction composeNodeFunction4 = ComposeNodeFactory.measurePolicySetter;
                ComposeNodeSetter.update(composer2, composeNodeFunction4, rowPolicy2);
                ComposeNodeSetterRef composeNodeSetterRef2 = ComposeNodeFactory.localMapSetter;
                ComposeNodeSetter.update(composer2, composeNodeSetterRef2, localMap3);
                ComposeNodeFunction composeNodeFunction5 = ComposeNodeFactory.keyHashSetter;
                if (composerImpl4.S || !QA.n(composerImpl4.K(), Integer.valueOf(keyHash3))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash3, composerImpl4, keyHash3, composeNodeFunction5);
                }
                ComposeNodeFunction composeNodeFunction6 = ComposeNodeFactory.modifierSetter;
                ComposeNodeSetter.update(composer2, composeNodeFunction6, materialized3);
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
                SpacerLayout.space(composer2, androidx.compose.foundation.layout.c.n(modifier2, 12));
                if (!(1.0f > 0.0)) {
                    String message = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 gives the text column whatever row width is left after the icon and the
                // 12 spacer.
                LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                Qe columnPolicy2 = BoxLayoutKt.measurePolicy(y7.c, AlignmentValues.columnAlignment, composer2, 0);
                int keyHash4 = Cj0.K(composer2);
                FS localMap4 = composerImpl4.l();
                eJ materialized4 = PA.H(composer2, element);
                composerImpl4.b0();
                if (composerImpl4.S) {
                    composerImpl4.k(composeNodeUpdate2);
                } else {
                    composerImpl4.l0();
                }
                ComposeNodeSetter.update(composer2, composeNodeFunction4, columnPolicy2);
                ComposeNodeSetter.update(composer2, composeNodeSetterRef2, localMap4);
                if (composerImpl4.S || !QA.n(composerImpl4.K(), Integer.valueOf(keyHash4))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash4, composerImpl4, keyHash4, composeNodeFunction5);
                }
                ComposeNodeSetter.update(composer2, composeNodeFunction6, materialized4);
                WifiNetwork wifiNetwork = (WifiNetwork) this.payload;
                String str4 = wifiNetwork.ssid;
                // A null SSID is shown as "WiFi".
                String networkName = str4 == null ? "WiFi" : str4;
                T70 typographyLocal2 = TypographyLocal.current;
                TextColor textColor4 = ((TypographyProvider) composerImpl4.j(typographyLocal2)).headingStyle;
                TextStyler.text(networkName, null, 0, 0, TextOverflowType.medium, 0, null, null, 0, 0, false, 0, 0, textColor4, composer2, 196608, 0, 65502);
                // A secure network always shows the fixed message. Otherwise the first listed
                // issue is shown, falling back to "Potential security issue" when there is none or
                // it is null.
                String str5 = this.selected ? "Network is secure" : (String) ListChunker.firstOrNull(wifiNetwork.issues);
                if (str5 == null) {
                    str5 = "Potential security issue";
                }
                TextColor textColor5 = ((TypographyProvider) composerImpl4.j(typographyLocal2)).captionStyle;
                long j4 = ((Ee) composerImpl4.j(ColorLocal.current)).s;
                TextStyler.text(str5, null, j4, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor5, composer2, 0, 0, 65530);
                composerImpl4.p(true);
                composerImpl4.p(true);
                return Le0.a;
            case 2:
                CardScope cardScope3 = (CardScope) obj;
                Sg composer3 = (Sg) obj2;
                int intValue3 = ((Number) obj3).intValue();
                String str6 = "$this$Card";
                QA.y(cardScope3, str6);
                if ((intValue3 & 17) == 16) {
                    ah composerImpl5 = (ah) composer3;
                    if (composerImpl5.z()) {
                        composerImpl5.Q();
                        return Le0.a;
                    }
                }
                bJ modifier3 = bJ.a;
                // This row is padded by 12 and holds a weighted column of the name and badges,
                // then the timestamp at the end.
                eJ padded3 = androidx.compose.foundation.layout.b.h(modifier3, 12);
                S9 rowAlignment3 = AlignmentValues.rowAlignment;
                SwitchedAdapter arrangement2 = y7.a;
                DZ rowPolicy3 = CZ.a(arrangement2, rowAlignment3, composer3, 48);
                int keyHash5 = Cj0.K(composer3);
                ah composerImpl6 = (ah) composer3;
                FS localMap5 = composerImpl6.l();
                eJ materialized5 = PA.H(composer3, padded3);
                Ng.b.getClass();
                ComposeNodeUpdate composeNodeUpdate3 = ComposeNodeFactory.factory;
                composerImpl6.b0();
                if (composerImpl6.S) {
                    composerImpl6.k(composeNodeUpdate3);
                } else {
                    composerImpl6.l0();
                }
                ComposeNodeFunction composeNodeFunction7 = ComposeNodeFactory.measurePolicySetter;
                ComposeNodeSetter.update(composer3, composeNodeFunction7, rowPolicy3);
                ComposeNodeSetterRef composeNodeSetterRef3 = ComposeNodeFactory.localMapSetter;
                ComposeNodeSetter.update(composer3, composeNodeSetterRef3, localMap5);
                ComposeNodeFunction composeNodeFunction8 = ComposeNodeFactory.keyHashSetter;
                if (composerImpl6.S || !QA.n(composerImpl6.K(), Integer.valueOf(keyHash5))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash5, composerImpl6, keyHash5, composeNodeFunction8);
                }
                ComposeNodeFunction composeNodeFunction9 = ComposeNodeFactory.modifierSetter;
                ComposeNodeSetter.update(composer3, composeNodeFunction9, materialized5);
                InstallEvent installEvent = (InstallEvent) this.payload;
                InstallAction installAction = installEvent.action;
                composerImpl6.X(1600089505);
                AppRow appRow;
                // Each action maps to a label and a color. Any other action, null included, throws
                // UnmatchedCaseException, so a new InstallAction value needs a branch here.
                if (installAction == InstallAction.INSTALLED) {
                    long j5 = StatusColors.success;
                    appRow = new AppRow("Installed", new ComposeColor(j5));
                } else if (installAction == InstallAction.UPDATED) {
                    long j6 = StatusColors.info;
                    appRow = new AppRow("Updated", new ComposeColor(j6));
                } else {
                    if (installAction != InstallAction.UNINSTALLED) {
                        throw new UnmatchedCaseException();
                    }
                    // Removed uses the theme's s color, the same one used for the timestamp text,
                    // rather than a status color.
                    long j7 = ((Ee) composerImpl6.j(ColorLocal.current)).s;
                    appRow = new AppRow("Removed", new ComposeColor(j7));
                }
                composerImpl6.p(false);
                String str7 = (String) appRow.label;
                long j8 = ((ComposeColor) appRow.color).value;
                if (!(1.0f > 0.0)) {
                    String message2 = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message2.toString());
                }
                LayoutWeightElement element2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                Qe columnPolicy3 = BoxLayoutKt.measurePolicy(y7.c, AlignmentValues.columnAlignment, composer3, 0);
                int keyHash6 = Cj0.K(composer3);
                FS localMap6 = composerImpl6.l();
                eJ materialized6 = PA.H(composer3, element2);
                composerImpl6.b0();
                if (composerImpl6.S) {
                    composerImpl6.k(composeNodeUpdate3);
                } else {
                    composerImpl6.l0();
                }
                ComposeNodeSetter.update(composer3, composeNodeFunction7, columnPolicy3);
                ComposeNodeSetter.update(composer3, composeNodeSetterRef3, localMap6);
                if (composerImpl6.S || !QA.n(composerImpl6.K(), Integer.valueOf(keyHash6))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash6, composerImpl6, keyHash6, composeNodeFunction8);
                }
                ComposeNodeSetter.update(composer3, composeNodeFunction9, materialized6);
                T70 typographyLocal3 = TypographyLocal.current;
                TextColor textColor6 = ((TypographyProvider) composerImpl6.j(typographyLocal3)).bodyStyle;
                TextOverflowType textOverflowType2 = TextOverflowType.emphasized;
                TextStyler.text(installEvent.appName, null, 0, 0, textOverflowType2, 0, null, null, 0, 2, false, 1, 0, textColor6, composer3, 196608, 3120, 55262);
                DZ rowPolicy4 = CZ.a(arrangement2, rowAlignment3, composer3, 48);
                int keyHash7 = Cj0.K(composer3);
                FS localMap7 = composerImpl6.l();
                eJ materialized7 = PA.H(composer3, modifier3);
                composerImpl6.b0();
                if (composerImpl6.S) {
                    composerImpl6.k(composeNodeUpdate3);
                } else {
                    composerImpl6.l0();
                }
                ComposeNodeSetter.update(composer3, composeNodeFunction7, rowPolicy4);
                ComposeNodeSetter.update(composer3, composeNodeSetterRef3, localMap7);
                if (composerImpl6.S || !QA.n(composerImpl6.K(), Integer.valueOf(keyHash7))) {
                    ComposeNodeInserter.updateCompositeKey(keyHash7, composerImpl6, keyHash7, composeNodeFunction8);
                }
                ComposeNodeSetter.update(composer3, composeNodeFunction9, materialized7);
                TextColor textColor7 = ((TypographyProvider) composerImpl6.j(typographyLocal3)).labelStyle;
                // The badge background is the label color at 0.1 alpha, clipped to rounded corners
                // of 4, so the text and its tint always share one color.
                eJ badge = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(PaddingHelper.clipTo(modifier3, DpConverter.roundedShape(4)), ComposeColor.withAlpha(0.1f, j8), BorderStyles.defaultShape), 6, 2);
                TextStyler.text(str7, badge, j8, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor7, composer3, 0, 0, 65528);
                composerImpl6.X(-643812831);
                // In this variant, selected marks a sideloaded install and adds a warning-colored
                // badge after a spacer of 4.
                if (this.selected) {
                    SpacerLayout.space(composer3, androidx.compose.foundation.layout.c.n(modifier3, 4));
                    TextColor textColor8 = ((TypographyProvider) composerImpl6.j(typographyLocal3)).labelStyle;
                    long j10 = StatusColors.warning;
                    eJ sideloadedBadge = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(PaddingHelper.clipTo(modifier3, DpConverter.roundedShape(4)), ComposeColor.withAlpha(0.1f, j10), BorderStyles.defaultShape), 6, 2);
                    TextStyler.text("Sideloaded", sideloadedBadge, j10, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor8, composer3, 390, 0, 65528);
                }
                composerImpl6.p(false);
                composerImpl6.X(-643796091);
                Number score = installEvent.score;
                // A null score shows no badge. The badge receives 100 minus the score, so a score
                // of 30 appears as 70; values outside 0 to 100 are passed through as they are, for
                // example 120 gives -20.
                if (score != null) {
                    int scoreValue = score.intValue();
                    SpacerLayout.space(composer3, androidx.compose.foundation.layout.c.n(modifier3, 4));
                    PermissionTextHelper.scoreBadge(100 - scoreValue, composer3, 0);
                }
                composerImpl6.p(false);
                composerImpl6.p(true);
                composerImpl6.p(true);
                // The timestamp is placed after the name and badge column is closed, so it is last
                // in the outer row.
                String time = PermissionTextHelper.formatTimestamp(installEvent.timestamp);
                TextColor textColor9 = ((TypographyProvider) composerImpl6.j(typographyLocal3)).labelStyle;
                long j11 = ((Ee) composerImpl6.j(ColorLocal.current)).s;
                TextStyler.text(time, null, j11, 0, null, 0, null, null, 0, 0, false, 0, 0, textColor9, composer3, 0, 0, 65530);
                composerImpl6.p(true);
                return Le0.a;
            default:
                CardScope cardScope4 = (CardScope) obj;
                Sg composer4 = (Sg) obj2;
                int intValue4 = ((Number) obj3).intValue();
                String str10 = "$this$Card";
                QA.y(cardScope4, str10);
                if ((intValue4 & 17) == 16) {
                    ah composerImpl7 = (ah) composer4;
                    if (composerImpl7.z()) {
                        composerImpl7.Q();
                        return Le0.a;
                    }
                }
                eJ padded4 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.c(bJ.a, 1.0f), 0.0f, 12, 1);
                T70 typographyLocal4 = TypographyLocal.current;
                ah composerImpl8 = (ah) composer4;
                TextColor textColor10 = ((TypographyProvider) composerImpl8.j(typographyLocal4)).bodyStyle;
                // Selected text uses the emphasized type and the theme color a; otherwise it uses
                // the light type and color q. Each branch has its own X key with a matching
                // p(false).
                TextOverflowType textOverflowType3 = this.selected ? TextOverflowType.emphasized : TextOverflowType.light;
                long j13;
                if (this.selected) {
                    composerImpl8.X(-1897777709);
                    j13 = ((Ee) composerImpl8.j(ColorLocal.current)).a;
                    composerImpl8.p(false);
                } else {
                    composerImpl8.X(-1897775307);
                    j13 = ((Ee) composerImpl8.j(ColorLocal.current)).q;
                    composerImpl8.p(false);
                }
                TextStyler.text((String) this.payload, padded4, j13, 0, textOverflowType3, 0, null, new ArrangementOverflow(3), 0, 0, false, 0, 0, textColor10, composer4, 48, 0, 64984);
                return Le0.a;
        }
    }
}
