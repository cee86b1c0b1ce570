package app.background;

/** AppUsageAnalyzer's drain risk, from its score: above 80, 60, 35, 15, and the rest. */
public enum UsageRiskLevel {
    EXTREME,
    HIGH,
    MODERATE,
    LOW,
    MINIMAL
}
