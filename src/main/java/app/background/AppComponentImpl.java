/*
 * Holds the app-wide providers and hands them to Hilt's component chain: the application component
 * gives an activity-retained builder, that gives activity components, and those give Hilt a
 * view-model factory backed by viewModelProviders. Each singleton is a DoubleCheck provider set up
 * in the constructor, so nothing is created until the first get, after which every consumer
 * receives the same instance. View models are not cached here; each provider in the map builds a
 * new instance whenever Hilt's factory calls it. Builders check their required inputs at build and
 * throw if one was never set.
 */
package app.background;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import background.InjectedDependencies;

import com.selvitec.guard.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import com.selvitec.guard.data.local.SelvitecDatabase;
import com.selvitec.guard.ui.viewmodel.AntiTheftViewModel;
import com.selvitec.guard.ui.viewmodel.HomeViewModel;
import com.selvitec.guard.ui.viewmodel.OnboardingViewModel;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel;
import com.selvitec.guard.ui.viewmodel.SecurityViewModel;
import com.selvitec.guard.ui.viewmodel.SettingsViewModel;
import com.selvitec.guard.worker.ScanScheduler;
import com.selvitec.guard.ui.viewmodel.BatteryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The app's singleton component, written by hand the way Dagger writes a Hilt SingletonC: Hilt's
 * component managers look up its entry points and build the activity-retained, activity and
 * view-model components from it.
 */
public final class AppComponentImpl implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ReceiverEntryPoint {
    /**
     * Several providers call getApplicationContext on this and cast the result to Application.
     */
    public final Context context;

    /** The app's one database, built on first use. */
    public final Provider<SelvitecDatabase> databaseProvider;

    /**
     * Shared by onboarding, settings and MainActivity's injection, so all three read and write the
     * same preferences object.
     */
    public final Provider<UserPreferences> userPreferencesProvider;

    // Protection service, install guard and charge guard.
    public final Provider<NotificationHelper> notificationHelperProvider;
    public final Provider<ScanEngine> scanEngineProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<Analyzer> analyzerProvider;
    public final Provider<AppHolder2> appRegistryProvider;
    public final Provider<AuditLog> auditLogProvider;
    public final Provider<InstallDependency> installDependencyProvider;
    /** The app-risk scanner the Security screen and the Home quick scan share. */
    public final Provider<SecurityScanner> securityScannerProvider;

    /**
     * Only lambdas are stored, so construction creates nothing; providers that read other
     * providers do so at get time, which makes field order irrelevant.
     */
    public AppComponentImpl(Context context) {
        this.context = context;
        // DoubleCheck synchronises the first get so concurrent callers receive one database; the
        // file name fixes where Room stores it, so a different name would open an empty database.
        this.databaseProvider = DoubleCheck.provider(
                () -> Room.databaseBuilder(context, SelvitecDatabase.class, "selvitec_guard.db").build());
        this.userPreferencesProvider = DoubleCheck.provider(() -> new UserPreferences(context));
        // The cast relies on getApplicationContext returning the Application, which it does in an
        // app process.
        this.notificationHelperProvider = DoubleCheck.provider(() -> new NotificationHelper((Application) context.getApplicationContext()));
        this.scanEngineProvider = DoubleCheck.provider(() -> new ScanEngine(context));
        this.settingsStoreProvider = DoubleCheck.provider(() -> new SettingsStore(context));
        // Constructor references still go through DoubleCheck, so one Analyzer and one AuditLog
        // are shared.
        this.analyzerProvider = DoubleCheck.provider(Analyzer::new);
        this.appRegistryProvider = DoubleCheck.provider(() -> new AppHolder2((Application) context.getApplicationContext()));
        this.auditLogProvider = DoubleCheck.provider(AuditLog::new);
        // The first get also creates the database, scan engine, analyzer and settings store
        // singletons if they do not exist yet.
        this.installDependencyProvider = DoubleCheck.provider(() -> new InstallDependency(context,
                databaseProvider.get().installEventDao(), scanEngineProvider.get(), analyzerProvider.get(), settingsStoreProvider.get()));
        // Each SecurityScanner gets a new SignatureUpdateSource, but DoubleCheck means only one
        // scanner, and so one source, exists.
        this.securityScannerProvider = DoubleCheck.provider(() -> new SecurityScanner(context, new SignatureUpdateSource(context)));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder each time, each sharing this component's providers.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components get this component, so services reach the same singletons as the UI.
        return new ServiceComponentImpl.Builder(this);
    }

