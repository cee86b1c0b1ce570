/*
 * Holds an action source and its callback, with transform fixed to IndexedFunction.DEFAULT;
 * registry and lock are static, so every instance shares them.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashSet;

public final class ScopedAction {
   public static final LinkedHashSet registry = new LinkedHashSet();
   public static final Object lock = new Object();
   public final ActionSource source;
   public final Function0 transform;
   public final Lambda callback;

   public ScopedAction(ActionSource source, Function0 callback) {
      IndexedFunction transform = IndexedFunction.DEFAULT;
      this.source = source;
      this.transform = transform;
      // The callback must be a Lambda subclass, or this cast throws ClassCastException.
      this.callback = (Lambda)callback;
   }
}
