/*
 * Holds the function objects that OptimizerScreens builds: each keeps its captured values as
 * constructor fields, and most choose a behaviour from an Int kind. Content objects implement
 * Function2 or Function3 with a Composer and draw through AnimationUi.run. Action objects
 * implement Function0, write MutableState flags or call OptimizerViewModel, and return Unit.
 * Restart objects call an OptimizerScreens composable again with their stored arguments. Screens
 * and dialogs share state through MutableState<Any?> flags (dialog open, expanded, refreshing) and
 * through one SelectionList. Every field typed Any? is cast back at use, so a value of the wrong
 * type fails with ClassCastException at that point.
 */
@file:Suppress("UNCHECKED_CAST")

package app.background

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel
import kotlinx.coroutines.CoroutineScope

// The content, action and restart objects that OptimizerScreens.kt builds inside remember {} and
// passes to composable lambdas and recompose scopes.

private fun openAppDetails(context: Context, packageName: String) {
    // The details-settings action expects a package: URI, and the package name is placed into it
    // unchanged.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Tab bodies: 1 bloatware list, 2 (five-argument form) cache list, 3 a duplicate group's card body. */
class SectionBody(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
                  private val fifth: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The kind-2 shape: largeCaches goes into the fifth slot, which is where invoke's kind-2
     * branch reads the list.
     */
    constructor(context: Context, totalSize: State<Any?>, confirmClear: MutableState<Any?>, model: OptimizerViewModel, largeCaches: List<*>) :
        this(context, totalSize, confirmClear, model, largeCaches, 2)

    /**
     * The scope argument is ignored. The five slots are cast to the types each kind expects.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            // Only kinds 1 and 2 are matched by value, and any other kind, 0 included, draws a
            // duplicate group body.
            when (kind) {
                1 -> Bloatware(first as OptimizerViewModel, second as State<Any?>, third as List<*>, fourth as Context, fifth as MutableState<Any?>)
                2 -> Caches(first as Context, second as State<Any?>, third as MutableState<Any?>, fifth as List<*>)
                else -> DuplicateGroupBody(first as DuplicateGroup, second as MutableState<Any?>, third as Context, fourth as List<*>,
                    fifth as Function1<Any?, Any?>)
            }
        }
    }

    @Composable
    private fun Bloatware(model: OptimizerViewModel, apps: State<Any?>, visible: List<*>, context: Context, filter: MutableState<Any?>) {
        // The header cards come first, then either the empty-state text or one card per visible
        // app, in list order.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Device card: detected manufacturer and the number of bloatware apps (OptimizerScreenLambda2 1)
            item { OptimizerScreenLambda2(model, apps, 1).invoke(this, currentComposer, 0) }
            // Category chips All / Carrier / Manufacturer / Preinstalled (ContentLambda2 5)
            item { ContentLambda2(filter, 5).invoke(this, currentComposer, 0) }
            // The empty message is added below the device card and the category chips, so the
            // filter stays reachable when it hides every app.
            if (visible.isEmpty()) {
                item { OptimizerItemContent.noBloatwareText.invoke(this, currentComposer, 0) }
            }
            // No key is given, so items are tracked by position; when the filter changes, item
            // state follows the index, not the app.
            items(visible) { app ->
                val entry = app as AppEntry
                // The app's details page (ActionTask 5)
                OptimizerScreens.BloatwareCard(entry, context, ActionTask(context, 5, entry), currentComposer, 0)
            }
        }
    }

    @Composable
    private fun Caches(context: Context, totalSize: State<Any?>, confirmClear: MutableState<Any?>, caches: List<*>) {
        // The list holds the total-cache card, the storage-settings card, and then one card per
        // large cache.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Total cache (critical above 500 MB), "Clean" asks to clear all, disclaimer; then the storage-settings button
            item { OptimizerCardContent(context, totalSize, confirmClear, 1).invoke(this, currentComposer, 0) }
            item { OptimizerCardContent(context, totalSize, confirmClear, 4).invoke(this, currentComposer, 0) }
            items(caches) { item ->
                val entry = item as StorageItem
                // Tapping a cache card opens the system details page of that entry's package,
                // where the user can clear its cache.
                OptimizerScreens.CacheCard(entry, context, { openAppDetails(context, entry.packageName) }, currentComposer, 0)
            }
        }
    }

    @Composable
    private fun DuplicateGroupBody(group: DuplicateGroup, expanded: MutableState<Any?>, context: Context, selected: List<*>,
                                   onToggle: Function1<Any?, Any?>) {
        // Tapping anywhere in the body flips the expanded flag, so that state must hold a Boolean.
        // clickable comes before padding, so the touch area includes the 16.dp inset.
        Column(Modifier.fillMaxWidth().clickable { expanded.value = !(expanded.value as Boolean) }.padding(16.dp)) {
            // A group of 3 files whose first file is a.jpg reads "3 × a.jpg". An empty group shows
            // its hash instead.
            Text("${group.files.size} × ${group.files.firstOrNull()?.name ?: group.hash}", fontWeight = FontWeight.SemiBold)
            // savingsBytes is formatted with the platform's size formatter and joined to the
            // localized label.
            Text(stringResource(R.string.optimizer_wasted_space) + ": " + Formatter.formatFileSize(context, group.savingsBytes),
                style = MaterialTheme.typography.bodySmall)
            // The per-file rows are composed only while expanded, so a collapsed group shows just
            // the two summary lines.
            if (expanded.value as Boolean) {
                for (file in group.files) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The box is checked when the shared selection contains the file, using
                        // DuplicateFile equality. The callback ignores the new checked value and
                        // passes the file, so toggling works by membership.
                        Checkbox(checked = selected.contains(file), onCheckedChange = { onToggle.invoke(file) })
                        Text(file.path, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** The files picked in the duplicates tab, observed by compose. */
class SelectionList {
    /**
     * A snapshot state list, so compositions that read it (contains, size, isNotEmpty) recompose
     * when files are added or removed.
     */
    val items = mutableStateListOf<DuplicateFile>()

    fun toggle(file: DuplicateFile) {
        // remove returns true when the file was present. So toggling the same file twice goes from
        // [] to [a] and back to [], and toggle never adds a second copy.
        if (!items.remove(file)) items.add(file)
    }
}

/** 5: the duplicates tab's delete button (selection, 5, model); 6: the storage dialog's settings button (context, 6, state). */
class PairedContent(private val first: Any?, private val kind: Int, private val second: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            // Only kind 5 is the delete button; any other kind draws the storage-settings button.
            if (kind == 5) {
                val selection = first as SelectionList
                val model = second as OptimizerViewModel
                // The button shows only while something is selected. Once the delete task clears
                // the selection, it disappears on the next recomposition.
                if (selection.items.isNotEmpty()) {
                    // Deletes the selected files, then clears the selection (ActionTask 16)
                    val delete = ActionTask(model, 16, selection.items)
                    // The label counts the selection, for example "Delete (2)" with two files
                    // picked.
                    ExtendedFloatingActionButton(onClick = { delete.invoke() }) { Text("Delete (${selection.items.size})") }
                }
            } else {
                val context = first as Context
                val state = second as MutableState<Any?>
                // The dialog flag is cleared before the settings screen starts, so the dialog is
                // gone when the user comes back.
                TextButton(onClick = {
                    state.value = false
                    context.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Text(stringResource(R.string.optimizer_open_settings)) }
            }
        }
    }
}

/** 3: the cache tab's storage-settings button (OptimizerCardContent): opens the system storage settings. */
class ContentSlot(private val context: Context, private val size: State<Any?>, private val state: State<Any?>, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // The system storage settings need no package URI. NEW_TASK covers a non-Activity context.
        context.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Returns Unit as Any? to satisfy Function0<Any?>.
        return Unit
    }
}

