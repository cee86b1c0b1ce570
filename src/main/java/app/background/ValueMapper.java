/*
 * A one-argument function chosen by variant. Variant 0 applies the source state as the alpha of a
 * graphics layer. Any other variant converts a Dp from the state into a horizontal pixel offset.
 */
package app.background;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueMapper extends Lambda implements Function1 {
   public final int variant;
   public final State source;

   public ValueMapper(State source, int variant) {
      super(1);
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
      case 0:
         ((GraphicsLayerScope) value).setAlpha(((Number) this.source.getValue()).floatValue());
         return Unit.INSTANCE;
      default: {
         // The Dp is rounded to pixels using the supplied density and packed with a vertical
         // component of 0. The wrapped offset is returned instead of Unit.
         long packed = IntOffsetKt.IntOffset(DpValues.roundToPx((Density) value, ((Dp) this.source.getValue()).getValue()), 0);
         return DpValues.intOffset(packed);
      }
      }
   }
}
