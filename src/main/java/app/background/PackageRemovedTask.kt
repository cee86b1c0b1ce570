package app.background

import android.content.BroadcastReceiver
import android.content.Intent
import com.selvitec.guard.privacy.InstallGuardReceiver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * InstallGuardReceiver's work for one package broadcast: maps the action to an [InstallAction],
 * records it, and finishes the broadcast. An update arrives as removed+added (both REPLACING) and
 * then PACKAGE_REPLACED; only the last is recorded, as UPDATED.
 */
class PackageRemovedTask(
    private val intent: Intent,
    private val receiver: InstallGuardReceiver,
    private val packageName: String,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
            val action = when (intent.action) {
                Intent.ACTION_PACKAGE_ADDED -> if (replacing) null else InstallAction.INSTALLED
                Intent.ACTION_PACKAGE_REPLACED -> InstallAction.UPDATED
                Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_FULLY_REMOVED -> if (replacing) null else InstallAction.UNINSTALLED
                else -> null
            } ?: return
            receiver.installDependency.recordEvent(packageName, action)
        } finally {
            pendingResult?.finish()
        }
    }
}
