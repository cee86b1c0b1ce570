package app.background;

public final class DataStoreProperties {
    public static final KProperty[] $$delegatedProperties;

    static {
        AppManagerDataStoreProperty property = new AppManagerDataStoreProperty(0, DataStoreProperties.class, CallableReference.NO_RECEIVER, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.factory.getClass();
        // The array holds a single entry, the appManagerDataStore property, at index 0.
        $$delegatedProperties = new KProperty[]{property};
    }

    public static final Provider createProvider(DataStoreProperties dataStoreProperties, String name) {
        dataStoreProperties.getClass();
        // Prefixes the given name. For example, "scan" yields a provider named "provider:scan".
        String providerName = "provider:" + name;
        Intrinsics.checkNotNullParameter(providerName, "name");
        return new Provider(providerName);
    }
}
