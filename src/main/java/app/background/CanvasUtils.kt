package app.background

import android.graphics.Canvas
import app.background.k2
import app.background.nc

object CanvasUtils {
    val _sharedCanvas = Canvas()
    fun nc.toCanvas(): Canvas {
        // Throws ClassCastException if this nc is not a k2.
        return (this as k2).a
    }

}
