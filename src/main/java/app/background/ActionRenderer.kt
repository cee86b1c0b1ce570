/*
 * Renders a full-width lazy-list button that asks the PrivacyViewModel to load again. The button
 * is disabled while the view model's isLoading flow reports true, and its label comes from
 * OptimizerItemContent.scanPermissionsButton.
 */
package app.background

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel

/** The permissions list's Scan Permissions button (kind 1; content OptimizerItemContent 25): scans again while not loading. */
class ActionRenderer(@JvmField val viewModel: PrivacyViewModel, @JvmField val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // AnimationUi.run lets this explicit-composer invoke host ordinary composable calls;
        // passing 0 leaves only run's force bit, so the body is never skipped.
        AnimationUi.run(composer, 0) {
            val loading by viewModel.isLoading.collectAsState()
            Button(onClick = { viewModel.load() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                OptimizerItemContent.scanPermissionsButton.invoke(this, currentComposer, 0)
            }
        }
    }
}