/** 0: a process card's Stop (ProcessesTab) or Hibernate (HibernateTab, ScreenLambda 2) button: stops that process. */
class StorageActionHandler(private val model: OptimizerViewModel, private val item: MemoryItem, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Stops only the one MemoryItem this handler was built with. The tab builds a new handler
        // per card.
        model.killProcess(item)
        return Unit
    }
}

/** The duplicates tab's scaffold body. */
class DuplicatesBody(private val scanning: State<Any?>, private val groups: State<Any?>, private val model: OptimizerViewModel,
                     private val progress: State<Any?>, private val context: Context, private val wasted: State<Any?>,
                     private val selection: SelectionList) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope is the Scaffold's inner PaddingValues, applied to the list so cards clear the
        // bars.
        AnimationUi.run(composer, 0) { Body(scope as PaddingValues) }
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        // Reading groups.value here subscribes this body, so a new scan result recomposes the
        // list.
        val found = groups.value as List<*>
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // While scanning, the progress card replaces the scan button, so no second scan can be
            // started from this tab.
            if (scanning.value as Boolean) {
                // Scanning card: progress bar, "x/y files · dir", groups found (ContentLambda2 7)
                item { ContentLambda2(progress as MutableState<Any?>, 7).invoke(this, currentComposer, 0) }
            } else {
                item {
                    Button(onClick = { model.startDuplicateScan() }, modifier = Modifier.fillMaxWidth()) {
                        OptimizerItemContent.scanDuplicatesButton.invoke(this, currentComposer, 0)
                    }
                }
            }
            // The wasted-space summary appears only once at least one group is found.
            if (found.isNotEmpty()) {
                // Wasted space and the number of groups
                item { OptimizerCardContent(context, wasted, groups, 3).invoke(this, currentComposer, 0) }
            }
            // Every group card gets the same selection list and a toggle bound to it, so checks in
            // different groups share one selection.
            items(found) { group ->
                OptimizerScreens.DuplicateGroupCard(group as DuplicateGroup, context, selection.items,
                    { file -> selection.toggle(file as DuplicateFile) }, currentComposer, 0)
            }
            // Room under the last card for the delete button
            item { OptimizerItemContent.spacerBeforeTitle.invoke(this, currentComposer, 0) }
        }
    }
}

