package app.background;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIcon_androidKt;

/**
 * theme is fixed once, to the default pointer icon, when the interface initializes.
 */
public interface UsageDefaults {
    public static final PointerIcon theme = PointerIcon_androidKt.getPointerIconDefault();
}
