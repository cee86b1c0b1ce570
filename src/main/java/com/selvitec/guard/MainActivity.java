/*
 * Android launch activity that joins Hilt dependency injection to its lifecycle and shows a
 * Jetpack Compose screen. A component manager is made lazily, once per activity, and shared
 * between threads behind a lock; the view-model factory and generatedComponent both go through it.
 * onCreate runs in a set order: splash screen, then the superclass create plus saved-state setup,
 * then edge-to-edge bars, then Compose content. onDestroy clears the saved-state holder that
 * onCreate fetched.
 */
package com.selvitec.guard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import background.ContentLambda;
import background.ContextAvailableListener;
import background.InjectedDependencies;

import kotlin.jvm.functions.Function2;


import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless the application is a GeneratedComponentManager, so onDestroy must check it
     * before use.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectedDependencies injectedDeps;

    public MainActivity() {
        ContextAvailableListener listener = new ContextAvailableListener(this);
        // Notifies at once if the context is already available
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's activity factory, which is then used to
        // create this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        Object lock;
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each building one.
        if(this.cachedComponentManager == null) {
            lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    public final void initSavedStateHandle(Bundle bundle) {
        // The superclass onCreate runs here, so onCreate must not call it again. The holder is
        // read only after it.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is given the defaults before any
            // saved-state handle is built.
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        // Installed before the superclass onCreate, which runs in initSavedStateHandle, as the
        // splash screen library requires.
        SplashScreen.installSplashScreen(this);


        this.initSavedStateHandle(bundle);
        SystemBarStyle systemBarStyle = SystemBarStyle.auto(0, 0);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle systemBarStyle2 = SystemBarStyle.auto(lightScrim, darkScrim);
        // The status bar is transparent and the navigation bar gets the default scrims; the
        // library picks the window setup for the SDK level.
        EdgeToEdge.enable(this, systemBarStyle, systemBarStyle2);

        // Wraps the content in a tracked composable lambda so the Compose runtime can recompose
        // it.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-1735448112, true, new ContentLambda(2, this));

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window2 = getWindow();
        View content2 = window2.getDecorView().findViewById(android.R.id.content);
        ViewGroup androidContent = (ViewGroup) content2;
        // If content was set earlier, the first child of the content frame may already be a
        // ComposeView. It is reused rather than stacking a second view. With no child, getChildAt
        // returns null and the check fails.
        View composeView = androidContent.getChildAt(0);
        ComposeView existingComposeView = null;
        if (composeView instanceof ComposeView) {
            existingComposeView = (ComposeView) composeView;

        }
        if (existingComposeView != null) {
            // A null parent context makes the view start its own root composition instead of
            // joining one.
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Owners are set on the decor view only where missing, because Compose looks them up
            // through the view tree and fails to attach without a lifecycle owner.
            if(ViewTreeLifecycleOwner.get(decorView2) == null) {
                ViewTreeLifecycleOwner.set(decorView2, this);
            }
            if(ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if(ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, params);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's state when the activity ends.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }
}