/** The hibernate tab's list: header, "Hibernate All" and the killable processes, each with its Hibernate button (ScreenLambda 2). */
class ProcessListContent(private val killable: State<Any?>, private val model: OptimizerViewModel, private val context: Context,
                         private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Runs as a LazyColumn content builder. It reads killable.value while building, so the list is
     * rebuilt when the killable processes change.
     */
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        val processes = killable.value as List<*>
        listScope.item { OptimizerItemContent.appHibernationHeader.invoke(this, currentComposer, 0) }
        // With no killable processes, a full-width box takes the place of the "Hibernate All"
        // button.
        if (processes.isEmpty()) {
            listScope.item { OptimizerItemContent.fullWidthBox.invoke(this, currentComposer, 0) }
        } else {
            // "Hibernate All (N apps)" (OptimizerScreenLambda2's last kind, its label ContentLambda2 8)
            listScope.item { OptimizerScreenLambda2(model, killable, 2).invoke(this, currentComposer, 0) }
        }
        // Each process sits in a surfaceVariant card, and its body comes from ScreenLambda kind 2.
        listScope.items(processes) { item ->
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
                ScreenLambda(model, item, context, 2).invoke(this, currentComposer, 0)
            }
        }
        return Unit
    }
}

/** Pull-to-refresh: marks refreshing, runs the tab's refresh (0 bloatware, 1 cache, 2 processes, 3 overview), unmarks when done. */
class RefreshAction(private val model: OptimizerViewModel, private val refreshing: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The refreshing flag is set before the refresh starts, so the indicator shows at once.
        refreshing.value = true
        // Kinds 0 to 2 choose their refresh, and 3 or any other value refreshes the overview.
        val job = when (kind) {
            0 -> model.refreshBloatware()
            1 -> model.refreshCaches()
            2 -> model.refreshProcesses()
            else -> model.refreshOverview()
        }
        // invokeOnCompletion runs whether the job finishes, fails or is cancelled, so the
        // indicator is always cleared.
        job.invokeOnCompletion { refreshing.value = false }
        return Unit
    }
}

