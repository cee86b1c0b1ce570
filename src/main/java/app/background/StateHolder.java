/*
 * Keeps a two-argument function for later use.
 */
package app.background;

import kotlin.jvm.functions.Function2;

public final class StateHolder {
   public final Function2 source;

   public StateHolder(Function2 source) {
      this.source = source;
   }
}
