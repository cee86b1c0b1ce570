/*
 * An immutable snapshot of battery readings: charge level, temperature, voltage, health and
 * technology strings, charging state and source, a health score with label and optional
 * disclaimer, a recommendations list, and charge, energy and current counters. It has value
 * semantics. Equality, hashing and the text form all cover every field in the same order as the
 * constructor, so two snapshots built from identical arguments are interchangeable as map keys or
 * set members.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BatteryHealth {
   public final int chargeCounter;
   public final String chargeSource;
   public final long energyCounter;
   public final String health;
   public final String healthDisclaimer;
   public final int healthScore;
   public final String healthLabel;
   public final boolean isCharging;
   public final int currentNow;
   public final int levelPercent;
   public final ArrayList recommendations;
   public final String technology;
   public final float temperature;
   public final float voltage;

   /**
    * Stores the arguments as given. The String fields other than healthDisclaimer, and
    * recommendations, must be non-null, because equals and hashCode call methods on them directly.
    */
   public BatteryHealth(int levelPercent, float temperature, float voltage, String health, String technology, boolean isCharging, String chargeSource, int healthScore, String healthLabel, String healthDisclaimer, ArrayList recommendations, int chargeCounter, long energyCounter, int currentNow) {
      this.levelPercent = levelPercent;
      this.temperature = temperature;
      this.voltage = voltage;
      this.health = health;
      this.technology = technology;
      this.isCharging = isCharging;
      this.chargeSource = chargeSource;
      this.healthScore = healthScore;
      this.healthLabel = healthLabel;
      this.healthDisclaimer = healthDisclaimer;
      this.recommendations = recommendations;
      this.chargeCounter = chargeCounter;
      this.energyCounter = energyCounter;
      this.currentNow = currentNow;
   }

   @Override
   public final boolean equals(Object o) {
      // A reference match answers at once. After that, any object that is not a BatteryHealth is
      // unequal, and the fields are compared one by one until the first difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof BatteryHealth)) {
         return false;
      } else {
         BatteryHealth other = (BatteryHealth) o;
         if (this.levelPercent != other.levelPercent) {
            return false;
         } else if (Float.compare(this.temperature, other.temperature) != 0) {
            return false;
         } else if (Float.compare(this.voltage, other.voltage) != 0) {
            return false;
         } else if (!this.health.equals(other.health)) {
            return false;
         } else if (!this.technology.equals(other.technology)) {
            return false;
         } else if (this.isCharging != other.isCharging) {
            return false;
         } else if (!this.chargeSource.equals(other.chargeSource)) {
            return false;
         } else if (this.healthScore != other.healthScore) {
            return false;
         } else if (!this.healthLabel.equals(other.healthLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.healthDisclaimer, other.healthDisclaimer)) {
            return false;
         } else if (!this.recommendations.equals(other.recommendations)) {
            return false;
         } else if (this.chargeCounter != other.chargeCounter) {
            return false;
         } else if (this.energyCounter != other.energyCounter) {
            return false;
         } else {
            return this.currentNow == other.currentNow;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier chain, folded over fields in declaration order. For
      // example, levelPercent 50 gives a running value of 50 * 31 = 1550 before the temperature
      // hash is added.
      int levelHash = Integer.hashCode(this.levelPercent) * 31;
      int temperatureHash = (levelHash + Float.hashCode(this.temperature)) * 31;
      int textHash = (((((temperatureHash + Float.hashCode(this.voltage)) * 31 + this.health.hashCode()) * 31 + this.technology.hashCode()) * 31 + Boolean.hashCode(this.isCharging)) * 31 + this.chargeSource.hashCode()) * 31;
      int labelHash = ((textHash + Integer.hashCode(this.healthScore)) * 31 + this.healthLabel.hashCode()) * 31;
      String disclaimer = this.healthDisclaimer;
      // A null disclaimer contributes 0, so it is consistent with the null-tolerant check in
      // equals.
      int disclaimerHash = (labelHash + (disclaimer == null ? 0 : disclaimer.hashCode())) * 31;
      int recommendationsHash = (this.recommendations.hashCode() + disclaimerHash) * 31;
      int counterHash = ((recommendationsHash + Integer.hashCode(this.chargeCounter)) * 31 + Long.hashCode(this.energyCounter)) * 31;
      return Integer.hashCode(this.currentNow) + counterHash;
   }

   @Override
   public final String toString() {
      // Produces text like "BatteryHealth(levelPercent=50, temperature=..., ...)", listing every
      // field in constructor order. A null disclaimer prints as "null".
      StringBuilder builder = (new StringBuilder("BatteryHealth(levelPercent=")).append(this.levelPercent).append(", temperature=").append(this.temperature).append(", voltage=").append(this.voltage).append(", health=").append(this.health).append(", technology=").append(this.technology).append(", isCharging=");
      builder.append(this.isCharging).append(", chargeSource=").append(this.chargeSource).append(", healthScore=").append(this.healthScore).append(", healthLabel=").append(this.healthLabel).append(", healthDisclaimer=").append(this.healthDisclaimer).append(", recommendations=").append(this.recommendations).append(", chargeCounter=").append(this.chargeCounter).append(", energyCounter=").append(this.energyCounter).append(", currentNow=");
      return builder.append(this.currentNow).append(")").toString();
   }
}
