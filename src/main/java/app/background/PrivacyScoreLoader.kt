/*
 * Scores the device on the IO dispatcher, then publishes the score, its per-app scores and its
 * recommendations into three state holders of PrivacyViewModel.
 */
package app.background

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyScoreLoader(
    private val viewModel: PrivacyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val privacyScorer = viewModel.privacyScorer

        // If scoreDevice throws, the exception propagates and none of the three values below is
        // updated.
        val score = withContext(Dispatchers.IO) {
            privacyScorer.scoreDevice()
        }

        viewModel._devicePrivacyScore.value = score
        viewModel._appPrivacyScores.value = score.appScores
        viewModel._recommendations.value = score.recommendations
    }
}
