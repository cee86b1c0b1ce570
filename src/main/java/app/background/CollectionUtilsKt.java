/*
 * Offers a helper that throws UnsupportedOperationException with a given message, and a list join
 * that renders each element, through an optional transform, into one string with separators
 * between elements.
 */
package app.background;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class CollectionUtilsKt {
    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Bit 0 of n selects the default separator, bit 5 drops the transform.
    public static String joinToString(List list, String separator, Function1 transform, int n) {
        if ((n & 1) != 0) {
            separator = ", ";
        }
        if ((n & 0x20) != 0) {
            transform = null;
        }

        StringBuilder sb = new StringBuilder();
        String prefix = "";
        sb.append((CharSequence) prefix);
        int count = 0;

        // An empty list appends nothing, so the result is the empty string.
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            Object element = list.get(i);
            // count starts at 0, so the separator goes before every element but the first. With
            // the default separator, ["a", "b", "c"] gives "a, b, c".
            if (++count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) element.toString());
            }
        }

        sb.append((CharSequence) "");

        return sb.toString();
    }
}
