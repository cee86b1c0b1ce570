/*
 * Resolves the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by matching names over
 * all enum values. Either field falls back to ALIGN_NORMAL if no constant with that name exists.
 */
package app.background;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment leftAlignment = Layout.Alignment.ALIGN_NORMAL;
        // Both fields start as ALIGN_NORMAL, so a missing constant leaves that default in place
        // instead of null.
        Layout.Alignment rightAlignment = leftAlignment;
        int count = Layout.Alignment.values().length;
        for(int index = 0; index < count; ++index) {
            Layout.Alignment candidate = Layout.Alignment.values()[index];
            if(Intrinsics.areEqual(candidate.name(), "ALIGN_LEFT")) {
                leftAlignment = candidate;
            }
            else if(Intrinsics.areEqual(candidate.name(), "ALIGN_RIGHT")) {
                rightAlignment = candidate;
            }
        }
        startAlignment = leftAlignment;
        endAlignment = rightAlignment;
    }
}
