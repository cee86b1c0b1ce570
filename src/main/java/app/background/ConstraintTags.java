/*
 * Loading this class builds a prefixed logging tag and checks that it is non-null; index is the
 * constant 0.
 */
package app.background;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTags {
    public static final int index = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(...)");
    }
}
