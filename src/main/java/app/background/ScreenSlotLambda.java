/*
 * Supplies composable slot bodies as eleven shared Function3 instances that all run one invoke.
 * Each call first returns Unit when BatteryScreenContent.skipped reports the composer may skip.
 * Otherwise it emits exactly one branch: a section header, the wakelock info card, the chart's
 * time-axis row or a fixed-height spacer.
 */
package app.background;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.selvitec.guard.R;

/**
 * Shared, stateless slot bodies of the Battery screen (TextStyles) and of ComponentDefaults. The
 * index picks the branch. Headers and cards take any receiver; weightedChartContent needs the
 * RowScope of the row it fills.
 */
public final class ScreenSlotLambda implements Function3 {
    /**
     * These are shared singletons that hold nothing but their index, so one instance can be passed
     * to any number of call sites. Indexes 0 to 4 are the named branches of invoke.
     */
    public static final ScreenSlotLambda batteryHistoryChart = new ScreenSlotLambda(0);
    public static final ScreenSlotLambda batteryRecommendationHeader = new ScreenSlotLambda(1);
    public static final ScreenSlotLambda batteryWakelockHeader = new ScreenSlotLambda(2);
    public static final ScreenSlotLambda batteryWakelockEmptyCard = new ScreenSlotLambda(3);
    public static final ScreenSlotLambda weightedChartContent = new ScreenSlotLambda(4);
    // Spacers, 4 to 24 high (SPACER_HEIGHTS, from index 5 on).
    public static final ScreenSlotLambda spacerSmall = new ScreenSlotLambda(5);
    public static final ScreenSlotLambda spacerMedium = new ScreenSlotLambda(6);
    public static final ScreenSlotLambda spacerLarge = new ScreenSlotLambda(7);
    public static final ScreenSlotLambda small = new ScreenSlotLambda(8);
    public static final ScreenSlotLambda medium = new ScreenSlotLambda(9);
    public static final ScreenSlotLambda extraLarge = new ScreenSlotLambda(10);
    private static final float[] SPACER_HEIGHTS = {4, 8, 16, 4, 8, 24};

    /**
     * Fixed at construction. Values 5 to 10 select spacers. A value above 10 or below 0 also
     * reaches the default branch, where the array read throws ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ScreenSlotLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The check runs before the switch, so a skipped call emits nothing from any branch and
        // still returns Unit.
        if (BatteryScreenContent.skipped(changedArg, composer)) {
            return Unit.INSTANCE;
        }
        switch (this.index) {
            case 0:
                BatteryScreenContent.header(StringResources_androidKt.stringResource(R.string.battery_history_header, composer, 0), composer);
                break;
            case 1:
                BatteryScreenContent.header(StringResources_androidKt.stringResource(R.string.battery_recommendations, composer, 0), composer);
                break;
            case 2:
                BatteryScreenContent.header("Wakelocks", composer);
                break;
            case 3:
                BatteryComposeKt.infoCard("Android does not let apps read other apps' wakelocks; the running services above show what stays active in the background.", composer, 0);
                break;
            case 4:
                // The chart's time axis: its oldest reading on the left, the latest (now) on the right.
                BatteryScreenContent.caption("Oldest reading", composer);
                // Weight 1 with fill true gives this spacer all the width the two captions leave,
                // which pushes the captions to the row's two ends. The cast throws
                // ClassCastException if this slot is invoked from a scope that is not a RowScope.
                SpacerKt.Spacer(((RowScope) scope).weight(Modifier.Companion, 1f, true), composer, 0);
                BatteryScreenContent.caption("Now", composer);
                break;
            default:
                // Example: spacerLarge has index 7, so it reads SPACER_HEIGHTS[2] and emits a
                // spacer 16 high; extraLarge (10) reads [5], which is 24.
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, SPACER_HEIGHTS[this.index - 5]), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
