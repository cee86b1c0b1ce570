/*
 * Runs as a coroutine body that builds the sorted list of installed apps matching the known app
 * rules. It reads installed package names once into a set. It then walks the rules held by the
 * source state and keeps rules that are exact or that name the detected manufacturer. Each kept
 * rule's pattern is expanded against the set, and each match becomes an AppEntry with label, icon
 * and disabled flag. invoke always builds a fresh instance through create before running
 * invokeSuspend.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends AppEntry>>, Object> {
    /**
     * Source of the Android context, the rule list and the manufacturer string read on each run.
     */
    public final FilterState source;

    public InstalledAppsLoader(FilterState filterState, Continuation continuation) {
        super(2, continuation);
        this.source = filterState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new InstalledAppsLoader(this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends AppEntry>> continuation) {
        return ((InstalledAppsLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        FilterState filterState = this.source;
        PackageManager packageManager = filterState.context.getPackageManager();
        List installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
        ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
        Iterator it = installedPackages.iterator();
        while (it.hasNext()) {
            packageNames.add(((PackageInfo) it.next()).packageName);
        }
        // The set drops duplicate names and makes exact-pattern lookups cheap. Within one rule
        // each package yields at most one entry, but several rules can each add the same package.
        Set installedNames = CollectionsKt.toSet(packageNames);
        ArrayList entries = new ArrayList();
        Iterator it2 = ((List) filterState.rules.getValue()).iterator();
        while (it2.hasNext()) {
            AppRule rule = (AppRule) it2.next();
            // Exact rules always pass. Other rules pass only when the detected manufacturer contains the
            // lowercased rule name.
            if (rule.exact || StringsKt.contains((String) filterState.manufacturer.getValue(), rule.name.toLowerCase(Locale.ROOT), false)) {
                String pattern = rule.pattern;
                Intrinsics.checkNotNullParameter(pattern, "<this>");
                List matches;
                if (pattern.endsWith("*")) {
                    // A trailing '*' matches every installed package with that prefix.
                    Iterable iterable = (Iterable) installedNames;
                    // Pattern "com.foo.*" gives prefix "com.foo.", matching "com.foo.bar". A bare
                    // "*" gives an empty prefix and matches every installed package. Only a
                    // trailing star is treated as a wildcard.
                    String prefix = StringsKt.removeSuffix(pattern, "*");
                    ArrayList matching = new ArrayList();
                    for (Object candidate : iterable) {
                        String name = (String) candidate;
                        Intrinsics.checkNotNull(name);
                        if (StringsKt.startsWith(name, prefix, false)) {
                            matching.add(candidate);
                        }
                    }
                    matches = matching;
                } else {
                    // Without a trailing star the pattern must equal a package name, yielding zero
                    // or one match.
                    matches = installedNames.contains(pattern) ? CollectionsKt.listOf(pattern) : EmptyList.INSTANCE;
                }
                for (String packageName : (List<String>) matches) {
                    try {
                        // A package can vanish between the listing and this lookup, which then
                        // throws NameNotFoundException.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                        CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                        String label = applicationLabel.toString();
                        Drawable drawable;
                        // A failed icon load keeps the entry with a null drawable rather than
                        // dropping the app.
                        try {
                            drawable = packageManager.getApplicationIcon(applicationInfo);
                        } catch (Exception unused) {
                            drawable = null;
                        }
                        // The last argument is true when the app is disabled.
                        entries.add(new AppEntry(packageName, label, drawable, rule.name, rule.category, rule.group, rule.safety, !applicationInfo.enabled));
                    } catch (PackageManager.NameNotFoundException unused2) {
                        // The package is no longer installed; skip it.
                    }
                }
            }
        }
        // The final order comes entirely from EntryComparator, not from rule or install order.
        return CollectionsKt.sortedWith(entries, new EntryComparator(10));
    }
}
