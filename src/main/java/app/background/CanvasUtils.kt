package app.background

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasUtils {
    val _sharedCanvas = Canvas()
    fun androidx.compose.ui.graphics.Canvas.toCanvas(): Canvas {
        // Throws ClassCastException if this Canvas is not an AndroidCanvas.
        return this.nativeCanvas
    }

}
