/*
 * Routes Activity lifecycle events into a LifecycleRegistry. registerLifecycleDispatcher installs
 * the reporting hooks on an activity, and dispatchEvent forwards a single event to the activity's
 * registry when it has one.
 */
package app.background;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleEvents {
   public static void registerLifecycleDispatcher(Activity activity) {
      // From API 29 the activity lifecycle callbacks report events directly; the headless
      // ReportFragment below is added on every version.
      if (Build.VERSION.SDK_INT >= 29) {
         ReportFragment.LifecycleCallbacks.Companion.getClass();
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      FragmentManager fm = activity.getFragmentManager();
      // The tag lookup keeps a repeated call from adding a second fragment;
      // executePendingTransactions makes the commit take effect at once instead of later on the
      // main loop.
      if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fm.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fm.executePendingTransactions();
      }
   }

   public static void dispatchEvent(Activity activity, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Nothing happens unless the activity is a LifecycleOwner whose getLifecycle returns a LifecycleRegistry;
      // null fails the instanceof check.
      if (activity instanceof LifecycleOwner) {
         Lifecycle target = ((LifecycleOwner)activity).getLifecycle();
         if (target instanceof LifecycleRegistry) {
            ((LifecycleRegistry) target).handleLifecycleEvent(event);
         }
      }

   }
}
