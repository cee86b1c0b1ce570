package app.background;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Sensitive data patterns and a summary of recent access events.
 */
public final class SensitiveDataDetector {

    // Sensitive data patterns
    public static final vX CREDIT_CARD_PATTERN = new vX("\\b\\d{4}[\\s-]?\\d{4}[\\s-]?\\d{4}[\\s-]?\\d{4}\\b");
    /**
     * Matches digit groups of 3, 2 and 4 joined by hyphens, such as 123-45-6789.
     */
    public static final vX SSN_PATTERN = new vX("\\b\\d{3}-\\d{2}-\\d{4}\\b");
    public static final vX TOKEN_PATTERN;
    public static final vX PASSWORD_PATTERN;

    public boolean enabled;
    public final Context context;
    public final Lazy lazyState;
    public final A7 recentEvents;
    public final SensitiveDataCallback callback;

    static {
        Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\b");
        // Any run of 32 or more letters, digits, underscores or hyphens.
        TOKEN_PATTERN = new vX("\\b[A-Za-z0-9_-]{32,}\\b");
        // Case-insensitive. Matches password, passwd or pwd, then a colon or equals sign, then the
        // following non-space run.
        PASSWORD_PATTERN = new vX("(?i)\\b(?:password|passwd|pwd)\\s*[:=]\\s*\\S+");
    }

    public SensitiveDataDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.lazyState = LazyKt.lazy(new L6(6, this));
        this.recentEvents = new A7(50);
        this.callback = new SensitiveDataCallback(this);
    }

    /**
     * Current detection summary: state, number of events, number of flagged events
     * and the timestamp of the latest event.
     */
    public final DetectionSummary getSummary() {
        boolean enabled = this.enabled;
        A7 recentEvents = this.recentEvents;
        int eventCount = recentEvents.f;
        int flaggedCount = 0;
        if (!recentEvents.isEmpty()) {
            Iterator iterator = recentEvents.iterator();
            while (iterator.hasNext()) {
                // An int count that wraps negative calls pe.j0 instead of returning a wrong total.
                if (((DataAccessEvent) iterator.next()).flagged && ++flaggedCount < 0) {
                    pe.j0();
                    throw null;
                }
            }
        }
        // The event may be null, in which case the summary carries a null timestamp.
        DataAccessEvent lastEvent = (DataAccessEvent) recentEvents.f();
        Long lastTimestamp = lastEvent != null ? Long.valueOf(lastEvent.timestamp) : null;
        return new DetectionSummary(enabled, eventCount, flaggedCount, lastTimestamp);
    }
}
