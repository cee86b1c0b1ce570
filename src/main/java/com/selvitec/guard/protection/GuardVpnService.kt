package com.selvitec.guard.protection

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import app.background.VpnPacketLoop
import com.selvitec.guard.R
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Web protection: a local VPN whose interface carries only DNS traffic to a virtual resolver.
 * VpnPacketLoop reads the queries; blocked domains get an NXDOMAIN reply built here, the others
 * are forwarded to [upstreamDns] and their answers are written back as IPv4/UDP packets.
 */
class GuardVpnService : VpnService() {

    /** The TUN interface, or null when the system gave none (no consent yet, or no TUN device). */
    @Volatile
    var vpnInterface: ParcelFileDescriptor? = null

    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The resolver that queries for allowed domains are sent to. */
    var upstreamDns: InetSocketAddress = InetSocketAddress("8.8.8.8", 53)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.vpn_channel_name), NotificationManager.IMPORTANCE_LOW))
        startForeground(NOTIFICATION_ID, buildNotification())
        if (!isRunning) {
            vpnInterface = establish()
            isRunning = true
            serviceScope.launch(block = VpnPacketLoop(this))
        }
        return START_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        try {
            vpnInterface?.close()
        } catch (e: IOException) {
        }
        vpnInterface = null
        serviceScope.cancel()
        super.onDestroy()
    }

    // Only the virtual resolver's address is routed into the interface, so other traffic and the
    // forwarded queries to the upstream resolver never enter it.
    private fun establish(): ParcelFileDescriptor? = try {
        Builder()
            .setSession("Web Protection")
            .addAddress(InetAddress.getByAddress(VPN_ADDRESS), 32)
            .addDnsServer(InetAddress.getByAddress(VPN_DNS))
            .addRoute(InetAddress.getByAddress(VPN_DNS), 32)
            .setBlocking(true)
            .establish()
    } catch (e: RuntimeException) {
        null
    }

    /**
     * Sends the DNS payload of [packet] to [upstreamDns] and returns the answer wrapped in an
     * IPv4/UDP packet addressed back to the query's sender, or null when the packet is not a
     * UDP datagram or no answer came.
     */
    fun forwardQuery(packet: ByteArray): ByteArray? {
        val udp = udpOffset(packet) ?: return null
        val udpLength = u16(packet, udp + 4)
        val end = if (udpLength >= UDP_HEADER && udp + udpLength <= packet.size) udp + udpLength else packet.size
        if (end - udp - UDP_HEADER < DNS_HEADER) return null
        return try {
            DatagramSocket().use { socket ->
                // protect() keeps the socket out of the VPN; the interface routes only the virtual
                // resolver, so the query still leaves directly where protect is unavailable.
                runCatching { protect(socket) }
                socket.soTimeout = 5000
                socket.send(DatagramPacket(packet, udp + UDP_HEADER, end - udp - UDP_HEADER, upstreamDns))
                val answer = DatagramPacket(ByteArray(4096), 4096)
                socket.receive(answer)
                wrapReply(packet, answer.data.copyOf(answer.length))
            }
        } catch (e: IOException) {
            null
        }
    }

    fun buildNotification(): Notification {
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.vpn_notification_title))
            .setContentText(getString(R.string.vpn_notification_blocked, blockedCount))
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 2001
        const val CHANNEL_ID = "web_protection"
        private val VPN_ADDRESS = byteArrayOf(10, 111, 222.toByte(), 1)
        private val VPN_DNS = byteArrayOf(10, 111, 222.toByte(), 53)
        private const val UDP_HEADER = 8
        private const val DNS_HEADER = 12

        @JvmField
        @Volatile
        var isRunning: Boolean = false

        @JvmField
        @Volatile
        var blockedCount: Int = 0

        /**
         * The name asked in the first question of an IPv4/UDP DNS query, or null when the packet
         * is not a well-formed query (short, not IPv4/UDP, a response, no question, a label
         * running past the end, a compression pointer, or an empty name).
         */
        @JvmStatic
        fun extractDomain(packet: ByteArray): String? {
            val dns = (udpOffset(packet) ?: return null) + UDP_HEADER
            if (packet.size < dns + DNS_HEADER) return null
            if (packet[dns + 2].toInt() and 0x80 != 0 || u16(packet, dns + 4) == 0) return null
            val name = StringBuilder()
            var pos = dns + DNS_HEADER
            while (true) {
                if (pos >= packet.size) return null
                val len = packet[pos].toInt() and 0xFF
                if (len == 0) break
                if (len and 0xC0 != 0 || pos + 1 + len > packet.size) return null
                if (name.isNotEmpty()) name.append('.')
                name.append(String(packet, pos + 1, len, Charsets.ISO_8859_1))
                if (name.length > 253) return null
                pos += 1 + len
            }
            // The question's type and class follow the name.
            if (name.isEmpty() || pos + 5 > packet.size) return null
            return name.toString()
        }

        /**
         * An NXDOMAIN answer to the query in [packet], echoing its id, opcode, recursion flag and
         * first question, wrapped in an IPv4/UDP packet back to the sender; null when the packet
         * is not a query extractDomain accepts.
         */
        @JvmStatic
        fun buildBlockedResponse(packet: ByteArray): ByteArray? {
            val domain = extractDomain(packet) ?: return null
            val dns = udpOffset(packet)!! + UDP_HEADER
            // Each label adds its length byte, the root adds one, then type and class.
            val questionEnd = dns + DNS_HEADER + domain.length + 2 + 4
            val reply = packet.copyOfRange(dns, questionEnd)
            reply[2] = (0x80 or (packet[dns + 2].toInt() and 0x79)).toByte()
            reply[3] = (0x80 or 3).toByte()
            for (i in 4 until DNS_HEADER) reply[i] = 0
            reply[5] = 1
            return wrapReply(packet, reply)
        }

        /** Offset of the UDP header in an IPv4 packet carrying UDP, or null. */
        private fun udpOffset(packet: ByteArray): Int? {
            if (packet.size < 20 || (packet[0].toInt() and 0xF0) != 0x40) return null
            val ihl = (packet[0].toInt() and 0x0F) * 4
            if (ihl < 20 || (packet[9].toInt() and 0xFF) != 17 || packet.size < ihl + UDP_HEADER) return null
            return ihl
        }

        private fun u16(b: ByteArray, at: Int): Int = ((b[at].toInt() and 0xFF) shl 8) or (b[at + 1].toInt() and 0xFF)

        private fun put16(b: ByteArray, at: Int, value: Int) {
            b[at] = (value shr 8).toByte()
            b[at + 1] = value.toByte()
        }

        /** [payload] in a UDP datagram from the query's destination back to its source. */
        private fun wrapReply(query: ByteArray, payload: ByteArray): ByteArray {
            val ihl = (query[0].toInt() and 0x0F) * 4
            val out = ByteArray(20 + UDP_HEADER + payload.size)
            out[0] = 0x45
            put16(out, 2, out.size)
            out[6] = 0x40 // don't fragment
            out[8] = 64
            out[9] = 17
            System.arraycopy(query, 16, out, 12, 4)
            System.arraycopy(query, 12, out, 16, 4)
            put16(out, 10, checksum(out, 0, 20, 0))
            System.arraycopy(query, ihl + 2, out, 20, 2)
            System.arraycopy(query, ihl, out, 22, 2)
            put16(out, 24, UDP_HEADER + payload.size)
            System.arraycopy(payload, 0, out, 28, payload.size)
            // The UDP checksum covers a pseudo header: addresses, protocol and UDP length.
            val pseudo = checksumSum(out, 12, 8, 17 + UDP_HEADER + payload.size)
            put16(out, 26, checksum(out, 20, out.size - 20, pseudo).let { if (it == 0) 0xFFFF else it })
            return out
        }

        private fun checksumSum(b: ByteArray, from: Int, length: Int, initial: Int): Int {
            var sum = initial
            var i = from
            while (i < from + length) {
                val hi = (b[i].toInt() and 0xFF) shl 8
                val lo = if (i + 1 < from + length) b[i + 1].toInt() and 0xFF else 0
                sum += hi or lo
                i += 2
            }
            return sum
        }

        private fun checksum(b: ByteArray, from: Int, length: Int, initial: Int): Int {
            var sum = checksumSum(b, from, length, initial)
            while (sum shr 16 != 0) sum = (sum and 0xFFFF) + (sum shr 16)
            return sum.inv() and 0xFFFF
        }
    }
}
