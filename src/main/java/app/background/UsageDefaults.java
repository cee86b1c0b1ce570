package app.background;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIcon_androidKt;

/**
 * theme is fixed once, to the default pointer icon, when the interface initializes.
 */
public interface UsageDefaults {
    public static final PointerIcon theme = PointerIcon_androidKt.getPointerIconDefault();

    /** The Grant Permission label of the processes tab's usage-access card (PermissionScreens 0). */
    public static final ComposableLambda grantButton = ComposableLambdaKt.composableLambdaInstance(-1551338204, false, OptimizerItemContent.grantPermissionButton);
}
