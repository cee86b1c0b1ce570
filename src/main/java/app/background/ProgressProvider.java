package app.background;

import kotlin.jvm.functions.Function0;

/**
 * The progress (0..1) a progress indicator reads; kind picks the source: 12 the duplicate scan's
 * ScanSummary, 23 the deep scan's ProgressEvent, any other kind a Float-returning Function0
 * (the progress indicators' own lambda), clamped to 0..1.
 */
public final class ProgressProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ProgressProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    private static Float fraction(int done, int total) {
        // No total yet (the walk is still counting) shows as an empty bar.
        return total > 0 ? Math.min(1.0F, Math.max(0.0F, done / (float) total)) : 0.0F;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12: {
                ScanSummary summary = (ScanSummary) source;
                return fraction(summary.scannedCount, summary.totalFiles);
            }
            case 23: {
                ProgressEvent event = (ProgressEvent) source;
                return fraction(event.getProgress(), event.getTotal());
            }
            default: {
                float value = ((Number) ((Function0) source).invoke()).floatValue();
                return Math.min(1.0F, Math.max(0.0F, value));
            }
        }
    }
}
