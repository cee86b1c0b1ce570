/*
 * A singleton whose handleTouch takes a view, a pointer event and a pass. Every call throws
 * NullPointerException, since throw null raises one.
 */
package app.background;

import android.view.View;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class TouchHandler {
    public static final TouchHandler INSTANCE = new TouchHandler();

    public final boolean handleTouch(View view, PointerEvent event, PointerEventPass pass) {
        throw null;
    }
}
