/*
 * Builds the default ShapeMap once when the class loads, keying its three entries by two Axis
 * codes packed six bits apart as low | high << 6.
 */
package app.background;

public abstract class LayoutModifiers {
   public static final ShapeMap defaultModifiers;

   static {
      Axis first = Sides.FIRST;
      int placementKey = first.code;
      Placement placement = new Placement(first, first, 1);

      Axis second = Sides.SECOND;
      int editorKey = second.code << 6;
      Connection editor = new Connection(first, second, 0);

      // The search key puts the first code in the high slot and the second in the low slot, the
      // reverse of the editor key.
      int searchKey = placementKey << 6 | second.code;
      Connection search = new Connection(second, first, 0);

      ShapeMap shared = ShapeMaps.DEFAULT;
      ShapeMap defaults = new ShapeMap();
      defaults.put(placementKey | (placementKey << 6), placement);
      defaults.put(editorKey | placementKey, editor);
      defaults.put(searchKey, search);
      defaultModifiers = defaults;
   }
}
