/*
 * Records once, when the class loads, whether the device runs API level 34 or later.
 */
package app.background;

import android.os.Build;

public abstract class BuildChecks {
    public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
