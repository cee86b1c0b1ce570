/*
 * Composable pieces for the privacy and list screens: a score card, a permission-change card, an
 * installed app's detail sheet, generic section cards, chip labels and an install-counts row.
 * SharedComposables and ScreenComponents are called from Java as static composables through
 * @JvmStatic. Each label object builds its ComposableLambda instances once, the first time the
 * object is used, through composableLambdaInstance with fixed negative keys. LabelLambda and
 * CountsLambda implement the function interfaces directly and hand their body to AnimationUi.run.
 * Status colours arrive as packed Long values and become Color through toULong.
 */
package app.background

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentPaste
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A titled block of text lines (ContentLambda2 2/3). */
data class SectionData(@JvmField val title: String, @JvmField val lines: List<String>)

/** Pieces of the Privacy lists that ContentLambda2 (16-18, 22) draws. */
object SharedComposables {
    /** The privacy score card: the ring, score /100 and "Your Privacy Score" of SecurityScoreCard 0, coloured by band. */
    @JvmStatic
    @Composable
    fun CountHeader(score: Int) {
        // Bands: 70 and above is success, 40 to 69 is warning, anything lower is critical. For
        // example, 55 gives warning, 100 gives success and a negative score gives critical.
        val color = when {
            score >= 70 -> StatusColors.success
            score >= 40 -> StatusColors.warning
            else -> StatusColors.critical
        }
        // The SecurityScoreCard instance is invoked directly, with the Card's ColumnScope, the
        // current composer and changed flags 0.
        Card(Modifier.fillMaxWidth()) { SecurityScoreCard(score, 0, color).invoke(this, currentComposer, 0) }
    }

    /** "Permission Changes Detected": the apps whose grants changed (PermissionListContent 3) on a warning-tinted card. */
    @JvmStatic
    @Composable
    fun EventList(changes: List<*>) {
        // The warning colour at alpha 0.15 tints the whole card container.
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(StatusColors.warning.toULong()).copy(alpha = 0.15f))) {
            // Variant 3 of PermissionListContent draws the list inside the card's column scope.
            PermissionListContent(3, changes).invoke(this, currentComposer, 0)
        }
    }

    /** The bottom sheet of one installed app: name, package, version, source and its granted permissions. */
    @JvmStatic
    @Composable
    fun DetailSheet(app: InstalledApp) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(app.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(app.packageName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text("Version ${app.versionName} (${app.versionCode})", style = MaterialTheme.typography.bodyMedium)
            // An empty installSource shows "Unknown"; any other value is shown as is.
            Text("Installed from: ${app.installSource.ifEmpty { "Unknown" }}", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(8.dp))
            // Shows the granted count against the requested count, for example "(3/12)".
            Text("Granted permissions (${app.grantedPermissions.size}/${app.permissions.size})",
                style = MaterialTheme.typography.titleSmall)
            for (permission in app.grantedPermissions) {
                // Each granted permission goes through StatusComposables.formatText, in list
                // order.
                Text(StatusComposables.formatText(permission), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** A small count badge. */
    @JvmStatic
    @Composable
    fun CountBadge(count: Int) {
        Badge { Text(count.toString()) }
    }
}

/** Generic list/section blocks of ContentLambda2 (1-3, 12). */
object ScreenComponents {
    /** The icon of the clipboard list's empty state. */
    @JvmStatic
    fun emptyStateIcon() = Icons.Outlined.ContentPaste

    @JvmStatic
    @Composable
    fun ItemsList(items: List<*>) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each item is shown through toString, so a null entry shows as "null".
            for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The section's title and how many entries it has. */
    @JvmStatic
    @Composable
    fun SummaryCard(data: SectionData) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(data.title, style = MaterialTheme.typography.titleMedium)
                // Shows only the number of lines, so an empty section shows 0.
                Text(data.lines.size.toString(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** The section's title and its lines. */
    @JvmStatic
    @Composable
    fun DetailsCard(data: SectionData) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(data.title, style = MaterialTheme.typography.titleMedium)
                for (line in data.lines) Text(line, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The key identifies the lambda's group, which is why every label below gets a distinct negative
 * key. The true flag makes it a tracked lambda.
 */
private fun lambda(key: Int, content: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, true, content)

private fun label(key: Int, text: String): ComposableLambda = lambda(key) { Text(text) }

/** Labels of the bloatware category chips (ContentLambda2 4). */
object InstallerChipLabels {
    /**
     * Built on first access of the object and then shared by every chip that shows it.
     */
    @JvmField val all: ComposableLambda = label(-201, "All")
    @JvmField val carrier: ComposableLambda = label(-202, "Carrier")
    @JvmField val manufacturer: ComposableLambda = label(-203, "Manufacturer")
    @JvmField val preinstalled: ComposableLambda = label(-204, "Preinstalled")
}

/** Labels of the Privacy app-list filter chips (ContentLambda2 19). */
object FilterChipLabels {
    @JvmField val all: ComposableLambda = label(-211, "All")
    @JvmField val dangerous: ComposableLambda = label(-212, "Dangerous Only")
    @JvmField val recent: ComposableLambda = label(-213, "Recently Changed")
}

/** A chip's text label, as a (Composer, Int) content lambda. */
class LabelLambda(private val label: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The label is captured at construction; the composer is passed to AnimationUi.run with
        // flags 0.
        AnimationUi.run(composer, 0) { Text(label) }
    }
}

/** The install log's counts card body: sideloaded, installs, updates, uninstalls side by side. */
class CountsLambda(
    private val sideloaded: Int,
    private val installs: Int,
    private val updates: Int,
    private val uninstalls: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Display order is installs, updates, uninstalls, sideloaded, which differs from
                // the constructor's parameter order where sideloaded comes first.
                Count(installs, "Installs", StatusColors.success)
                Count(updates, "Updates", StatusColors.accent)
                Count(uninstalls, "Uninstalls", StatusColors.critical)
                Count(sideloaded, "Sideloaded", StatusColors.warning)
            }
        }
    }

    @Composable
    private fun Count(value: Int, label: String, color: Long) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value.toString(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = Color(color.toULong()))
            Text(label, style = MaterialTheme.typography.labelSmall)
        }
    }
}
