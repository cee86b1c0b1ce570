/*
 * Value type for a clickable link annotation made of a tag string and optional link styles.
 * Equality compares both fields, the hash combines them, and toString shows only the tag.
 */
package app.background;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkStyles style;

    public ClickableLinkAnnotation(String str, LinkStyles linkStyles) {
        this.tag = str;
        this.style = linkStyles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        return Intrinsics.areEqual(this.tag, clickableLinkAnnotation.tag) && Intrinsics.areEqual(this.style, clickableLinkAnnotation.style);
    }

    @Override
    public final int hashCode() {
        // The tag must be non-null or this throws. A null style adds 0, and the sum is multiplied
        // by 31 once more at the end.
        int tagHash = this.tag.hashCode() * 31;
        LinkStyles linkStyles = this.style;
        return (tagHash + (linkStyles == null ? 0 : linkStyles.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return Strings.appendClosing(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
