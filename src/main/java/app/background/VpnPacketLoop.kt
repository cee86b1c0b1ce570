/*
 * Runs the packet loop for a VPN service that screens DNS traffic. It reads packets from the
 * tunnel's descriptor and checks only IPv4 UDP packets sent to port 53. When the queried domain is
 * on the blocklist, it writes a blocked reply back to the tunnel, bumps the service's counter and
 * refreshes its notification. Any other DNS query is forwarded through the service, and the reply,
 * if there is one, is written back. The loop runs while the service's running flag is set and its
 * scope is active.
 */
package app.background

import com.selvitec.guard.protection.GuardVpnService
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class VpnPacketLoop(val service: GuardVpnService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a tunnel interface the loop never starts.
        val vpnInterface = service.vpnInterface ?: return
        val fis = FileInputStream(vpnInterface.fileDescriptor)
        val fos = FileOutputStream(vpnInterface.fileDescriptor)
        // The same buffer is reused for every read, and each packet is copied out at its actual
        // length.
        val buf = ByteArray(32767)
        while (GuardVpnService.isRunning && service.serviceScope.isActive) {
            try {
                // A failed read means the tunnel descriptor is closed or unusable, so the loop ends
                // and the next start command sets the tunnel up again.
                val length = try { fis.read(buf) } catch (e: java.io.IOException) { GuardVpnService.isRunning = false; break }
                if (length > 0) {
                    val packet = buf.copyOf(length)
                    // Only IPv4 UDP packets are inspected; DNS queries target port 53.
                    if (packet.size >= 28 && (packet[9].toInt() and 0xFF) == 17) {
                        // The header length is the low nibble times four; for a first byte of 0x45
                        // that is 20, so the destination port sits at bytes 22 and 23.
                        val ihl = (packet[0].toInt() and 0x0F) * 4
                        // Packets too short to hold a full UDP header after the IP header are
                        // skipped.
                        if (packet.size < ihl + 8) continue

                        // The port is read big-endian; bytes 0x00 and 0x35 give 53.
                        val dstPort = ((packet[ihl + 2].toInt() and 0xFF) shl 8) or (packet[ihl + 3].toInt() and 0xFF)
                        if (dstPort == 53) {
                            val domain = GuardVpnService.extractDomain(packet)
                            if (domain != null && DomainBlocklist.isBlockedDomain(domain)) {
                                // The counter rises even when no blocked reply can be built.
                                GuardVpnService.blockedCount++
                                val blockedResponse = GuardVpnService.buildBlockedResponse(packet)
                                blockedResponse?.let {
                                    fos.write(it)
                                    fos.flush()
                                }

                                val manager = service.getSystemService(android.app.NotificationManager::class.java)
                                // The notification is rebuilt after each blocked query.
                                manager?.notify(GuardVpnService.NOTIFICATION_ID, service.buildNotification())
                            } else {
                                // When forwarding yields no reply, nothing is written back to the
                                // tunnel.
                                val response = service.forwardQuery(packet)
                                response?.let {
                                    fos.write(it)
                                    fos.flush()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Other failures are ignored while running, so only a stop ends the loop
                // from here.
                if (!GuardVpnService.isRunning) break
            }
        }
    }
}
