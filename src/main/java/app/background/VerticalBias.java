/*
 * Places content vertically by a bias from -1 to 1 within a range, with value semantics based on
 * the bias.
 */
package app.background;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   public final int computeOffset(int start, int end) {
      // Uses half the span times (1 + bias), rounded. For a span of 0 to 100, bias -1 gives 0,
      // bias 0 gives 50 and bias 1 gives 100.
      return Math.round((1 + this.bias) * ((end - start) / 2.0F));
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof VerticalBias)) {
         return false;
      }
      VerticalBias other = (VerticalBias) o;
      // Float.compare keeps equality consistent with Float.hashCode, including for NaN.
      return Float.compare(this.bias, other.bias) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return new StringBuilder("Vertical(bias=").append(this.bias).append(')').toString();
   }
}
