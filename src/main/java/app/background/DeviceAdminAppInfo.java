/*
 * Value holder for a device-admin app's package, name, description and capabilities, with value
 * equality and a readable text form. isActive is not stored: hashCode mixes in
 * Boolean.hashCode(true) and toString prints isActive=true as constants.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeviceAdminAppInfo {
   public final String packageName;
   public final String appName;
   public final String description;
   public final ArrayList capabilities;

   /**
    * Only appName is null-checked here, yet equals and hashCode call methods on the other three
    * fields directly, so those must be non-null too.
    */
   public DeviceAdminAppInfo(String packageName, String appName, String description, ArrayList capabilities) {
      Intrinsics.checkNotNullParameter(appName, "appName");
      this.packageName = packageName;
      this.appName = appName;
      this.description = description;
      this.capabilities = capabilities;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DeviceAdminAppInfo) {
         DeviceAdminAppInfo that = (DeviceAdminAppInfo)other;
         if (!this.packageName.equals(that.packageName) || !Intrinsics.areEqual(this.appName, that.appName) || !this.description.equals(that.description) || !this.capabilities.equals(that.capabilities)) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = (((this.packageName.hashCode() * 31 + this.appName.hashCode()) * 31) + this.description.hashCode()) * 31;
      // Adding the constant Boolean.hashCode(true) shifts every hash by the same amount, so equal
      // objects still hash equally.
      return Boolean.hashCode(true) + (this.capabilities.hashCode() + hash) * 31;
   }

   @Override
   public final String toString() {
      return "DeviceAdminAppInfo(packageName=" + this.packageName + ", appName=" + this.appName + ", description=" + this.description + ", capabilities=" + this.capabilities + ", isActive=true)";
   }
}
