package app.background;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CtrlPressedProperty extends PropertyReference1Impl {
    public static final int $stable = 0;

    static {
        new CtrlPressedProperty(KeyUtils.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    /**
     * Reads the Ctrl modifier from the wrapped native KeyEvent. Any other argument type fails the
     * cast.
     */
    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((KeyEventWrapper) obj).nativeKeyEvent.isCtrlPressed());
    }
}
