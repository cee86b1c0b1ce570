package app.background

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder for a 24dp material icon (its constructor takes Dp values, hidden from Java). */
class IconBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a filled path (ImageVector.Builder.addPath takes a Brush built from a Color). */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** A solid fill colour, packed (SolidColor's constructor takes a Color, hidden from Java). */
class SolidFill(@JvmField val color: Long)
