/*
 * Holds restart lambdas for the onboarding and Security composables, plus two lazy bodies. Each
 * restarter stores one composable's arguments and its changed value at construction. When invoked,
 * a restarter ignores the force value it receives and derives flags from the stored value; several
 * of them dispatch on a kind number and throw on one they do not know. PageContent maps a pager
 * page index to an onboarding step. SecurityListContent reads the SecurityViewModel's states and
 * emits the Security screen's lazy-list items in a fixed order, ending with the deep-scan items.
 */
package app.background

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selvitec.guard.R
import com.selvitec.guard.ui.DeepScanSection
import com.selvitec.guard.ui.viewmodel.OnboardingViewModel
import com.selvitec.guard.ui.viewmodel.SecurityViewModel

/*
 * The restart lambdas of AnimationHelper.kt's composables (each re-runs its function with the
 * composer it is given and the caller's flags) and the two screen bodies that call those
 * composables: the onboarding pages and the Security screen's list.
 */

private fun flags(changed: Int) = ComposeInternals.updateChangedFlags(changed or 1)

/** The one-item cards: 25 ScanItemCard, 26 ReportCard, 27 ScoreIndicator, 28 ScoreRating, 29 ResultsList. */
class CardRestarter(private val changed: Int, private val kind: Int, private val item: Any) : Function2<Composer, Int, Unit> {
    // flags ORs 1 into the stored changed value before passing it to
    // ComposeInternals.updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 stays 7.
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // item is cast to the type each card takes. An item of another type throws
        // ClassCastException, and a kind outside 25 to 29 throws IllegalArgumentException.
        25 -> ScanItemCard(item as LargeFile, composer, flags(changed))
        26 -> ReportCard(item as AppDataFolder, composer, flags(changed))
        27 -> ScoreIndicator(item as CacheEntry, composer, flags(changed))
        28 -> ScoreRating(item as ScanReport, composer, flags(changed))
        // ResultsList takes an ArrayList, so item must be one, not just any List.
        29 -> ResultsList(item as ArrayList<*>, composer, flags(changed))
        else -> throw IllegalArgumentException("Unknown card $kind")
    }
}

/** ScoreGauge (kind 3). */
class IntArgRestarter(private val value: Int, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ScoreGauge(value, composer, flags(changed))
}

/**
 * Restart lambda of OnboardingStep: it keeps the icon, title, description and content and passes
 * them back unchanged with the composer it is given.
 */
class OnboardingStepRestarter(
    private val icon: ImageVector,
    private val title: String,
    private val description: String,
    private val content: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = OnboardingStep(icon, title, description, content, composer, flags(changed))
}

/** The screens: kind 6 OnboardingScreen, 14 SecurityScreen. */
class ScreenRestarter(private val changed: Int, private val kind: Int, private val callback: Function0<Any?>, private val model: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // A null model passes through the nullable cast, while a model of the wrong view-model
        // type throws.
        6 -> OnboardingScreen(callback, model as OnboardingViewModel?, composer, flags(changed))
        14 -> SecurityScreen(callback, model as SecurityViewModel?, composer, flags(changed))
        else -> throw IllegalArgumentException("Unknown screen $kind")
    }
}

/** ReadyStep (kind 1). */
class CallbackRestarter(private val callback: Function0<Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * ReadyStep gets back the same callback it was first called with.
     */
    override fun invoke(composer: Composer, force: Int) = ReadyStep(callback, composer, flags(changed))
}

/** MetricRow (kind 2). */
class MetricRestarter(private val value: Int, private val label: String, private val color: Long, private val changed: Int,
                      private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = MetricRow(value, label, color, composer, flags(changed))
}

/**
 * Restart lambda of ScoreDial, holding its six arguments in ScoreDial's parameter order.
 */
class ScoreDialRestarter(
    private val scanning: Boolean,
    private val complete: Boolean,
    private val highCount: Int,
    private val mediumCount: Int,
    private val detail: String,
    private val onClick: Function0<Any?>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ScoreDial(scanning, complete, highCount, mediumCount, detail, onClick, composer, flags(changed))
}

