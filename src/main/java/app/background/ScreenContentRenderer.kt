package app.background

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 Tab (Tab-bogVsAg, a JVM name with a hyphen) in the argument order of
 * ScreenContentLambda's restart call, which holds its composer explicitly. A zero colour stands
 * for the default.
 */
object ScreenContentRenderer {
    @JvmStatic
    fun render(changed: Int, selectedContentColor: Long, unselectedContentColor: Long, content: ComposableLambda,
               composer: Composer, onClick: Function0<Any?>, modifier: Modifier, selected: Boolean, enabled: Boolean) {
        AnimationUi.run(composer, changed) {
            Tab(selected = selected, onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled,
                selectedContentColor = AnimationUi.color(selectedContentColor),
                unselectedContentColor = AnimationUi.color(unselectedContentColor)) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
