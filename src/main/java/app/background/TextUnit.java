/*
 * Wraps a packed long; equality and hash use that long alone, and toString names the unit type by
 * exact match against three values.
 */
package app.background;

public final class TextUnit {
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnit) {
         long otherValue = ((TextUnit)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return nameOf(this.packedValue);
   }

   // Maps the packed unit type to its display name
   public static String nameOf(long v) {
      // Matching is exact: 4294967296 is 2 to the 32nd and maps to Sp, 8589934592 is twice that
      // and maps to Em, so a value with any other bit set, such as 4294967297, prints Invalid.
      if (isSameValue(v, 0L)) {
         return "Unspecified";
      }

      if (isSameValue(v, 4294967296L)) {
         return "Sp";
      }

      if (isSameValue(v, 8589934592L)) {
         return "Em";
      }

      return "Invalid";
   }

   public static final boolean isSameValue(long v, long other) {
      return v == other;
   }
}
