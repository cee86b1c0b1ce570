/*
 * Draws one fixed piece of the Battery screen per instance. Each constant carries an index, and
 * invoke switches on it to draw a section header, a divider, an empty-state card, a button label,
 * a caption or an 8-high spacer. invoke first asks skipped whether the composer can skip the whole
 * group, and only after that resolves string resources or calls header, caption and the shared
 * Text and card helpers. header and caption read theme values from composition locals through the
 * composer, so everything here runs only during composition. No field changes after construction.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.selvitec.guard.R;

/**
 * Shared, stateless slot bodies of the Battery screen, wrapped once each in TextStyles. The index
 * picks the branch; the receiver (a lazy item, a Column or a Button's Row) is not read. Every
 * index without a branch of its own is an 8 spacer.
 */
public final class BatteryScreenContent implements Function3 {
    public static final BatteryScreenContent BatteryDrainHeader = new BatteryScreenContent(0);
    public static final BatteryScreenContent BatteryDrainDivider = new BatteryScreenContent(1);
    public static final BatteryScreenContent EmptyBatteryDrainCard = new BatteryScreenContent(2);
    public static final BatteryScreenContent RestrictBackgroundButton = new BatteryScreenContent(3);
    public static final BatteryScreenContent RestrictBackgroundItem = new BatteryScreenContent(4);
    public static final BatteryScreenContent BatteryServicesUserItem = new BatteryScreenContent(5);
    public static final BatteryScreenContent BatteryServicesDivider = new BatteryScreenContent(6);
    public static final BatteryScreenContent EmptyBatteryServicesCard = new BatteryScreenContent(7);
    public static final BatteryScreenContent PowerProfilesItem = new BatteryScreenContent(8);
    public static final BatteryScreenContent ChargeGuardItem = new BatteryScreenContent(9);
    public static final BatteryScreenContent BatteryHistoryItem = new BatteryScreenContent(10);
    /**
     * Indexes 11 to 17 have no case of their own, so SpacerItem2 to SpacerItem8 all draw the same
     * spacer. They differ only in their index value.
     */
    public static final BatteryScreenContent SpacerItem2 = new BatteryScreenContent(11);
    public static final BatteryScreenContent SpacerItem3 = new BatteryScreenContent(12);
    public static final BatteryScreenContent SpacerItem4 = new BatteryScreenContent(13);
    public static final BatteryScreenContent SpacerItem5 = new BatteryScreenContent(14);
    public static final BatteryScreenContent SpacerItem6 = new BatteryScreenContent(15);
    public static final BatteryScreenContent SpacerItem7 = new BatteryScreenContent(16);
    public static final BatteryScreenContent SpacerItem8 = new BatteryScreenContent(17);

    /**
     * invoke's switch is the only reader. Any value outside 0 to 10, including a negative one,
     * takes the default spacer branch.
     */
    public final int index;

    public BatteryScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The skip check has to come before any stringResource or Text call. Once skipToGroupEnd
        // has run, drawing more content would no longer match the group the composer skipped.
        if (BatteryScreenContent.skipped(changedArg, composer)) {
            return Unit.INSTANCE;
        }
        switch (this.index) {
            case 0:
                header(StringResources_androidKt.stringResource(R.string.battery_drain_header, composer, 0), composer);
                break;
            // Indexes 1 and 6 share this branch, so BatteryDrainDivider and BatteryServicesDivider
            // draw the same divider.
            case 1:
            case 6:
                AnimationUi.MaterialParts.INSTANCE.horizontalDivider(null, 0, 0L, composer, 0, 2);
                break;
            case 2:
                BatteryComposeKt.infoCard(StringResources_androidKt.stringResource(R.string.battery_drain_empty, composer, 0), composer, 0);
                break;
            case 3:
                TextFunctions.Text(StringResources_androidKt.stringResource(R.string.battery_restrict_background, composer, 0), null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 4:
                // This caption and the "Apps" header of case 5 pass fixed text instead of looking
                // up a string resource.
                caption("Restrict background opens the app's settings page, where you can limit its battery use in the background.", composer);
                break;
            case 5:
                header("Apps", composer);
                break;
            case 7:
                BatteryComposeKt.infoCard(StringResources_androidKt.stringResource(R.string.battery_services_empty, composer, 0), composer, 0);
                break;
            case 8:
                header(StringResources_androidKt.stringResource(R.string.battery_power_profiles, composer, 0), composer);
                break;
            case 9:
                header(StringResources_androidKt.stringResource(R.string.battery_charge_guard, composer, 0), composer);
                // Index 9 is the one branch that draws two children, the title first and its
                // description under it.
                caption(StringResources_androidKt.stringResource(R.string.battery_charge_guard_desc, composer, 0), composer);
                break;
            case 10:
                header(StringResources_androidKt.stringResource(R.string.battery_long_term_stats, composer, 0), composer);
                break;
            default:
                // Reached for index 11 and every other index with no case, for example SpacerItem5
                // with index 14.
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** Skips the group, and says so, when the caller's flags say unchanged (16 under mask 17) and the composer may skip. */
    static boolean skipped(Object changed, Composer composer) {
        // Worked values: changed 16 gives 16 & 17 = 16, so the group is skipped if the composer
        // allows it. Changed 17 gives 17, and changed 0 gives 0, so both of those draw.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return true;
        }
        return false;
    }

    /** A section title of the Battery screen, in the theme's title style. */
    static void header(String text, Composer composer) {
        // The cast to ComposerImpl is what allows consume to be called. A Composer of any other
        // class throws ClassCastException here.
        TextFunctions.Text(text, null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer).consume(OptimizerThemeLocal.local)).titleStyle, composer, 0, 0, 65534);
    }

    /** A small line in the muted colour, under a title or beside a chart. */
    static void caption(String text, Composer composer) {
        // Two locals are read: the text colour comes from TypographyLocal's tokens and the style
        // from OptimizerThemeLocal. Both reads need the same ComposerImpl cast as header.
        TextFunctions.Text(text, null, ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).mutedColor, 0, null, 0, null, null, 0, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer).consume(OptimizerThemeLocal.local)).detailStyle, composer, 0, 0, 65530);
    }
}
