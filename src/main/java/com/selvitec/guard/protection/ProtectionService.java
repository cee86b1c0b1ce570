/*
 * Runs real-time protection as a foreground service. onCreate fills the service's fields from the
 * app's dependency component. Each start command posts an ongoing minimum-priority notification
 * and enters the foreground. It also replaces the package-added receiver and starts a single
 * MonitorTask loop on the Default dispatcher. onDestroy unregisters the receiver and cancels the
 * scope, which stops the loop.
 */
package com.selvitec.guard.protection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.background.Analyzer;
import app.background.AppHolder2;
import app.background.AuditLog;
import app.background.MonitorTask;
import app.background.NotificationHelper;
import app.background.AppComponentImpl;
import app.background.ScanEngine;
import app.background.ServiceComponentImpl;
import app.background.ServiceEntryPoint;
import app.background.SettingsStore;
import app.background.SystemEventReceiver;

import com.selvitec.guard.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@AndroidEntryPoint
public final class ProtectionService extends Service implements GeneratedComponentManagerHolder {
  public static final int DEFAULT_STATE = 0;

  /**
   * Set by inject; getNotificationHelper throws if it is read before that.
   */
  public NotificationHelper notificationHelper;

  public ScanEngine scanEngine;

  public SettingsStore settingsStore;

  public Analyzer analyzer;

  public AppHolder2 appRegistry;

  /**
   * Replaced on each start command and unregistered in onDestroy.
   */
  public SystemEventReceiver packageReceiver;

  /**
   * Null until the first start command; a non-null value means the monitor loop has already been
   * launched.
   */
  public Job monitorJob;

  public AuditLog auditLog;

  public final CoroutineScope scope;

  public ProtectionService() {
    super();
    // One parent job for every coroutine here, so cancelling the scope in onDestroy stops them
    // all.
    this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null)));
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is only started.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // onCreate injects the fields before onStartCommand is called, so the helper is already set
    // here.
    NotificationHelper helper = getNotificationHelper();
    NotificationCompat.Builder builder = new NotificationCompat.Builder(helper.application, "protection_service");
    builder.setSmallIcon(R.drawable.ic_notification);
    builder.setContentTitle("Example Shield");
    builder.setContentText("Real-time protection is active");
    // -2 equals PRIORITY_MIN, which makes the notification as unobtrusive as possible.
    builder.setPriority(-2);
    builder.setContentIntent(helper.createContentIntent());
    builder.setOngoing(true);
    Notification notification = builder.build();
    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
    // Every call uses the same id, so repeated start commands update one notification instead of
    // posting new ones.
    startForeground(1005, notification);
    // Unregister the old receiver before creating a new one, so a repeated start command does not
    // leave two registered.
    if (packageReceiver != null) {
      unregisterReceiver(packageReceiver);
    }
    packageReceiver = new SystemEventReceiver(2, this);
    IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    // Package-added broadcasts carry a "package:" data URI, and a filter without this scheme would
    // not match them.
    filter.addDataScheme("package");
    registerReceiver(packageReceiver, filter);
    // A later start command keeps the running monitor loop rather than adding another.
    if (monitorJob == null) {
      monitorJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonitorTask(this, null));
    }
    // START_STICKY asks the system to recreate the service after it is killed; the intent argument
    // is not read here.
    return START_STICKY;
  }

  public final NotificationHelper getNotificationHelper() {
    NotificationHelper local = notificationHelper;
    if (local == null) {
      // Raises UninitializedPropertyAccessException; the throw after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
      throw null;
    }
    return local;
  }

  @Override
  public void onDestroy() {
    SystemEventReceiver receiver = packageReceiver;
    if (receiver != null) {
      unregisterReceiver(receiver);
    }
    // Cancels the monitor job along with any other child of the scope.
    CoroutineScopeKt.cancel(scope, null);
    super.onDestroy();
  }

  /**
   * The {@link ServiceComponentManager} for this service
   */
  public volatile ServiceComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  @Override
  public ServiceComponentManager componentManager() {
    // Double-checked locking creates the manager only once, even if it is reached from several
    // threads.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager =
              new ServiceComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    // No lock, unlike the receiver; it is called from onCreate, and the flag stops a second call
    // from injecting again.
    if (!injected) {
      injected = true;
      ServiceEntryPoint entryPoint = ((ServiceEntryPoint) generatedComponent());
      ProtectionService service = UnsafeCasts.unsafeCast(this);
      
      // All six injected fields come from the app-level component reached through the service
      // component; packageReceiver and monitorJob are set by the service itself.
      AppComponentImpl component = ((ServiceComponentImpl) entryPoint).component;
      
      service.notificationHelper = (NotificationHelper) component.notificationHelperProvider.get();
      service.scanEngine = (ScanEngine) component.scanEngineProvider.get();
      service.settingsStore = (SettingsStore) component.settingsStoreProvider.get();
      service.analyzer = (Analyzer) component.analyzerProvider.get();
      service.appRegistry = (AppHolder2) component.appRegistryProvider.get();
      service.auditLog = (AuditLog) component.auditLogProvider.get();
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so every field is set before any later lifecycle
    // callback uses it.
    inject();
    super.onCreate();
  }
}
