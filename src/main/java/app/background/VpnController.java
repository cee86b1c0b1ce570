package app.background;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Holds the launcher of the system's VPN consent screen for the Web Protection switch. The
 * launcher's callback records the answer and starts the service (VpnPermissionCallback, mode 2).
 */
public final class VpnController {
    public final ActivityResultLauncher<Intent> launcher;

    public VpnController(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    /** Shows the consent screen that VpnService.prepare returned. */
    public final void requestConsent(Intent consent) {
        this.launcher.launch(consent);
    }
}
