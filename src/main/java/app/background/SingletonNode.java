package app.background;

/**
 * Base node subclass with a shared instance of kind 3.
 */
public final class SingletonNode extends BaseNode {
   public static final SingletonNode INSTANCE = new SingletonNode(3);

   public SingletonNode(int kind) {
      super(kind);
   }
}
