/*
 * Hilt's component holder for the app. The ApplicationComponentManager is created with the
 * application and builds an AppComponentImpl from a supplier that captures this.
 * generatedComponent delegates to that manager.
 */
package com.selvitec.guard;

import android.app.Application;

import app.background.AppComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The Application the manifest names; its component manager holds the app's singleton component. */
public final class GuardApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Hilt's manager calls the supplier lazily, on the first generatedComponent call, so the
     * Application is fully constructed by then.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponentImpl(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