/** Closes a dialog (7 cache, 8 storage, 9 boost). */
class DismissAction(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Clearing the flag closes whichever dialog reads this state.
        state.value = false
        return Unit
    }
}

/** A dialog's confirm button: 0 clears all caches, 1 stops the killable processes; then closes the dialog. */
class ConfirmAction(private val model: OptimizerViewModel, private val state: MutableState<Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            // Kind 0 clears all caches, and any other kind stops the killable processes. The
            // dialog is closed right after the call returns, so it does not wait for the work to
            // finish.
            TextButton(onClick = {
                if (kind == 0) model.clearAllCaches() else model.killAllKillable()
                state.value = false
            }) { if (kind == 0) Text(stringResource(R.string.optimizer_clean)) else OptimizerItemContent.optimizeButton.invoke(this, currentComposer, 0) }
        }
    }
}

/** 4, 5: a dialog's cancel button; 6: the boost dialog's text, naming the processes it stops. */
class DialogSlot(private val state: State<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            if (kind == 6) {
                // The names are joined with commas, for example ["A", "B"] becomes "A, B". An
                // empty list yields the no-processes text.
                val names = (state.value as List<*>).joinToString(", ") { (it as MemoryItem).name }
                Text(if (names.isEmpty()) "No background processes to stop." else "These apps will be stopped: $names")
            } else {
                // For kinds other than 6, state must be a MutableState, because cancel writes
                // false to close the dialog.
                OutlinedButton(onClick = { (state as MutableState<Any?>).value = false }) {
                    OptimizerItemContent.cancelButton.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** The storage dialog's second button: closes it and asks to boost memory. */
class DialogButtons(private val storageDialog: MutableState<Any?>, private val confirmBoost: MutableState<Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            // Both flags change in one click handler, so the next frame shows the boost dialog in
            // place of the storage dialog.
            TextButton(onClick = {
                storageDialog.value = false
                confirmBoost.value = true
            }) { Text(stringResource(R.string.optimizer_boost)) }
        }
    }
}

/** The overview tab's list: storage breakdown (tap for the storage dialog), one-tap optimize, quick stats. */
class OverviewBody(private val storage: State<Any?>, private val context: Context, private val caches: State<Any?>,
                   private val ramTotal: State<Any?>, private val ramAvailable: State<Any?>, private val killable: State<Any?>,
                   private val storageDialog: MutableState<Any?>, private val confirmBoost: MutableState<Any?>,
                   private val model: OptimizerViewModel) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) { Body() }
    }

    @Composable
    private fun Body() {
        // These collectAsState calls subscribe the body to the model's boost flows, so a new boost
        // result recomposes the overview.
        val lastKillResult = model.lastKillResult.collectAsState()
        val ramBefore = model.ramBeforeBoost.collectAsState()
        val ramAfter = model.ramAfterBoost.collectAsState()
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                // Tapping anywhere on the storage card opens the storage dialog.
                Card(Modifier.fillMaxWidth().clickable { storageDialog.value = true }) {
                    // The breakdown is null until storage has been read, and the card shows only
                    // its title until then.
                    val breakdown = storage.value as StorageBreakdown?
                    // Title and storage bar (UiContentLambda 6)
                    if (breakdown != null) UiContentLambda(breakdown, 6, context).invoke(this, currentComposer, 0)
                    else Text(stringResource(R.string.optimizer_storage_breakdown), Modifier.padding(16.dp))
                }
            }
            item {
                // One-tap optimize only opens the boost confirmation; the boost itself runs from
                // that dialog's confirm button.
                Button(onClick = { confirmBoost.value = true }, modifier = Modifier.fillMaxWidth()) {
                    OptimizerItemContent.oneTapOptimizeButton.invoke(this, currentComposer, 0)
                }
            }
            // The last boost's result: freed memory, processes stopped, free memory before and after
            val result = lastKillResult.value as OptimizeResult?
            if (result != null) {
                item { FreedMemoryContent(model, context, result, ramBefore, ramAfter, 2).invoke(this, currentComposer, 0) }
            }
            item {
                // The quick stats card gets the cache, RAM and killable states and reads them
                // itself.
                OptimizerScreenLambda(context, caches, ramTotal, ramAvailable, killable, 1).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The processes tab's list: RAM use, usage-access note, last boost result, killable and protected processes. */
class ProcessesBody(private val ramUsage: Float, private val usedRam: Long, private val context: Context, private val ramTotal: State<Any?>,
                    private val lastKillResult: State<Any?>, private val ramBefore: State<Any?>, private val ramAfter: State<Any?>,
                    private val killable: State<Any?>, private val model: OptimizerViewModel, private val protectedProcesses: List<*>,
                    private val usageAccess: Boolean) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) { Body() }
    }

    @Composable
    private fun Body() {
        // Reading the killable list here subscribes the whole body, so stopping a process
        // recomposes header, count and cards.
        val killableList = killable.value as List<*>
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // RAM card: usage bar (critical above 80 %), used and total
            item { MemoryCardContent(ramUsage, context, usedRam, ramTotal, 1).invoke(this, currentComposer, 0) }
            // "Usage Access Required" and its Grant Permission button
            if (!usageAccess) {
                item { PermissionScreens(context, 1).invoke(this, currentComposer, 0) }
            }
            val result = lastKillResult.value as OptimizeResult?
            if (result != null) {
                item { FreedMemoryContent(model, context, result, ramBefore, ramAfter, 2).invoke(this, currentComposer, 0) }
            }
            item {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The header shows the killable count, for example "(3)" with three processes.
                    // The weight keeps the boost button at the right edge.
                    Text(stringResource(R.string.optimizer_killable_processes) + " (${killableList.size})", Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold)
                    // On this tab the boost button calls killAllKillable directly, without the
                    // confirmation dialog that the overview uses.
                    if (killableList.isNotEmpty()) {
                        Button(onClick = { model.killAllKillable() }) { OptimizerItemContent.smartBoostButton.invoke(this, currentComposer, 0) }
                    }
                }
            }
            items(killableList) { item ->
                val process = item as MemoryItem
                // Each killable card gets its own handler bound to that process.
                OptimizerScreens.ProcessCard(process, context, process.ramKb, StorageActionHandler(model, process, 0), currentComposer, 0)
            }
            // The protected header appears only when there is at least one protected process.
            if (protectedProcesses.isNotEmpty()) {
                item { Text("Protected (${protectedProcesses.size})", fontWeight = FontWeight.SemiBold) }
            }
            items(protectedProcesses) { item ->
                val process = item as MemoryItem
                // Protected cards get a do-nothing stop action. ProcessCardBody draws its stop
                // button only for killable processes.
                OptimizerScreens.ProcessCard(process, context, process.ramKb, { Unit }, currentComposer, 0)
            }
        }
    }
}

