/*
 * Looks up the system notification service from the given context once, at construction, and keeps
 * it in a final field.
 */
package app.background;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {

    public final NotificationManager notificationManager;

    public NotificationHelper2(final Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    static {
        new HashSet<>();
    }
}
