/*
 * Broadcast receiver whose mode picks one of three jobs for its target. Mode 0 turns system
 * battery and storage broadcasts into a boolean state on a constraint tracker. Mode 1 reads
 * battery extras to raise charging notifications. Any other mode announces a newly installed
 * package, with a verdict from the protection service's scan engine. The target is cast without a
 * check, so its type must match the mode.
 */
package app.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

import com.selvitec.guard.R;
import com.selvitec.guard.protection.ProtectionService;

import kotlin.jvm.internal.Intrinsics;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Typed by mode: a BroadcastReceiverConstraintTracker for 0, a NotificationHelper for 1, and a
     * ProtectionService otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public SystemEventReceiver(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object target = this.target;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // mode 0 feeds a state tracker, mode 1 watches charging, any other mode reports installed packages
        switch(mode) {
            case 0: {
                BroadcastReceiverConstraintTracker tracker = (BroadcastReceiverConstraintTracker)target;
                // The tracker subtype picks the branch: the charging tracker, the battery-not-low
                // tracker, and any other tracker handled as the storage-not-low tracker.
                switch(tracker instanceof BatteryChargingTracker ? 0 : tracker instanceof BatteryNotLowTracker ? 1 : 2) {
                    case 0: {
                        String action = intent.getAction();
                        // Broadcasts without an action are ignored and leave the tracker state
                        // unchanged.
                        if(action == null) {
                            return;
                        }
                        Logger log = Logger.get();
                        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
                        log.getClass();
                        // Both the charging and discharging actions and the power connected and
                        // disconnected actions map to true and false; any other action changes
                        // nothing.
                        switch(action) {
                            case "android.os.action.CHARGING": {
                                tracker.setState(Boolean.TRUE);
                                return;
                            }
                            case "android.intent.action.ACTION_POWER_CONNECTED": {
                                tracker.setState(Boolean.TRUE);
                                return;
                            }
                            case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                                tracker.setState(Boolean.FALSE);
                                return;
                            }
                            case "android.os.action.DISCHARGING": {
                                tracker.setState(Boolean.FALSE);
                            }
                        }
                        return;
                    }
                    case 1: {
                        if(intent.getAction() == null) {
                            return;
                        }
                        Logger log = Logger.get();
                        String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
                        intent.getAction();
                        log.getClass();
                        String batteryAction = intent.getAction();
                        if(batteryAction != null) {
                            // The hash is a quick filter, and equals still confirms the exact
                            // action before the state changes.
                            int hash = batteryAction.hashCode();
                            if(hash == -1980154005) {
                                if(batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                    // Battery okay means the battery is not low, so the state
                                    // becomes true; BATTERY_LOW sets it to false.
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                }
                            }
                            else if(hash == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                tracker.setState(Boolean.FALSE);
                            }
                        }
                        return;
                    }
                    // Every inner branch returns, so mode 0 never falls through into the mode 1
                    // case.
                    default: {
                        if(intent.getAction() == null) {
                            return;
                        }
                        Logger log = Logger.get();
                        String code = Logger.tagWithPrefix("StorageNotLowTracker");
                        intent.getAction();
                        log.getClass();
                        String storageAction = intent.getAction();
                        if(storageAction != null) {
                            int hash = storageAction.hashCode();
                            if(hash == -1181163412) {
                                // Storage low sets the state to false and storage ok sets it to
                                // true, so the state means "storage not low".
                                if(storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                }
                            }
                            else if(hash == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                tracker.setState(Boolean.TRUE);
                            }
                        }
                        return;
                    }
                }
            }
            case 1: {
                NotificationHelper monitor = (NotificationHelper)target;
                monitor.getClass();
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                int status = intent.getIntExtra("status", -1);
                // Percent is 0 when level or scale is missing; otherwise it uses integer division,
                // so level 160 of scale 200 gives 80 and level 159 gives 79.
                int percent = level < 0 || scale <= 0 ? 0 : level * 100 / scale;
                // Status 2 and 5 are BatteryManager's charging and full statuses, so both count as
                // plugged in.
                int charging = status == 2 || status == 5 ? 1 : 0;
                // The start time is recorded only on the first charging broadcast, so later
                // broadcasts keep it; unplugging clears it and re-arms the 80% alert.
                if(charging != 0 && monitor.chargeStartTime == 0L) {
                    monitor.chargeStartTime = System.currentTimeMillis();
                }
                else if(charging == 0) {
                    monitor.chargeStartTime = 0L;
                    monitor.highChargeNotified = false;
                }
                // The 80% alert fires once per charging session, guarded by highChargeNotified
                // until the charger is unplugged.
                if(charging != 0 && percent >= 80 && !monitor.highChargeNotified) {
                    monitor.highChargeNotified = true;
                    monitor.showNotification("Battery at " + percent + "%", 3001, "Unplug to preserve battery life. Charging above 80% accelerates battery wear.");
                }
                // No once-only flag guards this alert, so every broadcast at 100% after more than
                // 30 minutes (1,800,000 ms) calls showNotification again; 2,700,000 ms shows as 45
                // minutes.
                if(charging != 0 && percent >= 100 && monitor.chargeStartTime > 0L) {
                    long elapsed = System.currentTimeMillis() - monitor.chargeStartTime;
                    if(elapsed > 1800000L) {
                        monitor.showNotification("Fully charged — unplug recommended", 3002, "Prolonged charging accelerates battery wear. Your phone has been charging for " + elapsed / 60000L + " minutes.");
                    }
                }
                return;
            }
            default: {
                // In this mode only PACKAGE_ADDED is handled; every other action is ignored.
                if(Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_ADDED")) {
                    Uri data = intent.getData();
                    if(data != null) {
                        String packageName = data.getSchemeSpecificPart();
                        // Installs that replace an existing package carry the REPLACING extra and
                        // are skipped, so updates raise no alert.
                        if(packageName != null && !intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
                            NotificationHelper helper = ((ProtectionService)target).getNotificationHelper();
                            String title = packageName.concat(((ProtectionService)target).scanEngine.isSafe(packageName) ? " is safe" : " may be risky");
                            Context helperContext = helper.application;
                            // Posted on the install_guard channel at default priority (0); tapping
                            // fires the helper's content intent and auto-cancel dismisses the
                            // notification.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(helperContext, "install_guard");
                            builder.setSmallIcon(R.drawable.ic_notification);
                            builder.setContentTitle(title);
                            builder.setContentText("Tap for details");
                            builder.setPriority(0);
                            builder.setContentIntent(helper.createContentIntent());
                            builder.setAutoCancel(true);
                            Notification notification = builder.build();
                            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                            // The fixed id 1002 makes each new install notification replace the
                            // previous one instead of stacking.
                            helperContext.getSystemService(NotificationManager.class).notify(1002, notification);
                        }
                    }
                }
            }
        }
    }
}
