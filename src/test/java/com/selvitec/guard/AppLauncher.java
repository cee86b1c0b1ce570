package com.selvitec.guard;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import com.selvitec.guard.ui.viewmodel.ProcessMemoryShadow;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" for a person: launches MainActivity (through the manifest's Application) under
 * Robolectric, lets it run, clicks the texts listed in -Dapp.clicks (comma separated) one after
 * another, prints what the screen shows and writes a PNG after the start and after every click
 * into -Dapp.out (target/app-run). It feeds what a device always has: an external storage dir,
 * per-process memory (the tests' ProcessMemoryShadow answers getProcessMemoryInfo) and a battery reading.
 * Not a test (its name matches no surefire include); run it with:  mvn -Prun-app test
 *   e.g. mvn -Prun-app test -Dapp.clicks="Skip,Privacy,Battery,Home" -Dapp.millis=2000
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ProcessMemoryShadow.class)
public class AppLauncher {

    @After
    public void drainMainLooper() {
        ComposeTestSupport.drainMainLooper();
    }

    @Test
    public void run() throws InterruptedException {
        String clicks = System.getProperty("app.clicks", "Skip,Privacy,Optimizer,Battery,Anti-Theft,Home");
        long millis = Long.getLong("app.millis", 1000L);
        File out = new File(System.getProperty("app.out", "target/app-run"));

        // The Security screen's dial turns forever: with a paused choreographer a frame doesn't move the clock.
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 3950)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The root waits for the stored onboarding flag, which DataStore reads on its own thread; a
        // fresh start shows the onboarding, whose pager shows its page after its buttons (and fades it in).
        RootTestSupport.settleUntilText(activity, activity.getString(R.string.onboarding_welcome_title));
        ComposeTestSupport.settle(millis);
        int step = 0;
        show(activity, out, step++, "start");
        for (String text : clicks.split(",")) {
            if (text.isBlank()) continue;
            ComposeTestSupport.click(activity, text.trim());
            settle(millis);
            show(activity, out, step++, "click-" + text.trim());
        }
        controller.pause().stop().destroy();
    }

    /** Steps the main looper for millis of real time as well: background work (Room, IO) runs on real threads. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 16) {
            ComposeTestSupport.settle(16);
            Thread.sleep(16);
        }
    }

    private static void show(Activity activity, File dir, int step, String what) {
        String name = String.format("%02d-%s.png", step, what.replaceAll("[^A-Za-z0-9]+", "_"));
        File png = ComposeTestSupport.screenshot(activity, new File(dir, name));
        System.out.println("[app] " + what + " -> " + png.getPath());
        System.out.println("[app]   screen: " + ComposeTestSupport.texts(activity));
        System.out.println("[app]   selected: " + ComposeTestSupport.selectedTexts(activity));
    }
}
