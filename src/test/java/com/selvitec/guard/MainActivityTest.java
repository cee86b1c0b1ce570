package com.selvitec.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app starts on Home with the bottom bar, and a bar item switches the destination. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ComposeTestSupport.drainMainLooper();
    }

    private MainActivity start() {
        // The root shows onboarding until its completion is stored (OnboardingScreenTest covers it).
        RootTestSupport.completeOnboarding(ApplicationProvider.getApplicationContext());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RootTestSupport.settleUntilText(controller.get(), "Home");
        return controller.get();
    }

    @Test
    public void startsOnHomeWithTheBottomBar() {
        MainActivity activity = start();
        List<String> texts = ComposeTestSupport.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Home", "Privacy", "Optimizer", "Battery", "Anti-Theft")));
        // The Home destination's dashboard.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Quick Scan", "Recent Activity")));
        // The bar marks the item of the current destination: the NavHost starts at HomeRoute.
        assertEquals(Collections.singletonList("Home"), ComposeTestSupport.selectedTexts(activity));
    }

    @Test
    public void barItemNavigatesToItsRoute() {
        MainActivity activity = start();
        ComposeTestSupport.click(activity, "Battery");
        ComposeTestSupport.settle(500);
        // The Battery screen's own selected tab counts too; the bar has moved from Home to Battery.
        List<String> selected = ComposeTestSupport.selectedTexts(activity);
        assertTrue(selected.toString(), selected.contains("Battery") && !selected.contains("Home"));
        ComposeTestSupport.click(activity, "Home");
        ComposeTestSupport.settle(500);
        assertEquals(Collections.singletonList("Home"), ComposeTestSupport.selectedTexts(activity));
    }
}
