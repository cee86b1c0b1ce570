package com.selvitec.guard;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import background.BaseActivity;
import background.BarStyle;
import background.ComposableContent;
import background.ComposeHostView;
import background.ContentLambda;
import background.ContextAvailableListener;
import background.ContextTracker;
import background.EdgeToEdgeApi28;
import background.EdgeToEdgeApi29;
import background.EdgeToEdgeApi30;
import background.EdgeToEdgeApi35;
import background.EdgeToEdgeConfig;
import background.EdgeToEdgeHostView;
import background.EdgeToEdgeSetup;
import background.EdgeToEdgeStrategy;
import background.InjectedDependencies;
import background.LayoutConstants;
import background.NullChecks;
import app.background.OptimizerScreens;
import background.ScrimDetector;
import app.background.SearchIconHolder;
import background.SplashScreen31;
import background.SplashScreenLegacy;
import app.background.TextColors;
import background.ViewModelFactory;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@AndroidEntryPoint
public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectedDependencies injectedDeps;

    public MainActivity() {
        // This is registered in the constructor so the listener exists before onCreate.
        ContextAvailableListener listener = new ContextAvailableListener(this);
        ContextTracker tracker = this.contextTracker;
        BaseActivity context = tracker.context;
        // Notify at once if the context is already available
        if (context != null) {
            listener.onContextAvailable(context);
        }
        tracker.listeners.add(listener);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                (ViewModelFactory) defaultFactory.getValue());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        Object lock;
        // Double-checked locking: the volatile field makes the unlocked read valid, and the second
        // check under the lock ensures only one ActivityComponentManager is ever created, even
        // with concurrent callers.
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
        // This is the only super.onCreate call; onCreate must not call it again. The splash screen
        // is installed before it.
        super.onCreate(bundle);
        // The holder is set only when the application is a GeneratedComponentManager; otherwise it
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.defaultExtras());
            }
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new SplashScreen31(this) : new SplashScreenLegacy(8, this)).install();


        this.initSavedStateHandle(bundle);
        ScrimDetector lambda = new ScrimDetector(24);
        BarStyle systemBarStyle = new BarStyle(0, 0, lambda);
        int lightScrim = EdgeToEdgeConfig.lightScrim;
        int darkScrim = EdgeToEdgeConfig.darkScrim;
        lambda = new ScrimDetector(24);
        BarStyle systemBarStyle2 = new BarStyle(lightScrim, darkScrim, lambda);
        View decorView = getWindow().getDecorView();
        NullChecks.checkExpressionNotNull(decorView, "getDecorView(...)");

        // The strategy is cached in a static field, so the SDK check runs once per process. For
        // example, SDK 33 gets EdgeToEdgeApi30 and SDK 27 gets the base EdgeToEdgeStrategy.
        EdgeToEdgeStrategy strategy = EdgeToEdgeConfig.strategy;
        if (strategy == null) {
            if (sdk >= 35) {
                strategy = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                strategy = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                strategy = new EdgeToEdgeApi29();
            } else {
                strategy = sdk >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeStrategy();
            }
            EdgeToEdgeConfig.strategy = strategy;
        }

        EdgeToEdgeSetup edgeToEdgeSetup = new EdgeToEdgeSetup(strategy, systemBarStyle, systemBarStyle2, this, decorView, 0);
        ViewGroup view = (ViewGroup) decorView;
        View child = null;
        int i = 0;
        // If any decor child is already tagged with an EdgeToEdgeStrategy, no second host view is
        // added.
        int count = view.getChildCount();
        // Add the host view only if no child is already tagged with a strategy
        while (true) {
            if (i >= count) {
                Context context = view.getContext();
                final EdgeToEdgeHostView edgeToEdgeHostView = new EdgeToEdgeHostView(edgeToEdgeSetup, context);
                View view2 = edgeToEdgeHostView;
                // The tag is what the loop above looks for, so this view is added only once.
                view2.setTag(strategy);
                // The host view is GONE and never draws; it only carries the setup.
                view2.setVisibility(8);
                view2.setWillNotDraw(true);
                view.addView(view2);
                break;
            } else {
                child = view.getChildAt(i);
                i++;
                // A null child inside the counted range is treated as an index error, not skipped.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (child.getTag() instanceof EdgeToEdgeStrategy) {
                    break;
                }
            }
        }
        // The setup runs before the strategy is applied to the window.
        edgeToEdgeSetup.run();
        Window window = getWindow();
        NullChecks.checkExpressionNotNull(window, "getWindow(...)");
        strategy.applyTo(window);

        var content = new ComposableContent(new ContentLambda(2,this),true,-1735448112);

        ViewGroup.LayoutParams params = LayoutConstants.defaultParams;
        Window window2 = getWindow();
        View content2 = window2.getDecorView().findViewById(android.R.id.content);
        ViewGroup androidContent = (ViewGroup) content2;
        // An empty content frame yields null here, which falls through to creating a new host
        // view.
        View composeView = androidContent.getChildAt(0);
        ComposeHostView existingComposeView = null;
        if (composeView instanceof ComposeHostView) {
            existingComposeView = (ComposeHostView) composeView;

        }
        // An existing host view is reused, and only its content is replaced.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Owners are set only when absent, so any already present on the decor view are kept.
            // They are set before setContentView adds the new view.
            if(SearchIconHolder.getOwner(decorView2) == null) {
                SearchIconHolder.setOwner(decorView2, this);
            }
            if(TextColors.getOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if(OptimizerScreens.findViewTreeOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, params);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null if the application was not a GeneratedComponentManager.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }
}
