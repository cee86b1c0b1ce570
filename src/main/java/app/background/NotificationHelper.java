package app.background;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.selvitec.guard.R;

public final class NotificationHelper {
   public final Application application;
   public SystemEventReceiver pendingState;
   public boolean isShown;
   public boolean isActive;
   public long lastUpdateTime;

   public NotificationHelper(Application app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.application = app;
   }

   /**
    * Posts to the "charge_guard_channel" channel, which must exist for the notification to show on
    * Android 8 and later.
    */
   public final void showNotification(String title, int notificationId, String message) {
      NotificationManager manager = this.application.getSystemService(NotificationManager.class);
      NotificationBuilder builder = new NotificationBuilder(this.application, "charge_guard_channel");
      // Title and text pass through a length limit before use.
      builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
      builder.contentText = NotificationBuilder.limitCharSequenceLength(message);
      builder.notification.icon = R.drawable.ic_notification;
      builder.priority = 1;
      builder.addFlag(16);
      Notification notification = builder.build();
      Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
      // Reusing an id replaces the notification already shown under it.
      manager.notify(notificationId, notification);
   }
}
