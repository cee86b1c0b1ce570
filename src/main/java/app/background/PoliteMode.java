/*
 * Marker value: every PoliteMode equals every other, hashes to 0 and prints as "Polite".
 */
package app.background;

public final class PoliteMode {
   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof PoliteMode)) {
         return false;
      }
      ((PoliteMode) o).getClass();
      return true;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public final String toString() {
      return "Polite";
   }
}
