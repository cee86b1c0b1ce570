/*
 * Switches the window's light status-bar and light navigation-bar appearance through WindowFlags,
 * passing flag value 16 or 8 when light is requested and 0 when it is not.
 */
package app.background;

import android.view.Window;

public final class WindowAppearance extends WindowBaseAppearance {
   @Override
   public final void setLightStatusBars(boolean light) {
      WindowFlags.setLightStatusBarFlag(this.window, light ? 16 : 0);
   }

   @Override
   public final void setLightNavigationBars(boolean light) {
      WindowFlags.setLightNavigationBarFlag(this.window, light ? 8 : 0);
   }

   public WindowAppearance(Window window) {
      super(window);
   }
}
