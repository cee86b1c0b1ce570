package app.background;

public abstract class ConstraintTags {
    public static final int index = 0;

    static {
        // The tag is built once when the class loads. The result is only null-checked, never kept.
        Intrinsics.checkNotNullExpressionValue(TagFormatter.format("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(...)");
    }
}
