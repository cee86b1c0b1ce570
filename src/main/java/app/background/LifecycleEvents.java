package app.background;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleEvents {
   /**
    * From API 29 lifecycle callbacks are registered directly, but the report fragment is still
    * added on every version.
    */
   public static void registerLifecycleDispatcher(Activity activity) {
      if (Build.VERSION.SDK_INT >= 29) {
         LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
         activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
      }

      FragmentManager fm = activity.getFragmentManager();
      // The tag lookup keeps a second call from adding another fragment.
      if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fm.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Runs the commit now, so the fragment can be found by tag before this method returns.
         fm.executePendingTransactions();
      }
   }

   public static void dispatchEvent(Activity activity, LifecycleEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Nothing happens unless the activity is a PaintProvider whose getPaint returns a Target;
      // null fails the instanceof check.
      if (activity instanceof PaintProvider) {
         Target target = ((PaintProvider)activity).getPaint();
         if (target instanceof Target) {
            target.dispatch(event);
         }
      }

   }
}