/**
 * Restart lambda of ThreatItem; the two actions keep their order, first and then second.
 */
class ThreatItemRestarter(private val threat: AppScanResult, private val onFirstAction: Function0<Any?>,
                          private val onSecondAction: Function0<Any?>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ThreatItem(threat, onFirstAction, onSecondAction, composer, flags(changed))
}

/**
 * Restart lambda of InfoChip, keeping the modifier the caller passed, such as a Row weight.
 */
class InfoChipRestarter(private val modifier: Modifier, private val count: Int, private val label: String, private val color: Long,
                        private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = InfoChip(modifier, count, label, color, composer, flags(changed))
}

/**
 * Restart lambda of TextBlock; a null overflow is passed on as null.
 */
class TextBlockRestarter(private val text: String, private val overflow: TextOverflow?, private val style: TextStyle,
                         private val maxLines: Int, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextBlock(text, overflow, style, maxLines, composer, flags(changed))
}

/** WelcomeStep (kind 7). */
class WelcomeRestarter(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = WelcomeStep(composer, flags(changed))
}

/**
 * The onboarding pager's pages (kind 1): welcome, usage access, accessibility, notifications,
 * location, all files, ready. The ready page finishes through SkipAction, so finishing stores the
 * completion flag like Skip does.
 */
class PageContent(private val context: Context, private val viewModel: OnboardingViewModel?, private val onComplete: Function0<Any?>,
                  private val kind: Int) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The page index keys a replace group, so changing page replaces the previous page's
        // content rather than reusing its slots. The endReplaceGroup below closes it on every
        // branch.
        composer.startReplaceGroup(page)
        // Pages 0 to 5 map to the six steps, and every other index, such as 6, shows ReadyStep.
        // Its finish callback is a SkipAction of kind 1 wrapping onComplete, built anew each time
        // that page composes.
        when (page) {
            0 -> WelcomeStep(composer, 0)
            1 -> PermissionsStep(context, composer, 0)
            2 -> AccessibilityStep(context, composer, 0)
            3 -> NotificationStep(context, composer, 0)
            4 -> LocationStep(context, composer, 0)
            5 -> AllFilesStep(context, composer, 0)
            else -> ReadyStep(SkipAction(viewModel, onComplete, 1), composer, 0)
        }
        composer.endReplaceGroup()
    }
}

/**
 * The Security screen's list: title, scan dial, scan button and summary, the scan-history link, device admins,
 * scanned apps, then the deep file scan.
 */
