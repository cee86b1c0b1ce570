package app.background;

import android.content.Context;

import java.util.Set;

public final class AppScanConfig {
    /**
     * Weight per permission. Fine location is highest at 10. Camera, audio recording and SMS
     * reading are 8. Calendar writing and storage are lowest at 3.
     */
    public static final Object permissionLevels = yH.W(new mR[]{new mR("android.permission.CAMERA", 8), new mR("android.permission.RECORD_AUDIO", 8), new mR("android.permission.ACCESS_FINE_LOCATION", 10), new mR("android.permission.ACCESS_COARSE_LOCATION", 5), new mR("android.permission.READ_CONTACTS", 6), new mR("android.permission.WRITE_CONTACTS", 4), new mR("android.permission.READ_SMS", 8), new mR("android.permission.SEND_SMS", 6), new mR("android.permission.READ_PHONE_STATE", 5), new mR("android.permission.CALL_PHONE", 5), new mR("android.permission.READ_CALENDAR", 4), new mR("android.permission.WRITE_CALENDAR", 3), new mR("android.permission.BODY_SENSORS", 3), new mR("android.permission.READ_EXTERNAL_STORAGE", 3), new mR("android.permission.WRITE_EXTERNAL_STORAGE", 3)});
    /**
     * Installer package ids are kept as literal strings, with one set per source.
     */
    public static final Set installerPackages = I7.y0(new String[]{"com.android.vending", "com.google.android.packageinstaller"});
    public static final Set fdroidPackages = I7.y0(new String[]{"org.fdroid.fdroid", "org.fdroid.fdroid.privileged"});
    public static final Set amazonStore = hJ.F("com.amazon.venezia");
    public static final Set samsungStore = hJ.F("com.sec.android.app.samsungapps");
    public final Context context;
    public final AppRepository appRepository;
    public final TrackerDetector trackerDetector;

    public AppScanConfig(Context context, AppRepository appRepository, TrackerDetector trackerDetector) {
        QA.y(context, "context");
        QA.y(appRepository, "appRepository");
        QA.y(trackerDetector, "trackerDetector");
        this.context = context;
        this.appRepository = appRepository;
        this.trackerDetector = trackerDetector;
    }
}
