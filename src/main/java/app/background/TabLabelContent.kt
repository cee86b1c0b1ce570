package app.background

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/**
 * The tabs of a tab row (SecurityScreenLambda 1, kind 8: the deep scan's Threats / Space Hogs /
 * Old Files / App Leftovers): one tab per label; tapping one selects its index in [selected].
 */
class TabLabelContent(private val labels: List<*>, private val kind: Int, private val selected: MutableIntState) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        when (kind) {
            8 -> labels.forEachIndexed { index, label ->
                Tab(selected = selected.intValue == index, onClick = { selected.intValue = index },
                    text = { Text(label.toString()) })
            }
            else -> throw IllegalArgumentException("Unknown tab content kind $kind")
        }
    }
}
