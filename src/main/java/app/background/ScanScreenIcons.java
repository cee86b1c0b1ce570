package app.background;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The scan-history top bar's Filled.DeleteSweep icon, built once by ScanScreenLambda 4. */
public final class ScanScreenIcons {
    public static ImageVector deleteSweepIcon;
}
