package app.background;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A card button's click (PermissionScreens): kinds 1 and 2 open the usage-access settings, 4 the
 * GPL-3.0 licence text and 5 the app's system details page (the About card's two buttons).
 * Not the AccessibilityStep composable of the onboarding screen.
 */
public final class AccessibilityStep implements Function0 {
    public static final String LICENSE_URL = "https://www.gnu.org/licenses/gpl-3.0.html";

    public final Context context;
    public final int kind;

    public AccessibilityStep(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        switch (this.kind) {
            case 4:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LICENSE_URL));
                break;
            case 5:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context.getPackageName(), null));
                break;
            default:
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
