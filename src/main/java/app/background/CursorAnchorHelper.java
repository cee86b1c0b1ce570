/*
 * Sets editor-bounds info on a CursorAnchorInfo builder, converting one Compose Rect to a platform
 * RectF for both the editor and handwriting bounds; the builder returned by setEditorBoundsInfo is
 * passed back for chaining.
 */
package app.background;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public abstract class CursorAnchorHelper {
   public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Rect bounds) {
      CursorAnchorInfo.Builder result = builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds)).build());
      return result;
   }
}
