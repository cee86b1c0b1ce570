/*
 * Exposes a lazily created Preferences DataStore named app_manager through a Kotlin property
 * delegate, and builds preference keys in a provider namespace. The static block first builds the
 * property reference the delegate needs, then the delegate. The delegate's scope runs on the IO
 * dispatcher under a SupervisorJob, so one failing child coroutine does not cancel the others.
 */
package app.background;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreProperties {
    public static final KProperty[] $$delegatedProperties;
    private static final ReadOnlyProperty appManagerDataStore$delegate;

    static {
        // Reflection.property1 is called with this reference, and the same object is stored as the
        // only delegated property, at index 0. getAppManagerDataStore later passes it to the
        // delegate's getValue.
        AppManagerDataStoreProperty property = new AppManagerDataStoreProperty(0, DataStoreProperties.class, CallableReference.NO_RECEIVER, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
        // The defaults of preferencesDataStore: no corruption handler, no migrations, an IO scope.
        appManagerDataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("app_manager", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /** The preferences store of the app manager, one per process, in datastore/app_manager.preferences_pb. */
    public static final DataStore<Preferences> getAppManagerDataStore(Context context) {
        // The Context is the receiver of the Kotlin extension, hence the "<this>" name in the
        // null-check message.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (DataStore<Preferences>) appManagerDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }

    /**
     * Prefixes the name with "provider:"; for example, name "wifi" yields the key "provider:wifi".
     * A null name becomes "provider:null" because string concatenation accepts null.
     */
    public static final Preferences.Key createProvider(DataStoreProperties dataStoreProperties, String name) {
        // getClass() on the receiver throws NullPointerException when it is null; its result is
        // not used.
        dataStoreProperties.getClass();
        String providerName = "provider:" + name;
        Intrinsics.checkNotNullParameter(providerName, "name");
        return new Preferences.Key(providerName);
    }
}
