package app.background

import android.content.ClipboardManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One clipboard change: when it happened, whether it looked sensitive and as what. The text itself is not kept. */
data class DataAccessEvent(
    @JvmField val timestamp: Long,
    @JvmField val flagged: Boolean,
    @JvmField val kind: String?,
    @JvmField val length: Int,
)

/** Monitoring state, number of recorded events, how many were flagged and the latest event's time. */
data class DetectionSummary(
    @JvmField val enabled: Boolean,
    @JvmField val eventCount: Int,
    @JvmField val flaggedCount: Int,
    @JvmField val lastTimestamp: Long?,
)

/**
 * The detector's primary-clip listener: each change is checked against the sensitive patterns and
 * recorded in the detector's in-memory buffer, which keeps the latest [MAX_EVENTS].
 */
class SensitiveDataCallback(private val detector: SensitiveDataDetector) : ClipboardManager.OnPrimaryClipChangedListener {
    private val _summary = MutableStateFlow(DetectionSummary(false, 0, 0, null))
    private val _events = MutableStateFlow<List<DataAccessEvent>>(emptyList())

    /** The detector's summary, republished after every change. */
    val summary: StateFlow<DetectionSummary> = _summary

    /** Recorded events, newest first. */
    val events: StateFlow<List<DataAccessEvent>> = _events

    override fun onPrimaryClipChanged() {
        val clipboard = detector.lazyState.value as ClipboardManager
        val clip = clipboard.primaryClip
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(detector.context)?.toString().orEmpty() else ""
        val kind = classify(text)
        synchronized(detector.recentEvents) {
            detector.recentEvents.addLast(DataAccessEvent(System.currentTimeMillis(), kind != null, kind, text.length))
            while (detector.recentEvents.size > MAX_EVENTS) detector.recentEvents.removeFirst()
        }
        publish()
    }

    /** Refreshes [summary] and [events] from the detector. */
    fun publish() {
        synchronized(detector.recentEvents) {
            _events.value = detector.recentEvents.reversed()
            _summary.value = detector.summary
        }
    }

    companion object {
        const val MAX_EVENTS = 50

        /** The kind of sensitive data [text] holds, or null. */
        @JvmStatic
        fun classify(text: String): String? =
            when {
                SensitiveDataDetector.PASSWORD_PATTERN.containsMatchIn(text) -> "Password"
                SensitiveDataDetector.CREDIT_CARD_PATTERN.containsMatchIn(text) -> "Credit card"
                SensitiveDataDetector.SSN_PATTERN.containsMatchIn(text) -> "SSN"
                SensitiveDataDetector.EMAIL_PATTERN.containsMatchIn(text) -> "Email"
                SensitiveDataDetector.TOKEN_PATTERN.containsMatchIn(text) -> "Token"
                else -> null
            }
    }
}
