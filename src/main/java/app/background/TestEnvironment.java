/*
 * Detects a Robolectric run when the class loads: if the lowercased Build.FINGERPRINT equals
 * "robolectric", robolectricOverride holds EnvironmentOverride(10); otherwise it stays null.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
    public static final EnvironmentOverride robolectricOverride;

    static {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String  fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue((Object) fingerprint, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        robolectricOverride = fingerprint.equals((Object) "robolectric") ? new EnvironmentOverride(10) : null;
    }
}
