package app.background;

/** One permission group of the privacy screens (PermissionCardContent kind 2). */
public final class PermissionGroupInfo {
    public final String name;
    public final String description;
    /** Whether the group guards sensitive data; a warning icon marks it. */
    public final boolean sensitive;
    public final RiskLevel riskLevel;

    public PermissionGroupInfo(String name, String description, boolean sensitive, RiskLevel riskLevel) {
        this.name = name;
        this.description = description;
        this.sensitive = sensitive;
        this.riskLevel = riskLevel;
    }
}
