package app.background;

/** Severity of a MetricItem: picks the info, warning or error icon of its card. */
public enum MetricLevel {
    INFO,
    WARNING,
    ERROR
}