class SecurityListContent(
    private val scanning: Boolean,
    private val total: Int,
    private val complete: Boolean,
    private val current: Int,
    private val label: String,
    private val viewModel: SecurityViewModel,
    private val scanResults: State<Any?>,
    private val overallScore: State<Any?>,
    private val scanReport: State<Any?>,
    private val deviceAdmins: State<Any?>,
    private val selectedThreat: MutableState<Any?>,
    /** "View Scan History": the screen's one callback (the history destination). */
    private val onViewHistory: Function0<Any?>,
    private val deepScanState: State<Any?>,
    private val deepScanProgress: State<Any?>,
    private val deepScanStats: State<Any?>,
    private val deepScanResults: State<Any?>,
    private val deepScanLargeFiles: State<Any?>,
    private val deepScanOldFiles: State<Any?>,
    private val deepScanLeftovers: State<Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // State values are read once, when the list is built. scanResults and deviceAdmins must
        // hold lists, while scanReport may be null.
        val results = scanResults.value as List<AppScanResult>
        val report = scanReport.value as ScanReport?
        val admins = deviceAdmins.value as List<DeviceAdminAppInfo>
        scope.item { SecurityItemRenderer.securityTitleItem.invoke(this, currentComposer, 0) }
        scope.item {
            // HIGH and CRITICAL both count as high: levels HIGH, CRITICAL, MEDIUM and LOW give
            // high 2 and medium 1.
            val high = results.count { it.risk.level == RiskLevel.HIGH || it.risk.level == RiskLevel.CRITICAL }
            val medium = results.count { it.risk.level == RiskLevel.MEDIUM }
            // While scanning with current 3, total 40 and label Maps, the dial shows "3 / 40 ·
            // Maps"; otherwise it gets an empty string.
            val detail = if (scanning) "$current / $total · $label" else ""
            // The dial's onClick is a SecurityScanTrigger of kind 3 for this view model.
            ScoreDial(scanning, complete, high, medium, detail, SecurityScanTrigger(viewModel, 3), currentComposer, 0)
        }
        // The scan button (ScreenLambda 5): "Start Scan", the progress while scanning, then "Scan Again".
        scope.item {
            // Collected inside this item, so progress and scan-state updates recompose just this
            // item.
            val progress = viewModel.scanProgress.collectAsState()
            val state = viewModel.scanState.collectAsState()
            ScreenLambda(viewModel, progress, state as MutableState<*>, 5).invoke(this, currentComposer, 0)
        }
        // The rating, gauge, chips and metrics appear only after a completed scan that produced a
        // report.
        if (complete && report != null) {
            scope.item { ScoreRating(report, currentComposer, 0) }
            // The gauge gets 100 minus the overall score, so a score of 30 shows 70; the state
            // must hold an Int.
            scope.item { ScoreGauge(100 - (overallScore.value as Int), currentComposer, 0) }
            scope.item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The three chips split the report into Safe (safe plus low), Attention
                    // (medium) and Risky (high plus critical), so safe 20 and low 5 show 25.
                    InfoChip(Modifier.weight(1f), report.safeCount + report.lowCount, stringResource(R.string.security_safe),
                        Palette.excellentColor, currentComposer, 0)
                    InfoChip(Modifier.weight(1f), report.mediumCount, stringResource(R.string.security_attention),
                        Palette.fairColor, currentComposer, 0)
                    InfoChip(Modifier.weight(1f), report.highCount + report.criticalCount, stringResource(R.string.security_risky),
                        Palette.criticalColor, currentComposer, 0)
                }
            }
            scope.item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    MetricRow(report.totalApps, "Apps", Palette.goodColor, currentComposer, 0)
                    MetricRow(report.threatsFound, "Threats", Palette.criticalColor, currentComposer, 0)
                    MetricRow(report.trackersFound, "Trackers", Palette.poorColor, currentComposer, 0)
                }
            }
        }
        // Shown whether or not a scan has run.
        scope.item {
            OutlinedButton(onClick = { onViewHistory.invoke() }, modifier = Modifier.fillMaxWidth()) {
                SecurityItemRenderer.viewScanHistoryButtonContent.invoke(this, currentComposer, 0)
            }
        }
        if (admins.isNotEmpty()) {
            // Copied into a new ArrayList because ResultsList takes that type.
            scope.item { ResultsList(ArrayList(admins), currentComposer, 0) }
        }
        if (results.isNotEmpty()) {
            scope.item { SecurityItemRenderer.allScannedAppsHeader.invoke(this, currentComposer, 0) }
            // One item per result, by index. Each row gets two ScanResultAction objects, kinds 0
            // and 1, that share selectedThreat and are passed as ThreatItem's first and second
            // actions.
            scope.items(results.size) { index ->
                val result = results[index]
                ThreatItem(result, ScanResultAction(result, selectedThreat, 0), ScanResultAction(result, selectedThreat, 1),
                    currentComposer, 0)
            }
        }
        // The deep file scan's items are appended after everything above, with all seven of its
        // states passed through.
        DeepScanSection.items(scope, viewModel, deepScanState, deepScanProgress, deepScanStats,
            deepScanResults, deepScanLargeFiles, deepScanOldFiles, deepScanLeftovers)
    }
}
