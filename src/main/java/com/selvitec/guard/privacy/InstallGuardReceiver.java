/*
 * Listens for package broadcasts and hands each one about another app to background work. Each
 * onReceive first injects its dependency once, then reads the package name from the intent's data
 * URI. Intents with no URI, no name, or this app's own package name are dropped. Otherwise it
 * holds the broadcast open with goAsync and launches a PackageRemovedTask on a shared scope that
 * runs on the IO dispatcher.
 */
package com.selvitec.guard.privacy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.background.AppComponentImpl;
import app.background.InstallDependency;
import app.background.PackageRemovedTask;
import app.background.ReceiverEntryPoint;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@AndroidEntryPoint
public final class InstallGuardReceiver extends BroadcastReceiver {
  /**
   * Stays null until the first onReceive runs inject.
   */
  public InstallDependency installDependency;

  public final CoroutineScope scope;

  public InstallGuardReceiver() {
    super();
    // The supervisor job keeps one failed task from cancelling the scope, so later broadcasts can
    // still launch work.
    this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Runs before anything else, so installDependency is set before any task is launched.
    inject(context, intent);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    final Uri uri = intent.getData();
    if (uri == null) {
      return;
    }
    // For a URI such as "package:com.example" this yields "com.example".
    String packageName = uri.getSchemeSpecificPart();
    // Ignore events about this app itself
    if (packageName == null || packageName.equals(context.getPackageName())) {
      return;
    }
    // The system keeps the broadcast open until finish() is called on this PendingResult, which is
    // passed into the task.
    final PendingResult pendingResult = goAsync();
    PackageRemovedTask task = new PackageRemovedTask(intent, this, packageName, pendingResult, null);
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
  }

  /**
   * Volatile, so a thread that reads true also sees the installDependency assigned before it.
   */
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  public final void inject(Context context, Intent intent) {
    // Double-checked locking: the lock is only taken until the first injection has finished.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          InstallGuardReceiver broadcastReceiver = UnsafeCasts.unsafeCast(this);
          broadcastReceiver.installDependency = 
              (InstallDependency) ((AppComponentImpl) entryPoint).installDependencyProvider.get();
          injected = true;
        }
      }
    }
  }
}
