package app.background;

import androidx.collection.internal.ContainerHelpersKt;

public abstract class ConstantsHolder {

    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always 0 once the class is initialized.
        DEFAULT_VALUE = 0;
        // Reading ContainerHelpersKt.EMPTY_INTS forces ContainerHelpersKt to initialize before this class
        // finishes initializing.
        int[] table = ContainerHelpersKt.EMPTY_INTS;
    }
}
