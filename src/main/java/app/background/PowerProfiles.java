/*
 * Holds the fixed list of three power profiles, Normal, Power Saver and Ultra Saver, each with a
 * label, a description and a number (100, 30 and 15), plus the current mode, which starts at
 * NORMAL.
 */
package app.background;

import android.app.Application;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PowerProfiles {
    public final List profiles;
    public PowerProfile currentMode;

    public PowerProfiles(Application app, AppHibernator appHibernator) {
        // Both arguments are checked for null but not stored; the list does not depend on them.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appHibernator, "appHibernator");
        PowerProfile normalMode = PowerProfile.NORMAL;
        this.profiles = CollectionsKt.listOf(new PowerProfileConfig[]{new PowerProfileConfig(normalMode, "Normal", "No restrictions", 100), new PowerProfileConfig(PowerProfile.POWER_SAVER, "Power Saver", "Hibernate non-essential apps", 30), new PowerProfileConfig(PowerProfile.ULTRA_SAVER, "Ultra Saver", "Aggressive hibernation + suggestions", 15)});
        // currentMode is mutable, while the profile list is built once here.
        this.currentMode = normalMode;
    }
}
