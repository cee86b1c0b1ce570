/*
 * Looks up standard charsets by name once, when the class initializes, and publishes UTF-8 and
 * US-ASCII as constants.
 */
package app.background;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public abstract class Charsets {
    public static final Charset UTF_8;
    public static final Charset US_ASCII;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(utf8, "forName(...)");
        UTF_8 = utf8;
        // UTF-16, its two byte-order forms and ISO-8859-1 are looked up and null-checked but never
        // stored; an unsupported name would still make class initialization fail.
        Charset utf16 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(utf16, "forName(...)");
        Charset utf16be = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(utf16be, "forName(...)");
        Charset utf16le = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(utf16le, "forName(...)");
        Charset ascii = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(ascii, "forName(...)");
        US_ASCII = ascii;
        Charset latin1 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(latin1, "forName(...)");
    }
}