    /** The @HiltViewModel classes, each with the provider that creates it in a view-model component. */
    public Map<Class<?>, Provider<ViewModel>> viewModelProviders(SavedStateHandle savedStateHandle) {
        // A new map per call whose lambdas capture this component; view models get shared
        // singletons through it but are themselves new on each get.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(SecurityViewModel.class, () -> new SecurityViewModel(context, databaseProvider.get().scanHistoryDao(), securityScannerProvider.get()));
        map.put(ScanHistoryViewModel.class, () -> new ScanHistoryViewModel(databaseProvider.get().scanHistoryDao()));
        // OptimizerViewModel's four collaborators are created per view model, not shared.
        map.put(OptimizerViewModel.class, () -> new OptimizerViewModel(new ProcessManager(context), new StorageRepository(context), new FilterState(context), new AppHibernator(context)));
        map.put(SettingsViewModel.class, () -> new SettingsViewModel(userPreferencesProvider.get(), new ScanScheduler(context), databaseProvider.get().scanHistoryDao()));
        map.put(OnboardingViewModel.class, () -> new OnboardingViewModel(userPreferencesProvider.get()));
        // Each AntiTheftViewModel wraps its own AlertHelper built on this component's context.
        map.put(AntiTheftViewModel.class, () -> new AntiTheftViewModel(new AlertHelper(context)));
        map.put(BatteryViewModel.class, () -> new BatteryViewModel((Application) context.getApplicationContext(), databaseProvider.get().batterySnapshotDao(), notificationHelperProvider.get()));
        // databaseProvider returns the one database each time, so the four DAOs here all come from
        // it.
        map.put(com.selvitec.guard.ui.viewmodel.PrivacyViewModel.class, () -> new com.selvitec.guard.ui.viewmodel.PrivacyViewModel(new PermissionMonitor(context, databaseProvider.get().permissionEventDao(), databaseProvider.get().permissionSnapshotDao()), new PrivacyScorer(context), new NetworkUsageRepository(context, databaseProvider.get().networkEventDao()), new SensitiveDataDetector(context), new WifiSecurityChecker(context), databaseProvider.get().installEventDao(), new AppRepository(context)));
        // Home and Security view models share the singleton scanner, so both see the same scanner
        // state.
        map.put(HomeViewModel.class, () -> new HomeViewModel(context, databaseProvider.get().scanHistoryDao(),
                databaseProvider.get().installEventDao(), databaseProvider.get().permissionEventDao(), securityScannerProvider.get()));
        return map;
    }

    static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(AppComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull rejects null at the setter, while checkBuilderRequirement at build
            // throws IllegalStateException if the setter was never called.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final AppComponentImpl singletonC;
        /**
         * Created once per retained component and handed to Hilt's retained manager whenever it
         * asks.
         */
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        ActivityRetainedCImpl(AppComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl singletonC;
        private Activity activity;

        ActivityCBuilder(AppComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // build throws if activity was never set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC);
        }
    }

    /** The activity component: MainActivity's ContextAvailableListener injects through it. */
    public static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint {
        public final AppComponentImpl singletonC;

        ActivityCImpl(AppComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hilt's factory only needs the set of view-model classes, so the keys of a map built
            // with a null SavedStateHandle are copied with TRUE values; providers are fetched
            // again later through each view-model component.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> key : singletonC.viewModelProviders(null).keySet()) {
                keys.put(key, Boolean.TRUE);
            }
            // ViewModelCBuilder lets Hilt's factory build one view-model component per view model,
            // each with its own SavedStateHandle and lifecycle.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelCBuilder(singletonC));
        }

        public void injectMainActivity(MainActivity activity) {
            // Stores a new InjectedDependencies around the shared UserPreferences; this must run
            // before MainActivity reads injectedDeps.
            activity.injectedDeps = new InjectedDependencies(singletonC.userPreferencesProvider.get());
        }
    }

    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponentImpl singletonC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(AppComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both inputs must have been set by Hilt's factory before build, or it throws.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonC, savedStateHandle);
        }
    }

    static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final AppComponentImpl singletonC;
        private final SavedStateHandle savedStateHandle;

        ViewModelCImpl(AppComponentImpl singletonC, SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Builds a fresh map with this component's SavedStateHandle; Hilt picks the provider
            // for the requested class and calls get once.
            return singletonC.viewModelProviders(savedStateHandle);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models exist here, so assisted lookups always find nothing.
            return Collections.emptyMap();
        }
    }
}
