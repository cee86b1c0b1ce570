/*
 * Models Ctrl-key state as a Kotlin property reference over Compose key events: get unwraps the
 * receiver to its native Android KeyEvent and boxes that event's isCtrlPressed flag.
 */
package app.background;

import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CtrlPressedProperty extends PropertyReference1Impl {
    public static final int $stable = 0;

    static {
        new CtrlPressedProperty(KeyEvent_androidKt.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a Compose KeyEvent, or this cast throws.
        return Boolean.valueOf(((KeyEvent) receiver).getNativeKeyEvent().isCtrlPressed());
    }
}
