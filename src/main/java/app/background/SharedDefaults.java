/*
 * Shared singleton with a spring spec of damping ratio 1, which does not bounce, and stiffness
 * 1500, plus the library's default bring-into-view spec.
 */
package app.background;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class SharedDefaults {
   public static final SharedDefaults instance = new SharedDefaults();
   public static final SpringSpec defaultSpring;
   public static final BringIntoViewSpec defaultHandler;

   static {
      defaultSpring = AnimationSpecKt.spring(1.0f, 1500.0f, null);
      defaultHandler = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
   }
}
