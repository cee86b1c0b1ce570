package app.background

import android.content.Intent

/** How a metric card marks its state (UiContentLambda case 0): icon and colour by ordinal. */
enum class MetricLevel { INFO, WARNING, CRITICAL }

/**
 * One metric card (UiContentLambda case 0): a title with a level icon, a subtitle, a value and an
 * optional footnote button; the button (ActionTask kind 3) starts [intent] when there is one.
 */
data class MetricItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val value: String,
    @JvmField val level: MetricLevel,
    @JvmField val footnote: String? = null,
    @JvmField val intent: Intent? = null,
)
