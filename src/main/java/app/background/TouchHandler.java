package app.background;

import android.view.View;

public final class TouchHandler {
    public static final TouchHandler INSTANCE = new TouchHandler();

    public final boolean handleTouch(View view, PointerEvent event, Pass pass) {
        // Always throws NullPointerException. No caller ever receives a boolean.
        throw null;
    }
}
