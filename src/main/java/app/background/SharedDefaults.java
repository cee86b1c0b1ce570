package app.background;

/**
 * Both defaults are built once at class load and shared by every caller.
 */
public final class SharedDefaults {
   public static final SharedDefaults instance = new SharedDefaults();
   public static final FloatRangeSpec defaultSpring;
   public static final ValueHandler defaultHandler;

   static {
      defaultSpring = SpacerDefIndex.createSpec(7, null);
      defaultHandler = new ValueHandler();
   }
}