/** A stat card's body: icon, title, subtitle, optional usage bar and action button. */
class StatCardBody(private val progress: Float?, private val subtitle: String, private val actionLabel: String?,
                   private val onAction: Function0<Any?>?, private val icon: ImageVector, private val tint: Long, private val title: String,
                   private val progressColor: Long) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tint is a packed colour converted back to Color. The icon is decorative,
                    // so it has no content description.
                    Icon(icon, contentDescription = null, tint = AnimationUi.color(tint), modifier = Modifier.size(20.dp))
                    Spacer(Modifier.size(8.dp))
                    Text(title, style = MaterialTheme.typography.titleSmall)
                }
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
                // A null progress hides the bar. A value such as 0.42f fills 42 % of it in
                // progressColor.
                if (progress != null) {
                    Spacer(Modifier.height(6.dp))
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = AnimationUi.color(progressColor))
                }
                // The action button appears only when both a label and a callback are given.
                if (actionLabel != null && onAction != null) {
                    TextButton(onClick = { onAction.invoke() }) { Text(actionLabel) }
                }
            }
        }
    }
}

/** A process card's body: name, process, category, memory and a stop button for killable ones. */
class ProcessCardBody(private val memoryKb: Long, private val onKill: Function0<Any?>, private val process: MemoryItem,
                      private val context: Context) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(process.name, fontWeight = FontWeight.SemiBold)
                    Text(process.processName, style = MaterialTheme.typography.bodySmall)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OptimizerScreens.CategoryBadge(process.category, currentComposer, 0)
                        // memoryKb is turned into bytes for the formatter, so 2048 KB becomes
                        // 2,097,152 bytes, shown as about 2 MB.
                        Text(Formatter.formatFileSize(context, memoryKb * 1024), style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The stop button is drawn only for killable processes, whatever onKill holds.
                if (process.isKillable) {
                    OutlinedButton(onClick = { onKill.invoke() }) { OptimizerItemContent.stopOutlinedButton.invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}

/** The tab strip's tabs: title and count; a tap selects the tab in the model. */
class TabsBody(private val tabs: List<*>, private val selected: OptimizerTab, private val model: OptimizerViewModel, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnimationUi.run(composer, 0) {
            for (entry in tabs) {
                // Each entry must be Pair(tab, Pair(title, count)). The count may be any Number.
                val pair = entry as Pair<*, *>
                val tab = pair.first as OptimizerTab
                val label = pair.second as Pair<*, *>
                val count = (label.second as Number).toInt()
                // The selected tab is found by reference equality. A tap runs ActionTask 17 with
                // that tab.
                Tab(selected = tab === selected, onClick = { ActionTask(model, 17, tab).invoke() },
                    text = { Text(if (count > 0) "${label.first} ($count)" else label.first as String) })
            }
        }
    }
}

/** The optimizer screen's snackbar host. */
class SnackbarSlot(private val kind: Int, private val state: SnackbarHostState) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Shows snackbars posted to the shared host state, which SnackbarEffect fills.
        AnimationUi.run(composer, 0) { SnackbarHost(state) }
    }
}

