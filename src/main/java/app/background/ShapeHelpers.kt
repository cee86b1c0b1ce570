package app.background

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(Dp) (JVM name with a hyphen) and the circle, for the Java lambdas. */
object ShapeHelpers {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmField
    val defaultShape: Shape = CircleShape
}
