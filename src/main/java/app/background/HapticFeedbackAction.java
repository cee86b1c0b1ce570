/*
 * Performs haptic feedback constant 9 on a view; any kind other than 0 casts the view to
 * HapticSupportView first, which throws for other views.
 */
package app.background;

import android.view.View;

public final class HapticFeedbackAction implements Action {
   public final int kind;
   public final View view;

   public HapticFeedbackAction(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void performHaptic() {
      switch (this.kind) {
         case 0:
            this.view.performHapticFeedback(9);
            break;
         default:
            ((HapticSupportView)this.view).performHapticFeedback(9);
      }

   }
}
