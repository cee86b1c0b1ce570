package app.background;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The property reference Kotlin makes for the delegated Context.appManagerDataStore; the
 * preferences delegate receives it and reads nothing from it.
 */
public final class AppManagerDataStoreProperty extends PropertyReference1Impl {
    public AppManagerDataStoreProperty(int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }
}
