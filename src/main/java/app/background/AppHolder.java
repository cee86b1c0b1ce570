/*
 * Wraps one Application reference; the constructor rejects null, so the public final field never
 * holds null.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public final class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        this.application = application;
    }
}
