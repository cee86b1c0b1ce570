package app.background;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.VpnLock icon of the Web Protection row, built once by its first composition. */
public final class VpnIcons {
    public static ImageVector vpnLock;
}
