package app.background;

public final class EmptyHolder {
   /**
    * A single shared instance built with argument 0 when the class loads.
    */
   public static final ComposerEmpty empty = new ComposerEmpty(0);
}
