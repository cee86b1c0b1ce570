/*
 * Decides whether the text range from start to end matches for a given emoji rasterizer, and
 * exposes a value.
 */
package app.background;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextSpanFilter {
    Object getValue();

    boolean matches(CharSequence text, int start, int end, TypefaceEmojiRasterizer spanContext);
}