/**
 * Shows the model's snackbar message, then clears it. The effect is keyed on the message, so it is
 * cleared only after the snackbar is gone: clearing first would cancel the showing effect.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SnackbarEffect(message: State<Any?>, snackbarState: SnackbarHostState, model: OptimizerViewModel, unused: Any?):
    suspend CoroutineScope.() -> Unit = {
    val text = message.value as String?
    if (text != null) {
        // showSnackbar suspends until the snackbar is dismissed or times out. A null message shows
        // nothing.
        snackbarState.showSnackbar(text)
        model.clearSnackbar()
    }
}

// Restart blocks: each runs its composable again with the same arguments (updateChangedFlags(changed | 1)).

/** 11 SafetyBadge, 12 OptimizerScreen, 13 CategoryBadge. */
class SingleArgRestart(private val changed: Int, private val kind: Int, private val arg: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The changed flags come from construction; the Int passed to invoke is ignored. Bit 0 is
        // set before they are passed through interleaveBits.
        val flags = OptimizerScreens.interleaveBits(changed or 1)
        when (kind) {
            11 -> OptimizerScreens.SafetyBadge(arg as RemovalSafety, composer, flags)
            // The model may be null here, and OptimizerScreen gets it as is.
            12 -> OptimizerScreens.OptimizerScreen(arg as OptimizerViewModel?, composer, flags)
            else -> OptimizerScreens.CategoryBadge(arg as ProcessImportance, composer, flags)
        }
    }
}

