/*
 * Scores non-system apps by how much they ran in the last 24 hours, giving each a 0 to 100 score.
 * The score combines three things: the app's share of the busiest app's usage, its background
 * share, and how many sensitive permissions it requests. Usage buckets from UsageStatsManager are
 * first summed per package and filtered to apps above one minute. Each remaining app is then
 * looked up in PackageManager for its system flag, label and permissions. Because the busiest app
 * sets the usage scale, scores are relative within one call, and a missing usage service yields an
 * empty list.
 */
package app.background;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppUsageAnalyzer {
   public final Application app;
   public final Set sensitivePermissions;

   public AppUsageAnalyzer(Application app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.app = app;
      // The eight permissions counted per app; the score divides the match count by 8, so eight
      // matches contribute 100 to that term before weighting.
      this.sensitivePermissions = SetsKt.setOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BODY_SENSORS"});
   }

   public static List queryHighUsageApps(AppUsageAnalyzer analyzer) {
      Context context = analyzer.app;
      // "usagestats" is the Context.USAGE_STATS_SERVICE name; the instanceof check turns a missing
      // or unexpected service into null rather than a cast failure.
      Object service = context.getSystemService("usagestats");
      UsageStatsManager manager;
      if (service instanceof UsageStatsManager) {
         manager = (UsageStatsManager)service;
      } else {
         manager = null;
      }

      if (manager == null) {
         return EmptyList.INSTANCE;
      }

      PackageManager packageManager = context.getPackageManager();
      long now = System.currentTimeMillis();
      // Interval type 0 is INTERVAL_DAILY over a window ending now; the manager can return several
      // buckets for one package, which is why the loop sums them into one UsageTotals per package
      // name.
      List<UsageStats> statsList = manager.queryUsageStats(0, now - 24 * 3600000L, now);
      LinkedHashMap totalsByPackage = new LinkedHashMap<>();
      for (UsageStats stats : statsList) {
         long serviceTime;
         // Foreground-service time is only read on API 29 and later; on older versions the totals
         // reduce to foreground time alone.
         if (Build.VERSION.SDK_INT >= 29) {
            serviceTime = stats.getTotalTimeForegroundServiceUsed();
         } else {
            serviceTime = 0L;
         }

         if (stats.getTotalTimeInForeground() <= 0L && serviceTime <= 0L) {
            continue;
         }

         String packageName = stats.getPackageName();
         Object existing = totalsByPackage.get(packageName);
         if (existing == null) {
            UsageTotals created = new UsageTotals();
            existing = created;
            created.totalMs = 0L;
            created.foregroundMs = 0L;
            totalsByPackage.put(packageName, existing);
         }

         UsageTotals totals = (UsageTotals)existing;
         totals.foregroundMs = stats.getTotalTimeInForeground() + totals.foregroundMs;
         // totalMs includes foreground-service time while foregroundMs does not, and the
         // difference later becomes the background figure.
         totals.totalMs = stats.getTotalTimeInForeground() + serviceTime + totals.totalMs;
      }

      // Only apps used for more than a minute are scored.
      LinkedHashMap activeApps = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>)totalsByPackage.entrySet()) {
         if (((UsageTotals)entry.getValue()).totalMs > 60000L) {
            activeApps.put(entry.getKey(), entry.getValue());
         }
      }

      Iterator iterator = activeApps.values().iterator();
      Long maxTotal;
      if (!iterator.hasNext()) {
         maxTotal = null;
      } else {
         maxTotal = ((UsageTotals)iterator.next()).totalMs;
         while (iterator.hasNext()) {
            Long candidate = ((UsageTotals)iterator.next()).totalMs;
            if (maxTotal.compareTo(candidate) < 0) {
               maxTotal = candidate;
            }
         }
      }

      // Floored at 1 so the usage percentage below never divides by zero, including when no app
      // passed the one-minute filter.
      long maxUsage = 1L;
      if (maxTotal != null) {
         long value = maxTotal;
         if (value >= 1L) {
            maxUsage = value;
         }
      }

      ArrayList entries = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>)activeApps.entrySet()) {
         String packageName = (String)entry.getKey();
         UsageTotals totals = (UsageTotals)entry.getValue();
         AppUsageEntry usageEntry;
         build: {
            try {
               // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM; a package that is no longer installed
               // also produces no entry.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
               Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
               // System apps are skipped.
               if ((applicationInfo.flags & 1) != 0) {
                  usageEntry = null;
                  break build;
               }
            } catch (PackageManager.NameNotFoundException e) {
               usageEntry = null;
               break build;
            }

            String label;
            try {
               // Falls back to the package name if the package disappears between the two lookups.
               label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
               label = packageName;
            }

            // Background time here is the foreground-service portion; the clamp keeps it
            // non-negative.
            long backgroundMs = totals.totalMs - totals.foregroundMs;
            if (backgroundMs < 0L) {
               backgroundMs = 0L;
            }

            int sensitiveCount;
            try {
               // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions; a null
               // array or a missing package counts as zero, and a repeated entry would be counted
               // each time.
               String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
               if (requestedPermissions != null) {
                  int length = requestedPermissions.length;
                  sensitiveCount = 0;
                  for (int index = 0; index < length; index++) {
                     String permission = requestedPermissions[index];
                     if (analyzer.sensitivePermissions.contains(permission)) {
                        sensitiveCount++;
                     }
                  }
               } else {
                  sensitiveCount = 0;
               }
            } catch (PackageManager.NameNotFoundException e) {
               sensitiveCount = 0;
            }

            long totalMs = totals.totalMs;
            double total = totalMs;
            double percent = 100;
            // Weighted sum of truncated percentages: background share times 0.1, sensitive share
            // times 0.2, a fixed zero term times 0.3 and share of the busiest app times 0.4,
            // clamped to 0..100. Example: a busiest app with 7,200,000 ms total, 1,200,000 of it
            // background, and 2 sensitive permissions gives 16*0.1 + 25*0.2 + 0 + 100*0.4 = 46.6,
            // truncated to 46.
            int score = RangesKt.coerceIn((int)((totalMs > 0L ? (int)(backgroundMs / total * percent) : 0) * 0.1
                  + ((int)((double)sensitiveCount / 8 * percent) * 0.2 + (0 * 0.3 + (int)(total / maxUsage * percent) * 0.4))), 0, 100);
            long foregroundMs = totals.foregroundMs;
            // Weights background hours by 50 and foreground hours by 300, scaled by 24/24 = 1; for
            // the example above, 1/3 h * 50 + 5/3 h * 300 gives about 516.7.
            float drain = 24.0F / 24 * (backgroundMs / 3.6E06F * 50.0F + foregroundMs / 3.6E06F * 300.0F);
            UsageRiskLevel risk;
            // Thresholds are strict, so exactly 35 is LOW and 36 is MODERATE; the example score of
            // 46 is MODERATE.
            if (score > 80) {
               risk = UsageRiskLevel.EXTREME;
            } else if (score > 60) {
               risk = UsageRiskLevel.HIGH;
            } else if (score > 35) {
               risk = UsageRiskLevel.MODERATE;
            } else if (score > 15) {
               risk = UsageRiskLevel.LOW;
            } else {
               risk = UsageRiskLevel.MINIMAL;
            }

            usageEntry = new AppUsageEntry(packageName, label, score, foregroundMs, backgroundMs, sensitiveCount, risk, drain);
         }

         if (usageEntry != null) {
            entries.add(usageEntry);
         }
      }

      // Order comes from IndexedComparator(16), and only the first 30 sorted entries are returned.
      return CollectionsKt.take(CollectionsKt.sortedWith(entries, new IndexedComparator(16)), 30);
   }
}
