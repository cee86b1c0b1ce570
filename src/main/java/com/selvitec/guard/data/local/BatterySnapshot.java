/*
 * Immutable value holder for one battery reading, with ten public final fields set once by the
 * constructor and never checked or converted, so units and ranges are whatever the caller passes
 * in. equals, hashCode and toString each walk every field in declaration order.
 */
package com.selvitec.guard.data.local;

public final class BatterySnapshot {
    public final long id;
    public final long timestamp;
    public final int levelPercent;
    public final float temperature;
    public final float voltage;
    public final boolean isCharging;
    public final int healthScore;
    public final int chargeCounter;
    public final long energyCounter;
    public final int currentNow;

    public BatterySnapshot(final long id, final long timestamp, final int levelPercent, final float temperature, final float voltage, final boolean isCharging, final int healthScore, final int chargeCounter, final long energyCounter, final int currentNow) {
        this.id = id;
        this.timestamp = timestamp;
        this.levelPercent = levelPercent;
        this.temperature = temperature;
        this.voltage = voltage;
        this.isCharging = isCharging;
        this.healthScore = healthScore;
        this.chargeCounter = chargeCounter;
        this.energyCounter = energyCounter;
        this.currentNow = currentNow;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BatterySnapshot)) return false;
        final BatterySnapshot that = (BatterySnapshot) o;
        // Fields are compared in declaration order and the first mismatch returns false; id takes
        // part, so two readings with identical values but different ids are unequal.
        if (this.id != that.id) return false;
        if (this.timestamp != that.timestamp) return false;
        if (this.levelPercent != that.levelPercent) return false;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode in hashCode below.
        if (Float.compare(this.temperature, that.temperature) != 0)
            return false;
        if (Float.compare(this.voltage, that.voltage) != 0) return false;
        if (this.isCharging != that.isCharging) return false;
        if (this.healthScore != that.healthScore) return false;
        if (this.chargeCounter != that.chargeCounter) return false;
        if (this.energyCounter != that.energyCounter) return false;
        return this.currentNow == that.currentNow;
    }

    @Override
    public int hashCode() {
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)), and each later field is folded in as result =
        // 31 * result + h; for id = 1 and timestamp = 0 the first two steps give 1 and then 31.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Integer.hashCode(this.levelPercent);
        result = 31 * result + Float.hashCode(this.temperature);
        result = 31 * result + Float.hashCode(this.voltage);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isCharging alone
        // changes the hash.
        result = 31 * result + Boolean.hashCode(this.isCharging);
        result = 31 * result + Integer.hashCode(this.healthScore);
        result = 31 * result + Integer.hashCode(this.chargeCounter);
        result = 31 * result + Long.hashCode(this.energyCounter);
        result = 31 * result + Integer.hashCode(this.currentNow);
        return result;
    }

    @Override
    public String toString() {
        return "BatterySnapshot(id=" + this.id + ", timestamp=" + this.timestamp + ", levelPercent=" + this.levelPercent + ", temperature=" + this.temperature + ", voltage=" + this.voltage + ", isCharging=" + this.isCharging + ", healthScore=" + this.healthScore + ", chargeCounter=" + this.chargeCounter + ", energyCounter=" + this.energyCounter + ", currentNow=" + this.currentNow + ")";
    }
}
