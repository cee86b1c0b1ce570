package app.background;

import androidx.compose.runtime.Composer;

public final class EmptyHolder {
   /**
    * The runtime's own Composer.Empty sentinel, read once when the class loads.
    */
   public static final Object empty = Composer.Companion.getEmpty();
}
