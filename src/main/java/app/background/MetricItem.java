package app.background;

import android.content.Intent;

/** One metric card: its texts, its severity and the screen a tap opens (ActionTask kind 3; none when intent is null). */
public final class MetricItem {
    public final MetricLevel level;
    public final String title;
    public final String subtitle;
    public final String value;
    public final String footnote;
    public final Intent intent;

    public MetricItem(MetricLevel level, String title, String subtitle, String value, String footnote, Intent intent) {
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.footnote = footnote;
        this.intent = intent;
    }
}
