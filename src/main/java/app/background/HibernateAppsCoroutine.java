package app.background;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

import android.app.ActivityManager;
import android.os.Debug;

import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kills the background processes of the view model's killable list, posts a count and an
 * approximate freed-memory message, then refreshes the list.
 */
public final class HibernateAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OptimizerViewModel viewModel;

    public HibernateAppsCoroutine(OptimizerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HibernateAppsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends here, so invoke always runs the whole body and returns
        // unit.
        HibernateAppsCoroutine coroutine = (HibernateAppsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OptimizerViewModel optimizerViewModel = this.viewModel;
        List list = (List) ((MutableStateFlow) optimizerViewModel._killableProcesses).getValue();
        AppHibernator hibernator = optimizerViewModel.appHibernator;
        ArrayList<String> packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            packageNames.add(((MemoryItem) it.next()).packageName);
        }
        int count = 0;
        long totalFreed = 0;
        Lazy activityManagerLazy = hibernator.activityManager;
        for (String packageName : packageNames) {
            // Protected packages and this app's own package are never killed.
            if (!AppHibernator.PROTECTED_PACKAGES.contains(packageName) && !Intrinsics.areEqual(packageName, hibernator.context.getPackageName())) {
                // Any exception for a package skips it silently: it adds nothing to count or
                // totalFreed, and the loop moves on.
                try {
                    ActivityManager activityManager = (ActivityManager) activityManagerLazy.getValue();
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    int[] pids;
                    if (runningAppProcesses != null) {
                        // Processes of this package, then their pids
                        ArrayList<ActivityManager.RunningAppProcessInfo> matching = new ArrayList<>();
                        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                            String processName = info.processName;
                            Intrinsics.checkNotNullExpressionValue(processName, "processName");
                            if (StringsKt.startsWith(processName, packageName, false)) {
                                matching.add(info);
                            }
                        }
                        ArrayList<Integer> pidList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        for (ActivityManager.RunningAppProcessInfo info : matching) {
                            pidList.add(Integer.valueOf(info.pid));
                        }
                        pids = CollectionsKt.toIntArray(pidList);
                    } else {
                        pids = new int[0];
                    }
                    // getProcessMemoryInfo is skipped for an empty pid array. A package with no
                    // running process still counts as hibernated, with 0 freed.
                    Debug.MemoryInfo[] processMemoryInfo = pids.length == 0 ? new Debug.MemoryInfo[0] : ((ActivityManager) activityManagerLazy.getValue()).getProcessMemoryInfo(pids);
                    Intrinsics.checkNotNull(processMemoryInfo);
                    int length = processMemoryInfo.length;
                    long freedMemory = 0L;
                    int i = 0;
                    while (i < length) {
                        // getTotalPss is in kB and is read before the kill, while the processes
                        // still exist.
                        freedMemory += (long) processMemoryInfo[i].getTotalPss();
                        i++;
                    }
                    ((ActivityManager) activityManagerLazy.getValue()).killBackgroundProcesses(packageName);
                    count++;
                    // count and totalFreed only grow after killBackgroundProcesses returns without
                    // throwing.
                    totalFreed += freedMemory;
                } catch (Exception e) {
                }
            }
        }

        String message;
        if (count > 0) {
            // Integer division truncates. For example, 2,560 kB gives 2 MB, and anything under
            // 1,024 kB shows as 0 MB.
            long totalFreedMB = totalFreed / 1024;
            message = "Hibernated " + count + " apps, freed ~" + totalFreedMB + " MB";
        } else {
            message = "No apps to hibernate";
        }

        Intrinsics.checkNotNullParameter(message, "message");
        MutableStateFlow snackbar = (MutableStateFlow) optimizerViewModel._snackbarMessage;
        snackbar.setValue(message);
        // Refreshing lets the list reflect processes after the kills.
        optimizerViewModel.refreshProcesses();
        return Unit.INSTANCE;
    }
}
