/*
 * Supplies the bloatware detector's inputs and its rule database. FilterState holds the rule list
 * and the device's manufacturer as lazy values, so neither is computed until it is first read.
 * getBloatwareApps runs InstalledAppsLoader with this state on the IO dispatcher, off the caller's
 * thread. BloatwareRules builds every rule through one of two helpers: one for a manufacturer's
 * apps, and one for packages tied to a carrier or another preinstall source.
 */
package app.background

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * What the bloatware detector works from (InstalledAppsLoader): the rule list and the detected
 * manufacturer, lower case.
 */
class FilterState(@JvmField val context: Context) {
    /**
     * Read on first access and then kept. It holds the same shared BloatwareRules.RULES list, not
     * a list built for each instance.
     */
    @JvmField
    val rules: Lazy<List<AppRule>> = lazy { BloatwareRules.RULES }

    @JvmField
    val manufacturer: Lazy<String> = lazy { Build.MANUFACTURER.lowercase(Locale.ROOT) }

    /** The installed apps the rules match, sorted (InstalledAppsLoader). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBloatwareApps(): List<AppEntry> =
        kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            InstalledAppsLoader(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<AppEntry>,
        )
}

/** The bloatware rule database: manufacturer rules by name, carrier and store preinstalls by exact package. */
object BloatwareRules {
    /**
     * Builds rules for one manufacturer's apps. The manufacturer name goes first and the display
     * group is kept separate. The third argument is false and the category is always MANUFACTURER,
     * so maker("xiaomi", "com.miui.analytics", ...) files MIUI Analytics under xiaomi.
     */
    private fun maker(name: String, pattern: String, group: String, safety: RemovalSafety) =
        AppRule(name, pattern, false, InstallSource.MANUFACTURER, group, safety)

    /**
     * Builds rules for every other source. The group label is passed as both the first and the
     * fifth argument, the third argument is true, and the caller chooses the category: carrier,
     * social media, shopping or game preinstall.
     */
    private fun exact(pattern: String, category: InstallSource, group: String, safety: RemovalSafety) =
        AppRule(group, pattern, true, category, group, safety)

    /**
     * Holds thirty-eight rules: 23 made by maker and 15 made by exact. Several groups span more
     * than one rule, as Verizon apps does with com.verizon.* and com.vzw.*, and Game Space does
     * for oppo and oneplus. The safety levels range from SAFE_TO_UNINSTALL to DONT_TOUCH, which
     * covers Knox and the Xiaomi security center.
     */
    @JvmField
    val RULES: List<AppRule> = listOf(
        maker("samsung", "com.samsung.android.bixby.*", "Bixby services", RemovalSafety.SAFE_TO_DISABLE),
        maker("samsung", "com.samsung.android.game.gamehome", "Game Launcher", RemovalSafety.SAFE_TO_DISABLE),
        maker("samsung", "com.samsung.android.app.tips", "Samsung Tips", RemovalSafety.SAFE_TO_DISABLE),
        maker("samsung", "com.sec.android.app.sbrowser", "Samsung Internet", RemovalSafety.SAFE_TO_UNINSTALL),
        maker("samsung", "com.samsung.android.arzone", "AR Zone", RemovalSafety.SAFE_TO_DISABLE),
        maker("samsung", "com.samsung.android.spay", "Samsung Pay", RemovalSafety.CAUTION),
        maker("samsung", "com.samsung.android.knox.*", "Knox security", RemovalSafety.DONT_TOUCH),
        maker("xiaomi", "com.miui.analytics", "MIUI Analytics", RemovalSafety.SAFE_TO_DISABLE),
        maker("xiaomi", "com.miui.msa.global", "MIUI system ads", RemovalSafety.SAFE_TO_DISABLE),
        maker("xiaomi", "com.mi.globalbrowser", "Mi Browser", RemovalSafety.SAFE_TO_UNINSTALL),
        maker("xiaomi", "com.miui.videoplayer", "Mi Video", RemovalSafety.SAFE_TO_DISABLE),
        maker("xiaomi", "com.xiaomi.mipicks", "GetApps", RemovalSafety.CAUTION),
        maker("xiaomi", "com.miui.securitycenter", "Security center", RemovalSafety.DONT_TOUCH),
        maker("huawei", "com.huawei.appmarket", "AppGallery", RemovalSafety.CAUTION),
        maker("huawei", "com.huawei.browser", "Huawei Browser", RemovalSafety.SAFE_TO_UNINSTALL),
        maker("huawei", "com.huawei.hitouch", "HiTouch", RemovalSafety.SAFE_TO_DISABLE),
        maker("oppo", "com.heytap.browser", "HeyTap Browser", RemovalSafety.SAFE_TO_UNINSTALL),
        maker("oppo", "com.coloros.gamespace", "Game Space", RemovalSafety.SAFE_TO_DISABLE),
        maker("vivo", "com.vivo.browser", "Vivo Browser", RemovalSafety.SAFE_TO_UNINSTALL),
        maker("oneplus", "com.oneplus.gamespace", "Game Space", RemovalSafety.SAFE_TO_DISABLE),
        maker("motorola", "com.motorola.help", "Moto Help", RemovalSafety.SAFE_TO_DISABLE),
        maker("lge", "com.lge.sizechangable.weather", "LG Weather widget", RemovalSafety.SAFE_TO_DISABLE),
        maker("sony", "com.sonymobile.xperialounge.services", "Xperia Lounge", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.verizon.*", InstallSource.CARRIER, "Verizon apps", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.vzw.*", InstallSource.CARRIER, "Verizon apps", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.att.*", InstallSource.CARRIER, "AT&T apps", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.tmobile.*", InstallSource.CARRIER, "T-Mobile apps", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.sprint.*", InstallSource.CARRIER, "Sprint apps", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.facebook.appmanager", InstallSource.SOCIAL_MEDIA_PREINSTALL, "Facebook App Manager", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.facebook.system", InstallSource.SOCIAL_MEDIA_PREINSTALL, "Facebook App Installer", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.facebook.services", InstallSource.SOCIAL_MEDIA_PREINSTALL, "Facebook Services", RemovalSafety.SAFE_TO_DISABLE),
        exact("com.facebook.katana", InstallSource.SOCIAL_MEDIA_PREINSTALL, "Facebook", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.linkedin.android", InstallSource.SOCIAL_MEDIA_PREINSTALL, "LinkedIn", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.amazon.mShop.android.shopping", InstallSource.SHOPPING_PREINSTALL, "Amazon Shopping", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.ebay.mobile", InstallSource.SHOPPING_PREINSTALL, "eBay", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.booking", InstallSource.SHOPPING_PREINSTALL, "Booking.com", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.king.candycrushsaga", InstallSource.GAME_PREINSTALL, "Candy Crush Saga", RemovalSafety.SAFE_TO_UNINSTALL),
        exact("com.gameloft.*", InstallSource.GAME_PREINSTALL, "Gameloft games", RemovalSafety.SAFE_TO_UNINSTALL),
    )
}
