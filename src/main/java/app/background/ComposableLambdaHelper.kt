package app.background

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once by the lambdas and kept for every later row. */
object ComposableLambdaHelper {
    @JvmField
    var cachedFolderOpenIcon: ImageVector? = null
}
