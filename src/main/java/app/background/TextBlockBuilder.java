/*
 * Base for block elements that collect text lines and print them as a comma-separated,
 * two-space-indented block.
 */
package app.background;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public abstract class TextBlockBuilder implements BlockElement {
   public int limit;
   public final ArrayList lines;

   /**
    * Bit 1 of defaults discards the given limit in favour of Integer.MAX_VALUE.
    */
   public TextBlockBuilder(int limit, int defaults) {
      if ((defaults & 1) != 0) {
         limit = Integer.MAX_VALUE;
      }

      this.limit = limit;
      this.lines = new ArrayList();
   }

   public final String toIndentedString() {
      // Limit -1 means no truncation; lines a and b become "  a,\n  b" after indenting.
      String joined = CollectionsKt.joinToString(this.lines, ",\n", "", "", -1, "...", null);
      return StringsKt.prependIndent(joined, "  ");
   }
}
