package app.background;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The fixed items of the Privacy lists (PrivacyScreenContent), each a static holder of the first
 * commit as a composable lambda. The overview (mode 0): a top spacer, "Most Intrusive Apps" and
 * "Top Recommendations" (SecurityItemRenderer 0, 10, 1, 3). The permissions list (mode 1): a top
 * spacer (SecurityItemRenderer 12), "Permission Heatmap", its legend and permission columns,
 * "Permission Timeline", its empty state, "Most Dangerous Apps" and an end spacer
 * (OptimizerItemContent 22-24, 26-29).
 */
public final class ListItems {
    public static final ComposableLambda HEADER = item(-1350101, SecurityItemRenderer.smallSpacerFirst);
    public static final ComposableLambda GROUPS_HEADER = item(-1350102, SecurityItemRenderer.mostIntrusiveAppsHeader);
    public static final ComposableLambda OTHER_HEADER = item(-1350103, SecurityItemRenderer.topRecommendationsHeader);
    public static final ComposableLambda FOOTER = item(-1350104, SecurityItemRenderer.largeSpacerFirst);
    public static final ComposableLambda SCAN_HEADER = item(-1350105, SecurityItemRenderer.smallSpacerSecond);
    public static final ComposableLambda SECTION_1 = item(-1350106, OptimizerItemContent.permissionHeatmapHeader);
    public static final ComposableLambda SECTION_2 = item(-1350107, OptimizerItemContent.heatmapLegendRow);
    public static final ComposableLambda SECTION_3 = item(-1350108, OptimizerItemContent.appPermissionList);
    public static final ComposableLambda SECTION_4 = item(-1350109, OptimizerItemContent.permissionTimelineHeader);
    public static final ComposableLambda EMPTY_OTHER = item(-1350110, OptimizerItemContent.noPermissionChangesText);
    public static final ComposableLambda EXTRA_HEADER = item(-1350111, OptimizerItemContent.mostDangerousAppsHeader);
    public static final ComposableLambda END = item(-1350112, OptimizerItemContent.spacerDefault);

    private static ComposableLambda item(int key, Object holder) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, holder);
    }
}
