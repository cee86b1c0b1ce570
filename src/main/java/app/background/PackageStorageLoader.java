/*
 * A coroutine body that lists installed packages, turns each into an InstalledApp through
 * PackageScanner.buildEntry using the package manager and, when available, the storage stats
 * service, and returns the results sorted. It finishes in one pass without suspending, so the
 * sorted list is its direct result.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class PackageStorageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PackageScanner scanner;

   public PackageStorageLoader(PackageScanner scanner, Continuation continuation) {
      super(2, continuation);
      this.scanner = scanner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PackageStorageLoader(this.scanner, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a fresh copy bound to the given continuation and starts it with Unit, so
      // no state is shared between runs.
      return ((PackageStorageLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      PackageScanner scanner = this.scanner;
      PackageManager packageManager = scanner.context.getPackageManager();
      Object service = scanner.context.getSystemService("storagestats");
      // If the service is missing or of another type, null is passed on to buildEntry.
      StorageStatsManager statsManager = service instanceof StorageStatsManager ? (StorageStatsManager) service : null;
      Iterable installedPackages = packageManager.getInstalledPackages(4096);
      Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
      ArrayList apps = new ArrayList<>();
      for (PackageInfo info : (Iterable<PackageInfo>) installedPackages) {
         InstalledApp app = null;
         try {
            Intrinsics.checkNotNull(info);
            app = PackageScanner.buildEntry(scanner, packageManager, statsManager, info);
         } catch (Exception e) {
            // packages that cannot be read are skipped
         }
         // Entries that could not be built, or for which buildEntry returned null, are left out.
         // The list may therefore be shorter than the installed set, or empty.
         if (app != null) {
            apps.add(app);
         }
      }
      // Returns a new sorted list ordered by ValueComparator variant 7. The unsorted list is not
      // exposed.
      return CollectionsKt.sortedWith(apps, new ValueComparator(7));
   }
}
