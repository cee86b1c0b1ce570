/*
 * Scores an app's permission list from 0 to 100. calculateScore checks the permissions against
 * fixed sets of critical, high and medium permission combinations and keeps the highest tier
 * matched. It also counts how many listed permissions are in a dangerous set and maps that count
 * to a smaller floor. The result is the larger of the combination score and the count floor.
 */
package app.background;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PermissionRiskScorer {
    /**
     * Each entry is a set that matches only when every member of the set is present.
     */
    public static final List criticalCombinations;
    public static final List highCombinations;
    public static final List mediumCombinations;
    /**
     * Permissions counted one by one for the count-based floor, whether or not they form a
     * combination.
     */
    public static final Set dangerousPermissions;

    static {
        Set[] criticalSets = {SetsKt.setOf(new String[]{"android.permission.BIND_ACCESSIBILITY_SERVICE", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.BIND_DEVICE_ADMIN", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET"})};
        criticalCombinations = CollectionsKt.listOf(criticalSets);
        Set[] highSets = {SetsKt.setOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_SMS", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_CALL_LOG", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_CONTACTS", "android.permission.INTERNET", "android.permission.CAMERA"})};
        highCombinations = CollectionsKt.listOf(highSets);
        Set[] mediumSets = {SetsKt.setOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_CONTACTS", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.INTERNET"}), SetsKt.setOf(new String[]{"android.permission.READ_CALENDAR", "android.permission.INTERNET"})};
        mediumCombinations = CollectionsKt.listOf(mediumSets);
        dangerousPermissions = SetsKt.setOf(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR", "android.permission.CAMERA", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.BODY_SENSORS", "android.permission.BIND_ACCESSIBILITY_SERVICE", "android.permission.BIND_DEVICE_ADMIN"});
    }

    public int calculateScore(List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Converting to a set makes containsAll cheap and makes duplicate entries count once.
        Set permissionSet = CollectionsKt.toSet(permissions);
        int score = 0;
        Iterator it = criticalCombinations.iterator();
        while (it.hasNext()) {
            if (permissionSet.containsAll((Collection) it.next())) {
                // Math.max lets the tier loops run in any order and still keep the highest match.
                // Any critical match fixes the combination score at 85.
                score = Math.max(score, 85);
            }
        }
        Iterator it2 = highCombinations.iterator();
        while (it2.hasNext()) {
            if (permissionSet.containsAll((Collection) it2.next())) {
                // A high match gives 65. For example, CAMERA, RECORD_AUDIO and INTERNET match a
                // high set, and the result is 65.
                score = Math.max(score, 65);
            }
        }
        Iterator it3 = mediumCombinations.iterator();
        while (it3.hasNext()) {
            if (permissionSet.containsAll((Collection) it3.next())) {
                // A medium match gives 45. For example, ACCESS_FINE_LOCATION plus INTERNET gives
                // 45 unless a higher tier also matched.
                score = Math.max(score, 45);
            }
        }
        Set<String> set = dangerousPermissions;
        int count = 0;
        // An empty set skips the loop and leaves count at 0.
        if (!(permissionSet instanceof Collection) || !permissionSet.isEmpty()) {
            for (String permission : (Iterable<String>) permissionSet) {
                // Counts listed permissions that are in the dangerous set. The guard throws if the
                // int count would wrap negative.
                if (set.contains(permission) && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Count floors: 8 or more gives 50, 5 to 7 gives 35, 3 to 4 gives 25, 1 to 2 gives 15, and
        // 0 gives 0. For example, five dangerous permissions with no combination match score 35.
        // The same five plus a critical match score 85. An empty list scores 0.
        return RangesKt.coerceIn(Math.max(score, count >= 8 ? 50 : count >= 5 ? 35 : count >= 3 ? 25 : count >= 1 ? 15 : 0), 0, 100);
    }
}