/** 7 OptimizerTabRow, 8 StorageBar, 9 InfoRow. */
class PairArgRestart(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = OptimizerScreens.interleaveBits(changed or 1)
        when (kind) {
            7 -> OptimizerScreens.OptimizerTabRow(first as OptimizerViewModel, second as OptimizerTab, composer, flags)
            // Kind 8 restarts StorageBar, and any kind other than 7 or 8 restarts InfoRow.
            8 -> OptimizerScreens.StorageBar(first as StorageBreakdown, second as Context, composer, flags)
            else -> OptimizerScreens.InfoRow(first as String, second as String, composer, flags)
        }
    }
}

/** TagBadge. */
class TextRestart(private val changed: Int, private val kind: Int, private val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The kind field plays no part; this class only restarts TagBadge.
        OptimizerScreens.TagBadge(text, composer, OptimizerScreens.interleaveBits(changed or 1))
    }
}

/** 3 BloatwareCard, 4 CacheCard. */
class CardRestart(private val item: Any?, private val context: Context, private val onClick: Function0<Any?>, private val changed: Int,
                  private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = OptimizerScreens.interleaveBits(changed or 1)
        // Only kind 3 restarts BloatwareCard, and every other kind restarts CacheCard.
        if (kind == 3) OptimizerScreens.BloatwareCard(item as AppEntry, context, onClick, composer, flags)
        else OptimizerScreens.CacheCard(item as StorageItem, context, onClick, composer, flags)
    }
}

/** 0 BloatwareTab, 1 HibernateTab, 2 QuickStatsSection, 3 CacheTab, 4 DuplicatesTab, 5 ProcessesTab, 6 OverviewTab. */
class ScreenRestart(private val model: OptimizerViewModel, private val context: Context, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = OptimizerScreens.interleaveBits(changed or 1)
        // Kinds 0 to 5 pick a tab or section, and 6 or any other value restarts OverviewTab.
        when (kind) {
            0 -> OptimizerScreens.BloatwareTab(model, context, composer, flags)
            1 -> OptimizerScreens.HibernateTab(model, context, composer, flags)
            2 -> OptimizerScreens.QuickStatsSection(model, context, composer, flags)
            3 -> OptimizerScreens.CacheTab(model, context, composer, flags)
            4 -> OptimizerScreens.DuplicatesTab(model, context, composer, flags)
            5 -> OptimizerScreens.ProcessesTab(model, context, composer, flags)
            else -> OptimizerScreens.OverviewTab(model, context, composer, flags)
        }
    }
}

/** DuplicateGroupCard. */
class ListCardRestart(private val group: DuplicateGroup, private val context: Context, private val files: List<*>,
                      private val onToggle: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The same files list and toggle are passed again, so the restarted card keeps the shared
        // selection.
        OptimizerScreens.DuplicateGroupCard(group, context, files, onToggle, composer, OptimizerScreens.interleaveBits(changed or 1))
    }
}

/** ProcessCard. */
class ProcessCardRestart(private val process: MemoryItem, private val context: Context, private val memoryKb: Long,
                         private val onKill: Function0<Any?>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // memoryKb is passed on as stored, not read again from the process.
        OptimizerScreens.ProcessCard(process, context, memoryKb, onKill, composer, OptimizerScreens.interleaveBits(changed or 1))
    }
}

/** StatCard, with the same defaults bits. */
class StatCardRestart(private val modifier: Modifier, private val icon: ImageVector, private val tint: Long, private val title: String,
                      private val subtitle: String, private val progress: Float?, private val progressColor: Long,
                      private val actionLabel: String?, private val onAction: Function0<Any?>?, private val changed: Int,
                      private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The defaults mask is passed unchanged, so parameters left at their defaults stay that
        // way on restart.
        OptimizerScreens.StatCard(modifier, icon, tint, title, subtitle, progress, progressColor, actionLabel, onAction, composer,
            OptimizerScreens.interleaveBits(changed or 1), defaults)
    }
}
