/*
 * Reports whether a character sequence is a platform PrecomputedText; a null sequence fails the
 * instanceof test and gives false.
 */
package app.background;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends TextCheck {
   @Override
   public final boolean isPrecomputed(CharSequence sequence) {
      boolean precomputed;
      if (sequence instanceof PrecomputedText) {
         precomputed = true;
      } else {
         precomputed = false;
      }

      return precomputed;
   }

   public PrecomputedTextCheck() {
      super(0);
   }
}
