package app.background;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Settings cards' icons (Filled.DarkMode, Filled.Update), built once by their first composition. */
public final class FilledIcons {
    public static ImageVector darkMode;
    public static ImageVector update;
}
