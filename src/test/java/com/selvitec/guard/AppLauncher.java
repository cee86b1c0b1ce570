package com.selvitec.guard;

import android.app.Activity;
import android.os.Environment;

import com.selvitec.guard.ui.viewmodel.ProcessMemoryShadow;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" for a person: launches MainActivity (through the manifest's Application) under
 * Robolectric, lets it run, clicks the texts listed in -Dapp.clicks (comma separated) one after
 * another, prints what the screen shows and writes a PNG after the start and after every click
 * into -Dapp.out (target/app-run). It feeds what a device always has: an external storage dir and
 * per-process memory (the tests' ProcessMemoryShadow answers getProcessMemoryInfo).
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
    public void run() {
        String clicks = System.getProperty("app.clicks", "Skip,Privacy,Optimizer,Battery,Anti-Theft,Home");
        long millis = Long.getLong("app.millis", 1000L);
        File out = new File(System.getProperty("app.out", "target/app-run"));

        // The Security screen's dial turns forever: with a paused choreographer a frame doesn't move the clock.
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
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
            ComposeTestSupport.settle(millis);
            show(activity, out, step++, "click-" + text.trim());
        }
        controller.pause().stop().destroy();
    }

    private static void show(Activity activity, File dir, int step, String what) {
        String name = String.format("%02d-%s.png", step, what.replaceAll("[^A-Za-z0-9]+", "_"));
        File png = ComposeTestSupport.screenshot(activity, new File(dir, name));
        System.out.println("[app] " + what + " -> " + png.getPath());
        System.out.println("[app]   screen: " + ComposeTestSupport.texts(activity));
        System.out.println("[app]   selected: " + ComposeTestSupport.selectedTexts(activity));
    }
}
