package app.background;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
   /**
    * Sets the editor bounds and the handwriting bounds to the same rectangle. Returns the builder
    * that setEditorBoundsInfo gives back.
    */
   public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
      CursorAnchorInfo.Builder result = builder.setEditorBoundsInfo(EditorBoundsInfos.newBuilder().setEditorBounds(AnimationHelper.toRectF(bounds)).setHandwritingBounds(AnimationHelper.toRectF(bounds)).build());
      return result;
   }
}
