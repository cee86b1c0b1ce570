package com.selvitec.guard.ui.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.text.format.Formatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppEntry
import app.background.AppHibernator
import app.background.DuplicateFile
import app.background.DuplicateGroup
import app.background.DuplicateScanState
import app.background.DuplicateScanner
import app.background.FileKey
import app.background.FilterState
import app.background.HibernateAppsCoroutine
import app.background.MemoryItem
import app.background.OptimizeResult
import app.background.OptimizerTab
import app.background.ProcessManager
import app.background.ScanSummary
import app.background.StorageBreakdown
import app.background.StorageItem
import app.background.StorageRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Optimizer screen: memory and storage overview with one-tap boost, app caches, running
 * processes, duplicate files, bloatware and hibernation.
 */
class OptimizerViewModel(
    val processManager: ProcessManager,
    val storageRepository: StorageRepository,
    val filterState: FilterState,
    @JvmField val appHibernator: AppHibernator,
) : ViewModel() {
    private val context get() = processManager.context

    private val _optimizerTab = MutableStateFlow(OptimizerTab.OVERVIEW)
    val optimizerTab: StateFlow<OptimizerTab> = _optimizerTab.asStateFlow()

    @JvmField
    val _snackbarMessage = MutableStateFlow<String?>(null)
    val snackbarMessage: StateFlow<String?> = _snackbarMessage.asStateFlow()

    // Overview
    private val _ramTotal = MutableStateFlow(0L)
    val ramTotal: StateFlow<Long> = _ramTotal.asStateFlow()
    private val _ramAvailable = MutableStateFlow(0L)
    val ramAvailable: StateFlow<Long> = _ramAvailable.asStateFlow()
    private val _storageBreakdown = MutableStateFlow<StorageBreakdown?>(null)
    val storageBreakdown: StateFlow<StorageBreakdown?> = _storageBreakdown.asStateFlow()

    // Cache
    private val _appCaches = MutableStateFlow<List<StorageItem>>(emptyList())
    val appCaches: StateFlow<List<StorageItem>> = _appCaches.asStateFlow()
    val totalCacheSize: StateFlow<Long> = _appCaches.map { items -> items.sumOf { it.cacheBytes } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    // Processes
    private val _runningProcesses = MutableStateFlow<List<MemoryItem>>(emptyList())
    val runningProcesses: StateFlow<List<MemoryItem>> = _runningProcesses.asStateFlow()

    @JvmField
    val _killableProcesses = MutableStateFlow<List<MemoryItem>>(emptyList())
    val killableProcesses: StateFlow<List<MemoryItem>> = _killableProcesses.asStateFlow()
    val killableMemoryKb: StateFlow<Long> = _killableProcesses.map { items -> items.sumOf { it.ramKb } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    private val _lastKillResult = MutableStateFlow<OptimizeResult?>(null)
    val lastKillResult: StateFlow<OptimizeResult?> = _lastKillResult.asStateFlow()
    private val _ramBeforeBoost = MutableStateFlow(0L)
    val ramBeforeBoost: StateFlow<Long> = _ramBeforeBoost.asStateFlow()
    private val _ramAfterBoost = MutableStateFlow(0L)
    val ramAfterBoost: StateFlow<Long> = _ramAfterBoost.asStateFlow()

    // Duplicates
    private val _duplicateGroups = MutableStateFlow<List<DuplicateGroup>>(emptyList())
    val duplicateGroups: StateFlow<List<DuplicateGroup>> = _duplicateGroups.asStateFlow()
    private val _duplicateScanProgress = MutableStateFlow<ScanSummary?>(null)
    val duplicateScanProgress: StateFlow<ScanSummary?> = _duplicateScanProgress.asStateFlow()
    private val _isDuplicateScanning = MutableStateFlow(false)
    val isDuplicateScanning: StateFlow<Boolean> = _isDuplicateScanning.asStateFlow()
    val totalWastedSpace: StateFlow<Long> = _duplicateGroups.map { groups -> groups.sumOf { it.savingsBytes } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    private var duplicateJob: Job? = null

    // Bloatware
    private val _bloatwareApps = MutableStateFlow<List<AppEntry>>(emptyList())
    val bloatwareApps: StateFlow<List<AppEntry>> = _bloatwareApps.asStateFlow()
    val bloatwareCount: StateFlow<Int> = _bloatwareApps.map { it.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    init {
        refreshOverview()
        refreshCaches()
        refreshProcesses()
        refreshBloatware()
    }

    fun setTab(tab: OptimizerTab) {
        _optimizerTab.value = tab
    }

    fun clearSnackbar() {
        _snackbarMessage.value = null
    }

    fun getDetectedManufacturer(): String = Build.MANUFACTURER.replaceFirstChar { it.titlecase() }

    /** RAM from ActivityManager and storage totals from StatFs and the apps' storage stats. */
    fun refreshOverview(): Job = viewModelScope.launch {
        readMemory()
        val items = storageRepository.getStorageItems()
        _appCaches.value = items
        _storageBreakdown.value = withContext(Dispatchers.IO) { storageRepository.getBreakdown(items) }
    }

    fun refreshCaches(): Job = viewModelScope.launch {
        _appCaches.value = storageRepository.getStorageItems()
    }

    fun refreshProcesses(): Job = viewModelScope.launch { loadProcesses() }

    fun refreshBloatware(): Job = viewModelScope.launch {
        _bloatwareApps.value = filterState.getBloatwareApps()
    }

    private suspend fun loadProcesses() {
        val running = processManager.getRunningApps()
        _runningProcesses.value = running
        _killableProcesses.value = running.filter { it.isKillable }
        readMemory()
    }

    private suspend fun readMemory(): Long {
        val snapshot = withContext(Dispatchers.IO) { processManager.getMemorySnapshot() }
        _ramTotal.value = snapshot.totalBytes
        _ramAvailable.value = snapshot.availableBytes
        return snapshot.availableBytes
    }

    /** Ends every killable process and records what it freed, with free RAM before and after. */
    fun killAllKillable(): Job = viewModelScope.launch {
        val targets = _killableProcesses.value
        _ramBeforeBoost.value = readMemory()
        val killed = withContext(Dispatchers.IO) {
            targets.groupBy { it.packageName }.filter { (pkg, _) -> processManager.killProcess(pkg) }.values.flatten()
        }
        _lastKillResult.value = OptimizeResult(killed.size, killed.sumOf { it.ramKb })
        loadProcesses()
        _ramAfterBoost.value = _ramAvailable.value
    }

    fun killProcess(item: MemoryItem): Job = viewModelScope.launch {
        val killed = withContext(Dispatchers.IO) { processManager.killProcess(item.packageName) }
        _snackbarMessage.value = if (killed) "Stopped ${item.name}" else "${item.name} can't be stopped"
        loadProcesses()
    }

    fun clearKillResult() {
        _lastKillResult.value = null
    }

    /**
     * Apps can't empty other apps' caches: this app's own cache is cleared, and where the app may
     * manage storage the system is asked to clear the others.
     */
    fun clearAllCaches(): Job = viewModelScope.launch {
        val freed = withContext(Dispatchers.IO) { storageRepository.clearOwnCache() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            try {
                context.startActivity(Intent(StorageManager.ACTION_CLEAR_APP_CACHE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: RuntimeException) {
            }
        }
        _snackbarMessage.value = "Cleared ${Formatter.formatFileSize(context, freed)} of cache"
        _appCaches.value = storageRepository.getStorageItems()
    }

    /** Scans the public media folders for identical files of every kind. */
    fun startDuplicateScan() {
        if (_isDuplicateScanning.value) return
        _isDuplicateScanning.value = true
        duplicateJob = viewModelScope.launch {
            val state = DuplicateScanState(lazy {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            })
            try {
                withContext(Dispatchers.IO) {
                    flow { DuplicateScanner(state, FileKey.values().toSet()).scan(this) }
                        .collect { _duplicateScanProgress.value = it }
                }
                _duplicateGroups.value = state.results
            } finally {
                _isDuplicateScanning.value = false
            }
        }
    }

    /** Deletes the chosen files and drops them from their groups; groups left with one file go. */
    fun deleteFiles(files: Collection<DuplicateFile>): Job = viewModelScope.launch {
        val deleted = withContext(Dispatchers.IO) {
            files.filter { File(it.path).delete() }
        }
        val deletedPaths = deleted.map { it.path }.toSet()
        _duplicateGroups.value = _duplicateGroups.value.mapNotNull { group ->
            val left = group.files.filter { it.path !in deletedPaths }
            if (left.size < 2) null
            else group.copy(files = left, savingsBytes = left.first().size * (left.size - 1))
        }
        _snackbarMessage.value = "Deleted ${deleted.size} files, freed " +
            Formatter.formatFileSize(context, deleted.sumOf { it.size })
    }

    /** HibernateAppsCoroutine: ends the killable apps' processes and reports the count and memory. */
    @Suppress("UNCHECKED_CAST")
    fun hibernateAll(): Job = viewModelScope.launch(
        Dispatchers.IO,
        block = HibernateAppsCoroutine(this, null) as suspend CoroutineScope.() -> Unit,
    )
}
