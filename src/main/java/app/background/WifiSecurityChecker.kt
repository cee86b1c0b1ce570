/*
 * Classifies the current Wi-Fi connection. check reads WifiManager's connection info for the SSID
 * and protection type, and ConnectivityManager's active network for the DNS servers and
 * validation. It combines these into a WifiSecurityResult. The static helpers map the platform's
 * security constant to a SecurityType, turn a type into warnings and strip the SSID's quotes.
 * isSecure only accepts a connected result with no warnings, so an UNKNOWN type or an unvalidated
 * Wi-Fi network makes it false.
 */
package app.background

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

/** How the current Wi-Fi network is protected. */
enum class SecurityType {
    OPEN,
    ENHANCED_OPEN,
    WEP,
    WPA2,
    WPA3,
    ENTERPRISE,
    UNKNOWN,
}

/** Checks the connected Wi-Fi network: its name, its protection and its DNS servers. */
class WifiSecurityChecker(val context: Context) {
    fun check(): WifiSecurityResult {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val info: WifiInfo? = wifi.connectionInfo
        // A networkId of -1 means no network is connected. A null info and -1 both return the
        // not-connected result, with an UNKNOWN type and no DNS servers.
        val connected = info != null && info.networkId != -1
        if (!connected) {
            return WifiSecurityResult(false, null, SecurityType.UNKNOWN, listOf("Not connected to Wi-Fi"), emptyList<String>())
        }
        val type = securityTypeOf(info!!)
        val network = connectivity.activeNetwork
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        // The DNS list is empty without an active network or link properties. Servers whose
        // hostAddress is null are dropped.
        val dns = network?.let { connectivity.getLinkProperties(it) }?.dnsServers?.mapNotNull { it.hostAddress }.orEmpty()
        val warnings = warningsFor(type).toMutableList()
        // The validation warning is added only when the active network uses Wi-Fi transport. Null
        // capabilities add nothing.
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            warnings.add("Network has no verified internet access (captive portal?)")
        }
        return WifiSecurityResult(true, ssidOf(info), type, warnings, dns)
    }

    companion object {
        /** Secure: connected and nothing to warn about. */
        @JvmStatic
        fun isSecure(result: WifiSecurityResult): Boolean = result.isConnected && result.getWarnings().isEmpty()

        @JvmStatic
        fun securityTypeOf(info: WifiInfo): SecurityType {
            // currentSecurityType exists only from Android 12 (S). Older devices always get
            // UNKNOWN, which warningsFor turns into a warning.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return SecurityType.UNKNOWN
            return when (info.currentSecurityType) {
                WifiInfo.SECURITY_TYPE_OPEN -> SecurityType.OPEN
                WifiInfo.SECURITY_TYPE_OWE -> SecurityType.ENHANCED_OPEN
                WifiInfo.SECURITY_TYPE_WEP -> SecurityType.WEP
                WifiInfo.SECURITY_TYPE_PSK, WifiInfo.SECURITY_TYPE_WAPI_PSK -> SecurityType.WPA2
                WifiInfo.SECURITY_TYPE_SAE -> SecurityType.WPA3
                WifiInfo.SECURITY_TYPE_EAP, WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE,
                WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT, WifiInfo.SECURITY_TYPE_WAPI_CERT -> SecurityType.ENTERPRISE
                else -> SecurityType.UNKNOWN
            }
        }

        /** The problems of a protection type; none for WPA2, WPA3, enterprise and enhanced open. */
        @JvmStatic
        fun warningsFor(type: SecurityType): List<String> =
            when (type) {
                SecurityType.OPEN -> listOf("Open network: traffic is not encrypted")
                SecurityType.WEP -> listOf("WEP encryption is outdated and easily broken")
                SecurityType.UNKNOWN -> listOf("Network security could not be determined")
                else -> emptyList()
            }

        /** The SSID without quotes, or null when hidden or unknown (no location permission). */
        @JvmStatic
        fun ssidOf(info: WifiInfo): String? {
            val raw = info.ssid ?: return null
            // UNKNOWN_SSID is reported when the name is hidden from the app, and a blank name is
            // treated the same. Otherwise the quotes are removed, so "Home" in quotes becomes
            // Home.
            if (raw == WifiManager.UNKNOWN_SSID || raw.isBlank()) return null
            return raw.removeSurrounding("\"")
        }
    }
}
