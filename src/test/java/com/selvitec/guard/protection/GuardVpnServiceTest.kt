/*
 * Covers GuardVpnService's lifecycle and its DNS filtering. Starting the service posts foreground
 * notification 2001 on CHANNEL_ID and sets the class-level isRunning flag, which destroy clears.
 * For filtering, runLoop writes a hand-built IPv4/UDP DNS query into a temporary file used as the
 * TUN descriptor, runs VpnPacketLoop on its own thread while isRunning is true, and returns
 * whatever the loop appended. The tests then check the blocked NXDOMAIN reply, a reply relayed
 * from a loopback resolver, and extractDomain and buildBlockedResponse on well-formed and
 * malformed packets; isRunning and blockedCount are shared across tests and reset around each one.
 */
package com.selvitec.guard.protection

import android.app.NotificationManager
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import app.background.VpnPacketLoop
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuardVpnServiceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Looked up on each access from the test's application context.
     */
    private val notifications: NotificationManager
        get() = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(NotificationManager::class.java)!!

    @Before
    fun reset() {
        // Both values live on the class and can carry over between tests, so each test starts from
        // a stopped service and zero blocks.
        GuardVpnService.isRunning = false
        GuardVpnService.blockedCount = 0
    }

    @After
    fun stop() {
        // Clearing the flag also lets any packet loop still running end.
        GuardVpnService.isRunning = false
    }

    @Test
    fun startingTheServicePostsNotification2001AndSetsIsRunning() {
        // startCommand(0, 1): no flags, start id 1.
        val controller = Robolectric.buildService(GuardVpnService::class.java).create().startCommand(0, 1)
        assertTrue(GuardVpnService.isRunning)
        val shadow = shadowOf(controller.get())
        assertEquals(2001, shadow.lastForegroundNotificationId)
        assertEquals(GuardVpnService.CHANNEL_ID, shadow.lastForegroundNotification.channelId)
        assertNotNull(notifications.getNotificationChannel(GuardVpnService.CHANNEL_ID))
        controller.destroy()
        assertFalse(GuardVpnService.isRunning)
    }

    @Test
    fun aBlockedDomainGetsAnNxdomainReplyAndCountsABlock() {
        val service = Robolectric.buildService(GuardVpnService::class.java).create().get()
        // A distinctive id, so the id copied into the reply can be checked.
        val packet = query("ads.PAYPA1-LOGIN.com", id = 0x1234)

        val reply = runLoop(service, packet)

        assertEquals(1, GuardVpnService.blockedCount)
        assertReplyTo(packet, reply)
        // 28 = 20-byte IPv4 header without options + 8-byte UDP header, so the DNS message starts
        // there.
        val dns = reply.copyOfRange(28, reply.size)
        assertEquals(0x1234, u16(dns, 0))
        assertEquals(0x81, dns[2].toInt() and 0xFF) // response, recursion desired echoed
        assertEquals(3, dns[3].toInt() and 0x0F) // NXDOMAIN
        // Question, answer, authority and additional counts: the question is echoed and no records
        // are added.
        assertEquals(listOf(1, 0, 0, 0), listOf(u16(dns, 4), u16(dns, 6), u16(dns, 8), u16(dns, 10)))
        // Everything from byte 12 of the DNS message on, the question, is copied unchanged.
        assertArrayEquals(packet.copyOfRange(28 + 12, packet.size), dns.copyOfRange(12, dns.size))
        val posted = shadowOf(notifications).getNotification(2001)
        // The notification text ends with the block count, 1 after one blocked query.
        assertTrue(posted.extras.getString("android.text")!!.endsWith(": 1"))
    }

    @Test
    fun anotherDomainIsForwardedToTheUpstreamResolverAndItsAnswerWrittenBack() {
        val service = Robolectric.buildService(GuardVpnService::class.java).create().get()
        val packet = query("example.com", id = 0x0BEE)
        // A loopback socket on an ephemeral port (0) acts as the upstream resolver, and
        // upstreamDns points at it.
        val responder = DatagramSocket(0, InetAddress.getLoopbackAddress())
        service.upstreamDns = InetSocketAddress(InetAddress.getLoopbackAddress(), responder.localPort)
        var asked: ByteArray? = null
        var answer: ByteArray? = null
        // Answers exactly one datagram: records the forwarded bytes and sends back a response
        // built from them to the sender's address.
        val resolver = thread {
            val received = DatagramPacket(ByteArray(512), 512)
            responder.receive(received)
            asked = received.data.copyOf(received.length)
            // The question answered with one A record, 93.184.216.34.
            answer = asked!!.copyOf().also { it[2] = 0x81.toByte(); it[3] = 0x80.toByte(); it[7] = 1 } +
                byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 93, 184.toByte(), 216.toByte(), 34)
            responder.send(DatagramPacket(answer!!, answer!!.size, received.socketAddress))
        }

        val reply = runLoop(service, packet)
        // Waits at most 5 s, so a loop that never forwards cannot hang the test; asked stays null
        // and the assertion below fails.
        resolver.join(5000)
        responder.close()

        // The resolver receives the bare DNS message, without the 28 bytes of IP and UDP headers.
        assertArrayEquals(packet.copyOfRange(28, packet.size), asked)
        assertReplyTo(packet, reply)
        // The payload written back is the resolver's answer byte for byte, inside new headers.
        assertArrayEquals(answer, reply.copyOfRange(28, reply.size))
        assertEquals(0, GuardVpnService.blockedCount)
    }

    @Test
    fun extractDomainReadsTheFirstQuestionOfWellFormedQueries() {
        assertEquals("Example.COM", GuardVpnService.extractDomain(query("Example.COM")))
        assertEquals("a.b.paypa1-login.com", GuardVpnService.extractDomain(query("a.b.paypa1-login.com")))
        // options = 4 makes a 24-byte IP header, so the DNS offset must come from the
        // header-length field rather than a fixed 28.
        assertEquals("example.com", GuardVpnService.extractDomain(query("example.com", options = 4)))
        // A single one-letter label is still a domain.
        assertEquals("x", GuardVpnService.extractDomain(query("x")))
    }

    @Test
    fun malformedPacketsGiveNoDomainAndNoBlockedReply() {
        val good = query("paypa1-login.com")
        // Each case breaks one part of a valid query: 27 bytes is one short of the 28 header
        // bytes, 0x65 is version 6, 0x44 gives a 4 × 4 = 16-byte header, protocol 6 is TCP, 0x81
        // in the DNS flags sets the response bit, byte 28 + 5 is the low byte of the question
        // count, 28 + 12 + 5 cuts through the 12-letter label, and keeping 40 bytes puts a pointer
        // where the name should begin.
        val malformed = mapOf(
            "too short" to good.copyOf(27),
            "not IPv4" to good.copyOf().also { it[0] = 0x65 },
            "header length below 20" to good.copyOf().also { it[0] = 0x44 },
            "TCP" to good.copyOf().also { it[9] = 6 },
            "a response" to good.copyOf().also { it[28 + 2] = 0x81.toByte() },
            "no question" to good.copyOf().also { it[28 + 5] = 0 },
            "label past the end" to good.copyOf(28 + 12 + 5),
            "type and class missing" to good.copyOf(good.size - 4),
            "compression pointer" to good.copyOfRange(0, 40) + byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1),
            "empty name" to query(""),
        )
        // Both functions must return null for every case, so no malformed packet gets a reply.
        for ((case, packet) in malformed) {
            assertNull(case, GuardVpnService.extractDomain(packet))
            assertNull(case, GuardVpnService.buildBlockedResponse(packet))
        }
    }

    /** Runs VpnPacketLoop over a file standing in for the TUN device; returns what it wrote back. */
    private fun runLoop(service: GuardVpnService, packet: ByteArray): ByteArray {
        // A plain file stands in for the TUN device: the query is its whole content, and whatever
        // the loop writes is appended after it.
        val tun = tmp.newFile()
        tun.writeBytes(packet)
        service.vpnInterface = ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE)
        // Set before the thread starts, because the loop runs only while the flag is true;
        // clearing it below stops the loop.
        GuardVpnService.isRunning = true
        val loop = thread { runBlocking { VpnPacketLoop(service).invoke(this) } }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the file grows past the query, i.e. a reply was written, or 10 s pass.
        while (tun.length() == packet.size.toLong() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        GuardVpnService.isRunning = false
        loop.join(5000)
        // Not closed: closing a descriptor under Robolectric needs java.io opened to reflection.
        service.vpnInterface = null
        // The bytes after the query are the reply, or empty if the loop wrote nothing.
        return readAfter(tun, packet.size)
    }

    private fun readAfter(file: File, offset: Int): ByteArray = file.readBytes().let { it.copyOfRange(offset, it.size) }

    /** The reply comes from the query's destination to its source, with a valid IPv4 header. */
    private fun assertReplyTo(query: ByteArray, reply: ByteArray) {
        assertTrue(reply.size > 28)
        // 0x45 is version 4 with a header of 5 × 4 = 20 bytes.
        assertEquals(0x45, reply[0].toInt())
        assertEquals(reply.size, u16(reply, 2))
        assertEquals(17, reply[9].toInt())
        // Addresses swapped: the reply's source (bytes 12-15) is the query's destination (16-19),
        // and the reverse.
        assertArrayEquals(query.copyOfRange(16, 20), reply.copyOfRange(12, 16))
        assertArrayEquals(query.copyOfRange(12, 16), reply.copyOfRange(16, 20))
        // Ports swapped too: from 53 back to the query's source port 40000.
        assertEquals(53, u16(reply, 20))
        assertEquals(40000, u16(reply, 22))
        // UDP length is the packet minus the 20-byte IP header.
        assertEquals(reply.size - 20, u16(reply, 24))
        // Summing the header's ten 16-bit words, stored checksum included, and folding the carries
        // gives 0xFFFF only when the one's-complement checksum is right.
        var sum = 0
        for (i in 0 until 20 step 2) sum += u16(reply, i)
        while (sum shr 16 != 0) sum = (sum and 0xFFFF) + (sum shr 16)
        assertEquals(0xFFFF, sum)
    }

    /**
     * Reads an unsigned big-endian 16-bit value at [at].
     */
    private fun u16(b: ByteArray, at: Int) = ((b[at].toInt() and 0xFF) shl 8) or (b[at + 1].toInt() and 0xFF)

    /** An IPv4/UDP packet from 10.111.222.1:40000 to the virtual resolver asking for [name] (type A). */
    private fun query(name: String, id: Int = 0x1234, options: Int = 0): ByteArray {
        val dns = ByteArrayOutputStream()
        // The 12-byte DNS header: id, flags 0x0100 (recursion desired), one question and zero for
        // the other three counts.
        dns.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 0x01, 0x00, 0, 1, 0, 0, 0, 0, 0, 0))
        // Empty pieces are dropped, so "" writes no labels at all, which gives the "empty name"
        // case.
        name.split('.').filter { it.isNotEmpty() }.forEach { dns.write(it.length); dns.write(it.toByteArray()) }
        // The zero that ends the name, then type 1 and class 1.
        dns.write(byteArrayOf(0, 0, 1, 0, 1))
        val ihl = 20 + options
        val body = dns.toByteArray()
        val packet = ByteArray(ihl + 8 + body.size)
        // Version 4 in the high nibble and header length in 32-bit words in the low one: 20 bytes
        // gives 0x45, 24 gives 0x46.
        packet[0] = (0x40 or (ihl / 4)).toByte()
        packet[2] = (packet.size shr 8).toByte(); packet[3] = packet.size.toByte()
        // TTL 64, protocol 17 (UDP).
        packet[8] = 64; packet[9] = 17
        byteArrayOf(10, 111, 222.toByte(), 1).copyInto(packet, 12)
        byteArrayOf(10, 111, 222.toByte(), 53).copyInto(packet, 16)
        packet[ihl] = (40000 shr 8).toByte(); packet[ihl + 1] = 40000.toByte()
        packet[ihl + 3] = 53
        // UDP length covers the 8-byte UDP header plus the DNS body.
        packet[ihl + 4] = ((8 + body.size) shr 8).toByte(); packet[ihl + 5] = (8 + body.size).toByte()
        body.copyInto(packet, ihl + 8)
        return packet
    }
}
