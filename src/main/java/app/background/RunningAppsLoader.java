/*
 * Coroutine body that builds a list of running app processes with their labels, icons, importance
 * class and memory use. It fetches memory info for the pids of all running processes in one call,
 * then walks the processes again in the same order, so each position indexes its own memory entry.
 * Each process name is cut at the first colon to get the package, which is then classified and
 * resolved through the PackageManager; packages that cannot be resolved are dropped. create and
 * invoke follow the SuspendLambda pattern: each invocation builds a fresh instance bound to the
 * same ProcessManager and runs invokeSuspend, which runs to completion without suspending and
 * returns the list sorted with Comparator2(23).
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Debug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RunningAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the Context, used for the PackageManager and this app's own package name, and
     * activityManager().
     */
    public final ProcessManager manager;

    public RunningAppsLoader(ProcessManager manager, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // The result argument is ignored; only the manager is carried into the new instance.
        return new RunningAppsLoader(manager, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RunningAppsLoader) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any system call is made.
        ResultKt.throwOnFailure(result);
        List<MemoryItem> items = new ArrayList<>();
        PackageManager packageManager = this.manager.context.getPackageManager();
        Iterable<ActivityManager.RunningAppProcessInfo> running = this.manager.activityManager().getRunningAppProcesses();
        // getRunningAppProcesses may return null; that case gives an empty list, not an error.
        if (running == null) {
            return EmptyList.INSTANCE;
        }

        // The size is used when running is a Collection; otherwise the capacity defaults to 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(running, 10);
        List<Integer> pids = new ArrayList<>(capacity);
        for (ActivityManager.RunningAppProcessInfo process : running) {
            pids.add(process.pid);
        }
        int[] pidArray = CollectionsKt.toIntArray(pids);
        // getProcessMemoryInfo returns entries in the order of the pid array, so entry k belongs
        // to the k-th process.
        Debug.MemoryInfo[] memoryInfos = this.manager.activityManager().getProcessMemoryInfo(pidArray);

        // Iterates running a second time in the same order. index counts every process, including
        // skipped ones, so it stays aligned with memoryInfos.
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = running.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            ActivityManager.RunningAppProcessInfo process = iterator.next();
            String processName = process.processName;
            Intrinsics.checkNotNullExpressionValue((Object) processName, "processName");
            // "pkg.name:remote" gives "pkg.name"; a name without a colon is kept whole.
            String mainPackage = (String) CollectionsKt.first(StringsKt.split(processName, new String[]{":"}, false, 0));
            ProcessImportance processImportance;

            // Packages flagged as essential, and this app's own package, are both classed
            // ESSENTIAL_SYSTEM whatever their importance value.
            if (ProcessManager.isEssentialPackage(mainPackage)) {
                processImportance = ProcessImportance.ESSENTIAL_SYSTEM;
            } else if (mainPackage.equals(this.manager.context.getPackageName())) {
                processImportance = ProcessImportance.ESSENTIAL_SYSTEM;
            } else {
                int importance = process.importance;
                // Values up to 200 give USER_ACTIVE, 201 to 300 give BACKGROUND_SERVICE, 301 to
                // 399 give KILLABLE and 400 or more give CACHED. For example, 325 gives KILLABLE.
                processImportance = importance <= 100 ? ProcessImportance.USER_ACTIVE : (importance <= 125 ? ProcessImportance.USER_ACTIVE : (importance <= 200 ? ProcessImportance.USER_ACTIVE : (importance <= 300 ? ProcessImportance.BACKGROUND_SERVICE : (importance >= 400 ? ProcessImportance.CACHED : ProcessImportance.KILLABLE))));
            }

            // Uses the raw importance even for essential packages; 100 and 125 both count as
            // foreground.
            boolean isForeground = process.importance <= 125;

            // Packages that cannot be resolved are left out; the memory index still advances.
            entry:
            {
                ApplicationInfo applicationInfo;
                String label;
                Drawable icon;
                try {
                    applicationInfo = packageManager.getApplicationInfo(mainPackage, 0);
                    Intrinsics.checkNotNullExpressionValue((Object) applicationInfo, "getApplicationInfo(...)");
                    label = packageManager.getApplicationLabel(applicationInfo).toString();
                    // Starts as null so that a failed icon lookup still leaves the entry usable.
                    icon = null;
                } catch (PackageManager.NameNotFoundException e) {
                    break entry;
                }
                // Any exception from the icon lookup is swallowed, and the item is still added
                // with a null icon.
                try {
                    icon = packageManager.getApplicationIcon(applicationInfo);
                } catch (Exception e) {
                }

                // Falls back to 0 when the memory array is shorter than the process list.
                // getTotalPss reports kilobytes.
                long totalPss = index < memoryInfos.length ? memoryInfos[index].getTotalPss() : 0L;

                String fullProcessName = process.processName;
                Intrinsics.checkNotNullExpressionValue((Object) fullProcessName, "processName");
                // Both the main package and the full process name are stored, so several processes
                // of one package produce several entries.
                items.add(new MemoryItem(mainPackage, label, icon, fullProcessName, isForeground, processImportance, process.importance, totalPss));
            }
            index = nextIndex;
        }

        return CollectionsKt.sortedWith(items, new Comparator2(23));
    }
}
