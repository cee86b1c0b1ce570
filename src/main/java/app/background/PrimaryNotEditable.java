package app.background;

/**
 * Marker value: every PrimaryNotEditable equals every other, shares one fixed hash constant and
 * prints as "PrimaryNotEditable".
 */
public final class PrimaryNotEditable {
   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof PrimaryNotEditable)) {
         return false;
      }
      ((PrimaryNotEditable) o).getClass();
      return true;
   }

   @Override
   public final int hashCode() {
      return 1790663445;
   }

   @Override
   public final String toString() {
      return "PrimaryNotEditable";
   }
}
