/*
 * Defines regexes for four-group digit runs, 3-2-4 hyphenated numbers, email addresses, long
 * tokens and password assignments. It also holds a deque of recent DataAccessEvent entries and
 * summarizes them in getSummary. The ClipboardManager is looked up only when lazyState is first
 * read. A SensitiveDataCallback is created for this detector after every other field is set.
 */
package app.background;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.Iterator;

/**
 * Sensitive data patterns and a summary of recent access events.
 */
public final class SensitiveDataDetector {

    // Sensitive data patterns
    public static final Regex CREDIT_CARD_PATTERN = new Regex("\\b\\d{4}[\\s-]?\\d{4}[\\s-]?\\d{4}[\\s-]?\\d{4}\\b");
    /**
     * Matches three, two and four digits joined by hyphens between word boundaries, such as
     * 123-45-6789.
     */
    public static final Regex SSN_PATTERN = new Regex("\\b\\d{3}-\\d{2}-\\d{4}\\b");
    public static final Regex EMAIL_PATTERN;
    public static final Regex TOKEN_PATTERN;
    public static final Regex PASSWORD_PATTERN;

    public boolean enabled;
    public final Context context;
    public final Lazy lazyState;
    public final ArrayDeque<DataAccessEvent> recentEvents;
    public final SensitiveDataCallback callback;

    static {
        EMAIL_PATTERN = new Regex("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\b");
        // A token is any run of at least 32 letters, digits, underscores or hyphens.
        TOKEN_PATTERN = new Regex("\\b[A-Za-z0-9_-]{32,}\\b");
        // Ignores case and needs a colon or an equals sign after the keyword, with optional spaces
        // around it, followed by at least one non-space character.
        PASSWORD_PATTERN = new Regex("(?i)\\b(?:password|passwd|pwd)\\s*[:=]\\s*\\S+");
    }

    public SensitiveDataDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The system service lookup runs on first access, not at construction.
        this.lazyState = LazyKt.lazy(() -> (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        // 50 is the starting capacity of the deque, not a limit on its size.
        this.recentEvents = new ArrayDeque<>(50);
        // Created last, so the callback receives a detector whose other fields are already set.
        this.callback = new SensitiveDataCallback(this);
    }

    /**
     * Current detection summary: state, number of events, number of flagged events
     * and the timestamp of the latest event.
     */
    public final DetectionSummary getSummary() {
        boolean enabled = this.enabled;
        ArrayDeque<DataAccessEvent> recentEvents = this.recentEvents;
        int eventCount = recentEvents.size();
        int flaggedCount = 0;
        if (!recentEvents.isEmpty()) {
            Iterator iterator = recentEvents.iterator();
            while (iterator.hasNext()) {
                // An int count that wraps negative calls throwCountOverflow instead of returning a wrong total.
                if (((DataAccessEvent) iterator.next()).flagged && ++flaggedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // lastOrNull gives null for an empty deque, so the summary then has a null timestamp and
        // zero counts.
        DataAccessEvent lastEvent = (DataAccessEvent) recentEvents.lastOrNull();
        Long lastTimestamp = lastEvent != null ? Long.valueOf(lastEvent.timestamp) : null;
        return new DetectionSummary(enabled, eventCount, flaggedCount, lastTimestamp);
    }
}
