package app.background

/** Direction of the health score over the stored battery history (FilterConfig). */
enum class DegradationTrend { IMPROVING, STABLE, SLOW_DEGRADATION, FAST_DEGRADATION }
