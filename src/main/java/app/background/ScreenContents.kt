/*
 * Composable lambda objects for the onboarding steps and the Security screen. Each keeps the data
 * it draws in constructor fields and lays that data out with Material 3 components when invoked,
 * receiving its scope, composer and changed flags as plain arguments. Colours arrive as packed
 * Long values and are turned into Color by packed. State is shared only through the State and
 * MutableState fields handed in: ThreatCardContent writes its expanded flag, and
 * ExpandToggleLambda reads scan progress and scan state. Buttons pass clicks to the callbacks or
 * action objects they were given, and CommonUtils.ThreatDetailsDialog shows one app's findings in
 * an AlertDialog.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.DateUtils
import android.text.format.Formatter
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selvitec.guard.ui.viewmodel.SecurityViewModel

/*
 * The Onboarding and Security screens' card/button/dialog contents that AnimationHelper.kt hands
 * to its forwarders as composable lambdas. Each runs its body with the composer it is given.
 */

private fun packed(color: Long) = Color(color.toULong())

/** OnboardingStep's body (kind 0): icon, title, description, then the step's own content. */
class StepContent(
    private val icon: ImageVector,
    private val title: String,
    private val description: String,
    private val content: ComposableLambda,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    // Lays out a full-width column, centred horizontally, with 32 dp side padding and 48 dp top
    // and bottom padding, holding a 96 dp icon tinted in the primary colour, the title, the
    // description and then the step's own content.
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(96.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(32.dp))
            Text(title, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Text(description, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Invoked inside the Column with the composer current at this point, so whatever the
            // step's content emits sits below the description in the same column.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** ReadyStep's body (kind 0): the finish button, which runs [onComplete]. */
class ReadyContent(private val kind: Int, private val onComplete: Function0<Any?>) : Function2<Composer, Int, Unit> {
    /**
     * A 32 dp gap, then a full-width button; each click calls onComplete once.
     */
    override fun invoke(composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Spacer(Modifier.height(32.dp))
        Button(onClick = { onComplete.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Get Started") }
    }
}

/** ScoreIndicator's card (kind 1): one deep-scan finding in its severity [color]. */
class RiskCardContent(private val kind: Int, private val color: Long, private val item: CacheEntry) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        val context = LocalContext.current
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name takes all the width left of the level label and is cut to one
                // ellipsized line, so a long name never pushes the label off the card.
                Text(item.name, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                // Shows the level's enum name, such as HIGH, in the colour that packed unpacks
                // from the Long.
                Text(item.level.name, color = packed(color), style = MaterialTheme.typography.labelMedium)
            }
            Text(item.reason, style = MaterialTheme.typography.bodySmall)
            // The size is worded by Formatter.formatFileSize for the context's locale. Only the
            // first 60 characters of the path are kept, and the line is still ellipsized when the
            // pair does not fit.
            Text("${Formatter.formatFileSize(context, item.size)} · ${item.path.take(60)}",
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
    }
}

/** ResultsList's card (kind 1): the active device administrators. */
class ResultListContent(private val items: ArrayList<*>, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header count is the list size, so an empty list shows only "Device
            // Administrators (0)".
            Text("Device Administrators (${items.size})", style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold)
            for (item in items) {
                // Every element must be a DeviceAdminAppInfo; any other element makes this cast
                // throw while the card composes.
                val admin = item as DeviceAdminAppInfo
                Text(admin.appName, fontWeight = FontWeight.SemiBold)
                Text(admin.description, style = MaterialTheme.typography.bodySmall)
                for (capability in admin.capabilities) {
                    Text("• $capability", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** ScoreRating's card (kind 0): the scan's rating and counts. */
class RatingContent(private val summary: ScanReport, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column(Modifier.padding(16.dp)) {
            Text(summary.rating, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // For example, 120 apps, 3 threats and 15 trackers read "120 apps scanned · 3 threats
            // · 15 trackers".
            Text("${summary.totalApps} apps scanned · ${summary.threatsFound} threats · ${summary.trackersFound} trackers",
                style = MaterialTheme.typography.bodyMedium)
            Text("Safe ${summary.safeCount} · Low ${summary.lowCount} · Medium ${summary.mediumCount} · " +
                "High ${summary.highCount} · Critical ${summary.criticalCount}", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** InfoChip's card: a count over its label, in [color]. */
class InfoChipContent(private val count: Int, private val color: Long, private val label: String) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("$count", color = packed(color), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** ScoreDial's round button label. */
class ScanButtonContent(private val scanning: Boolean, private val complete: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        // Scanning wins over complete: with both true the label still reads "Scanning…", and only
        // when both are false does it read "Scan".
        Text(if (scanning) "Scanning…" else if (complete) "Scan Again" else "Scan", fontWeight = FontWeight.Bold)
    }
}

/**
 * The Security list's scan button label (ScreenLambda 5), kind 1: while scanning, the apps done of
 * all and the app at hand (progress); after a scan "Scan Again", before one "Start Scan".
 */
class ExpandToggleLambda(private val kind: Int, private val progress: MutableState<Any?>, private val scanState: State<Any?>,
                         private val scanning: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        // Only kind 1 is drawn; any other kind throws while composing.
        if (kind != 1) throw IllegalArgumentException("Unknown toggle kind $kind")
        // Reading progress.value here makes this label recompose on each progress update; the
        // value must be a ScanProgress or null.
        val current = progress.value as ScanProgress?
        Text(
            when {
                // The scanning flag is the one fixed when this object was built, not a live state.
                // With progress 3 of 40 on an app named Maps the label reads "3 / 40 · Maps", and
                // before the first progress value it reads "Scanning…".
                scanning -> if (current == null) "Scanning…" else "${current.current} / ${current.total} · ${current.currentApp}"
                // Compared with the current scan state on each composition, so "Scan Again"
                // appears once that state is COMPLETE while not scanning.
                scanState.value == ScanState.COMPLETE -> "Scan Again"
                else -> "Start Scan"
            },
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The deep scan's file cards: kind 10 a large/old file (ScanItemCard), kind 11 a leftover folder (ReportCard). */
class ContextCardContent(private val item: Any, private val kind: Int, private val context: Context) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column(Modifier.padding(12.dp)) {
            // The kind chooses how item is cast. A kind other than 10 or 11 throws, and an item of
            // the wrong type for its kind throws at the cast.
            when (kind) {
                10 -> {
                    val file = item as LargeFile
                    Text(file.name, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // getRelativeTimeSpanString reads lastModified as milliseconds since the epoch
                    // and words it against the current time, giving text such as "3 days ago".
                    Text("${Formatter.formatFileSize(context, file.size)} · modified " +
                        DateUtils.getRelativeTimeSpanString(file.lastModified), style = MaterialTheme.typography.bodySmall)
                    Text(file.path, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                11 -> {
                    val folder = item as AppDataFolder
                    Text(folder.name, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // A leftover folder shows only its size under the name, with no modification
                    // date, unlike kind 10.
                    Text(Formatter.formatFileSize(context, folder.sizeBytes), style = MaterialTheme.typography.bodySmall)
                    Text(folder.path, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                else -> throw IllegalArgumentException("Unknown card kind $kind")
            }
        }
    }
}

/** "Grant Access" of the deep scan's all-files dialog (kind 7): closes it and opens the access settings. */
class PermissionConfirmContent(private val viewModel: SecurityViewModel, private val kind: Int, private val context: Context) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        // A new ActionTask of kind 27 is built on each click and run at once.
        TextButton(onClick = { ActionTask(viewModel, context, 27).invoke() }) {
            // The label comes from SecurityItemRenderer, invoked with this button's RowScope and
            // the composer current inside the button.
            SecurityItemRenderer.grantAccessButtonContent.invoke(this, currentComposer, 0)
        }
    }
}

/** "Cancel" of the deep scan's all-files dialog (kind 5). */
class PermissionDismissContent(private val kind: Int, private val viewModel: SecurityViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        // Each click builds and runs a new DismissPermissionAction of kind 0 for this view model.
        TextButton(onClick = { DismissPermissionAction(viewModel, 0).invoke() }) {
            SecurityItemRenderer.cancelButtonContent.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * ThreatItem's card: the app, its risk level in [color]; tapping expands the risk factors and the
 * two actions ([onFirstAction] details, [onSecondAction] fix).
 */
class ThreatCardContent(
    private val onSecondAction: Function0<Any?>,
    private val onFirstAction: Function0<Any?>,
    private val threat: AppScanResult,
    private val color: Long,
    private val expanded: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        // expanded must hold a Boolean, and reading it here ties the card's recomposition to the
        // toggle.
        val open = expanded.value as Boolean
        // clickable comes before padding, so the whole card, padding included, is the tap target.
        // Each tap writes the opposite of the value read at composition.
        Column(Modifier.fillMaxWidth().clickable { expanded.value = !open }.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(threat.app.name, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(threat.app.packageName, style = MaterialTheme.typography.bodySmall, maxLines = 1,
                        overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // For example, a HIGH risk with a total of 72 reads "HIGH · 72".
                Text("${threat.risk.level.name} · ${threat.risk.total}", color = packed(color),
                    style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold)
            }
            if (open) {
                Spacer(Modifier.height(8.dp))
                for (factor in threat.risk.factors) {
                    Text("• ${factor.name}: ${factor.description}", style = MaterialTheme.typography.bodySmall)
                }
                // The tracker line appears only when at least one tracker was found; names are
                // joined with ", ", as in "Trackers: A, B".
                if (threat.trackers.isNotEmpty()) {
                    Text("Trackers: " + threat.trackers.joinToString { it.tracker.name }, style = MaterialTheme.typography.bodySmall)
                }
                Text("Source: ${threat.installSource.label}", style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Details calls onFirstAction and Fix calls onSecondAction; neither changes
                    // the expanded flag.
                    TextButton(onClick = { onFirstAction.invoke() }) { Text("Details") }
                    TextButton(onClick = { onSecondAction.invoke() }) { Text("Fix") }
                }
            }
        }
    }
}

/** Dialog helpers of the Security screen. */
object CommonUtils {
    /** The selected app's findings; "Fix Now" opens its settings page (to uninstall or revoke), then closes. */
    @JvmStatic
    fun ThreatDetailsDialog(result: AppScanResult, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
        AnimationUi.run(composer, 0) {
            // Captured during composition because the confirm button's click handler runs outside
            // composition and needs a context to start the settings activity.
            val context = LocalContext.current
            // Back presses and taps outside the dialog call onDismiss, as Close does. The settings
            // intent carries FLAG_ACTIVITY_NEW_TASK because an Android Context that is not an
            // Activity can start an activity only in a new task.
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { Text(result.app.name) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // For example, "Risk: HIGH (72/100)".
                        Text("Risk: ${result.risk.level.name} (${result.risk.total}/100)", fontWeight = FontWeight.SemiBold)
                        // This line is shown only when threatHit is non-null.
                        result.threatHit?.let { Text("Known threat: ${it.knownApp.name} — ${it.knownApp.description}") }
                        Text(result.permissionAnalysis.summary)
                        if (result.trackers.isNotEmpty()) Text("Trackers: " + result.trackers.joinToString { it.tracker.name })
                        Text("Installed from: ${result.installSource.label}")
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + result.app.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        onDismiss.invoke()
                    }) { Text("Fix Now — Open App Settings") }
                },
                dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Close") } },
            )
        }
}
