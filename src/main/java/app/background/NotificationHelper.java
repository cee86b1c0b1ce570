/*
 * Posts the app's notifications and runs a charge guard. Construction creates three notification
 * channels, so they exist before anything is posted. start registers a battery-change receiver at
 * most once, handing it this helper; stop unregisters it and clears the charge start time and the
 * high-charge flag. Calls are expected in the order start then stop, but stop also works without a
 * prior start.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationCompat;

import com.selvitec.guard.R;

public final class NotificationHelper {
   public final Application application;
   public SystemEventReceiver pendingState;
   public boolean highChargeNotified;
   public boolean isActive;
   public long chargeStartTime;

   public NotificationHelper(Application app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.application = app;
      createChannels();
   }

   public final void showNotification(String title, int notificationId, String message) {
      NotificationManager manager = this.application.getSystemService(NotificationManager.class);
      // Every notification from this method goes on the charge guard channel, whatever its title.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this.application, "charge_guard_channel");
      builder.setContentTitle(title);
      builder.setContentText(message);
      builder.setSmallIcon(R.drawable.ic_notification);
      // Priority 1 is NotificationCompat.PRIORITY_HIGH, which applies on versions without
      // channels; auto-cancel removes the notification when it is tapped.
      builder.setPriority(1);
      builder.setAutoCancel(true);
      Notification notification = builder.build();
      Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
      // Posting with an id that is already shown replaces that notification instead of adding a
      // second one.
      manager.notify(notificationId, notification);
   }

   /** Opens the app (its launcher activity) when a notification is tapped. */
   public final PendingIntent createContentIntent() {
      Intent launch = this.application.getPackageManager().getLaunchIntentForPackage(this.application.getPackageName());
      // When there is no launcher activity it falls back to a bare intent limited to this package;
      // NEW_TASK is required to start an activity from a non-activity context and CLEAR_TOP reuses
      // an existing instance.
      Intent intent = (launch != null ? launch : new Intent().setPackage(this.application.getPackageName())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Request code 0 with UPDATE_CURRENT makes every call refresh the same PendingIntent rather
      // than create new ones; IMMUTABLE is required for PendingIntents from API 31.
      return PendingIntent.getActivity(this.application, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
   }

   /** Starts the charge guard: battery broadcasts go to SystemEventReceiver mode 1. */
   public final void start() {
      // The early return stops a second receiver from being registered for the same broadcast.
      if (this.isActive) {
         return;
      }
      this.pendingState = new SystemEventReceiver(1, this);
      // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
      // after registering and then each change.
      this.application.registerReceiver(this.pendingState, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      this.isActive = true;
   }

   /** Stops the charge guard and forgets the charging session. */
   public final void stop() {
      // The null check lets stop run before start or twice; unregistering a receiver that is not
      // registered throws IllegalArgumentException.
      if (this.pendingState != null) {
         this.application.unregisterReceiver(this.pendingState);
         this.pendingState = null;
      }
      this.isActive = false;
      this.chargeStartTime = 0L;
      this.highChargeNotified = false;
   }

   /** The channels the app posts on: the protection service, the install alert and the charge guard. */
   private void createChannels() {
      NotificationManager manager = this.application.getSystemService(NotificationManager.class);
      // Re-creating a channel with an existing id does not add a second one, so building this
      // helper more than once leaves three channels.
      manager.createNotificationChannel(new NotificationChannel("protection_service", "Real-time protection", NotificationManager.IMPORTANCE_MIN));
      manager.createNotificationChannel(new NotificationChannel("install_guard", "New app installs", NotificationManager.IMPORTANCE_DEFAULT));
      manager.createNotificationChannel(new NotificationChannel("charge_guard_channel", "Charge guard", NotificationManager.IMPORTANCE_HIGH));
   }
}
