package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument of one TextFunctions.Text call so it can be replayed with a fresh Composer.
 */
public final class UsageTextComposable extends Lambda implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final long color;
    public final int defaultFlags;
    public final String text;
    public final int changedFlags2;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextStyle style;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextDecoration fontFamily;
    public final Object fontStyle;
    public final long lineHeight;
    public final int maxLines;
    public final Modifier modifier;

    /**
     * Arguments follow the order of TextFunctions.Text. The last three are flag words that invoke
     * adjusts before passing on.
     */
    public UsageTextComposable(String text, Modifier modifier, long color, long backgroundColor, FontWeight fontWeight, long letterSpacing, TextDecoration fontFamily, Object fontStyle, long lineHeight, int maxLines, boolean softWrap, int overflow, int minLines, TextStyle style, int changedFlags, int defaultFlags, int changedFlags2) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on in changedFlags before interleaving. defaultFlags is interleaved
        // unchanged, and changedFlags2 passes through raw, matching the three trailing slots of
        // Text.
        TextFunctions.Text(this.text, this.modifier, this.color, this.backgroundColor, this.fontWeight, this.letterSpacing, this.fontFamily, this.fontStyle, this.lineHeight, this.maxLines, this.softWrap, this.overflow, this.minLines, this.style, composer, OptimizerScreens.interleaveBits(this.changedFlags | 1), OptimizerScreens.interleaveBits(this.defaultFlags), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
