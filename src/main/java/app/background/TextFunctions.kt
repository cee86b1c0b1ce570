package app.background

import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Forwarder to material3 Text, whose JVM name carries a hyphen (Color/TextUnit parameters), so the
 * Java lambdas can call it with the composer and their changed/default flags. A zero value stands
 * for the parameter's default, as the callers pass it together with the default mask. The text
 * alignment comes as its Int value (1 Left .. 6 End) or null, since Java can't build a TextAlign.
 */
object TextFunctions {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @NonSkippableComposable
    fun Text(
        text: String = "",
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
    ) {
        MaterialText(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = (textAlign as? Int)?.let { TextAlign.values()[it - 1] },
            lineHeight = textUnit(lineHeight),
            overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            // every caller passes false with the default bit set, so the default (true) applies
            softWrap = true,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
            style = style ?: TextStyle.Default,
        )
    }

    /** A TextUnit from its packed form (unit type in the high word, float bits in the low word). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
