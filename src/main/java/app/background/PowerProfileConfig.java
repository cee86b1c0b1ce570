/*
 * Immutable value holder pairing a PowerProfile with a label, a description and an automatic
 * trigger percentage, with equals, hashCode and toString built from all four.
 */
package app.background;

public final class PowerProfileConfig {
    public final PowerProfile profile;
    public final String label;
    public final String description;
    public final int autoTriggerPercent;

    public PowerProfileConfig(PowerProfile profile, String label, String description, int autoTriggerPercent) {
        this.profile = profile;
        this.label = label;
        this.description = description;
        this.autoTriggerPercent = autoTriggerPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PowerProfileConfig)) return false;
        PowerProfileConfig other = (PowerProfileConfig) obj;
        // profile is compared by reference. label and description use equals, so both must be
        // non-null; hashCode also calls methods on them.
        if (this.profile != other.profile) return false;
        if (!this.label.equals(other.label)) return false;
        if (!this.description.equals(other.description)) return false;
        return this.autoTriggerPercent == other.autoTriggerPercent;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as ((profile*31 + label)*31 +
        // description)*31 + autoTriggerPercent, so equal configs hash alike.
        int h = ((this.profile.hashCode() * 31 + this.label.hashCode()) * 31 + this.description.hashCode()) * 31;
        return Integer.hashCode(this.autoTriggerPercent) + h;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PowerProfileConfig(profile=").append(this.profile).append(", label=").append(this.label)
                .append(", description=").append(this.description).append(", autoTriggerPercent=").append(this.autoTriggerPercent).append(")").toString();
    }
}
