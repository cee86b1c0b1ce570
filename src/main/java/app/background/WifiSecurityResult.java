/*
 * Immutable value holding the outcome of a Wi-Fi security check: the connection flag, network
 * name, security type, warnings and DNS servers, with value equality, hashing and a readable
 * string form.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WifiSecurityResult {
    public final boolean isConnected;
    /**
     * Both lists are stored as Object although the constructor takes List; getWarnings casts back,
     * and dnsServers has no getter here.
     */
    public final Object dnsServers;
    /**
     * ssid may be null, and equals and hashCode handle that. warnings, securityType and dnsServers
     * are dereferenced directly, so they must be non-null.
     */
    public final String ssid;
    public final SecurityType securityType;
    public final Object warnings;

    public WifiSecurityResult(boolean isConnected, String ssid, SecurityType securityType, List warnings, List dnsServers) {
        this.isConnected = isConnected;
        this.ssid = ssid;
        this.securityType = securityType;
        this.warnings = warnings;
        this.dnsServers = dnsServers;
    }

    public final List getWarnings() {
        return (List) warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiSecurityResult)) {
            return false;
        }
        WifiSecurityResult wifiSecurityResult = (WifiSecurityResult) obj;
        // The two lists compare element by element through List.equals, in order, so the same
        // warnings in another order are unequal.
        if (this.isConnected != wifiSecurityResult.isConnected || !Intrinsics.areEqual(this.ssid, wifiSecurityResult.ssid) || this.securityType != wifiSecurityResult.securityType || !this.warnings.equals(wifiSecurityResult.warnings) || !this.dnsServers.equals(wifiSecurityResult.dnsServers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ssid = this.ssid;
        // Chains the fields with the multiplier 31 in the order isConnected, ssid, securityType,
        // warnings, dnsServers, with a null ssid contributing 0. For example, true starts the
        // chain at 1231, the hash Boolean gives it.
        return this.dnsServers.hashCode() + ((this.warnings.hashCode() + ((this.securityType.hashCode() + ((Boolean.hashCode(this.isConnected) * 31 + (ssid == null ? 0 : ssid.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        boolean isConnected = this.isConnected;
        String ssid = this.ssid;
        SecurityType securityType = this.securityType;
        Object warnings = this.warnings;
        Object dnsServers = this.dnsServers;
        StringBuilder sb = new StringBuilder("WifiSecurityResult(isConnected=");
        sb.append(isConnected);
        sb.append(", ssid=");
        sb.append(ssid);
        sb.append(", securityType=");
        sb.append(securityType);
        sb.append(", warnings=");
        sb.append(warnings);
        sb.append(", dnsServers=");
        sb.append(dnsServers);
        return sb.toString();
    }
}
