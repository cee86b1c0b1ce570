/*
 * Holds fixed lookup tables for scanning installed apps, plus a Context, an AppRepository and a
 * TrackerDetector supplied per instance. The class only stores data and has no behaviour of its
 * own. The static tables are built once when the class loads and are shared by every instance.
 */
package app.background;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Set;

public final class AppScanConfig {
    /**
     * Maps 15 Android permission names to integer weights from 3 to 10, for example
     * ACCESS_FINE_LOCATION 10 and ACCESS_COARSE_LOCATION 5. The field is typed Object, so a reader
     * must cast it to a Map before looking anything up.
     */
    public static final Object permissionLevels = MapsKt.mapOf(new Pair[]{new Pair("android.permission.CAMERA", 8), new Pair("android.permission.RECORD_AUDIO", 8), new Pair("android.permission.ACCESS_FINE_LOCATION", 10), new Pair("android.permission.ACCESS_COARSE_LOCATION", 5), new Pair("android.permission.READ_CONTACTS", 6), new Pair("android.permission.WRITE_CONTACTS", 4), new Pair("android.permission.READ_SMS", 8), new Pair("android.permission.SEND_SMS", 6), new Pair("android.permission.READ_PHONE_STATE", 5), new Pair("android.permission.CALL_PHONE", 5), new Pair("android.permission.READ_CALENDAR", 4), new Pair("android.permission.WRITE_CALENDAR", 3), new Pair("android.permission.BODY_SENSORS", 3), new Pair("android.permission.READ_EXTERNAL_STORAGE", 3), new Pair("android.permission.WRITE_EXTERNAL_STORAGE", 3)});
    /**
     * This set and the next three group installer and store package names by source. Each is built
     * by setOf, so a name appears at most once in a set.
     */
    public static final Set installerPackages = SetsKt.setOf(new String[]{"com.android.vending", "com.google.android.packageinstaller"});
    public static final Set fdroidPackages = SetsKt.setOf(new String[]{"org.fdroid.fdroid", "org.fdroid.fdroid.privileged"});
    public static final Set amazonStore = SetsKt.setOf("com.amazon.venezia");
    public static final Set samsungStore = SetsKt.setOf("com.sec.android.app.samsungapps");
    public final Context context;
    public final AppRepository appRepository;
    public final TrackerDetector trackerDetector;

    /**
     * Each null check throws before any field is assigned, so a constructed instance never holds a
     * null dependency.
     */
    public AppScanConfig(Context context, AppRepository appRepository, TrackerDetector trackerDetector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        Intrinsics.checkNotNullParameter(trackerDetector, "trackerDetector");
        this.context = context;
        this.appRepository = appRepository;
        this.trackerDetector = trackerDetector;
    }
}
