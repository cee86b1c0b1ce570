/*
 * Matches an installed app against tracker signatures, and reads and writes those signatures for
 * updates. TrackerDetector merges the built-in list with whatever the SignatureUpdateSource has
 * cached and reads the app's component class names from PackageManager. It tests each signature's
 * package prefix against the components, then against the permissions, and finally looks each
 * permission up in a fixed permission table. TrackerSerializer reads and writes one signature by
 * element index, and TrackerSignatureUpdateSerializer wraps a list of them under a single trackers
 * element. Results are keyed by signature name, so each name yields at most one match.
 */
package app.background

import android.content.Context
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import java.util.Locale

/**
 * Finds tracker SDKs in an installed app: a component class (activity, service, receiver,
 * provider) under a tracker's [TrackerSignature.codeSignature] package, or a permission that only
 * a tracker SDK declares. The built-in signatures are extended with the cached remote ones.
 */
class TrackerDetector(private val context: Context, private val remoteSource: SignatureUpdateSource) {

    /**
     * Returns one match per tracker name, each carrying the component class or permission that
     * revealed it; an app whose package cannot be read is checked through its permissions only.
     */
    fun detectTrackers(packageName: String, permissions: List<String>): List<TrackerMatch> {
        // Built-ins come first, so on a name clash the built-in signature is tried first; the
        // remote one with that name is tried only if the built-in found nothing.
        val signatures = BUILT_IN.toMutableList()
        // With no cache or no trackers list only the built-ins are checked; each cached element is
        // cast, so an element of another type throws ClassCastException.
        remoteSource.cachedTrackers()?.trackers?.forEach { signatures.add(it as TrackerSignature) }
        val components = componentNames(packageName)
        // Insertion order keeps results in signature order, followed by permission-table hits in
        // the order the permissions were given.
        val found = LinkedHashMap<String, TrackerMatch>()
        for (signature in signatures) {
            // A name already matched, even by a different signature, is not checked again.
            if (signature.name in found) continue
            val prefix = signature.codeSignature
            // The test is a plain string prefix: with codeSignature "com.example.ads", the
            // component "com.example.ads.AdActivity" matches and becomes the evidence; no dot
            // boundary is required after the prefix.
            val component = components.firstOrNull { it.startsWith(prefix) }
            if (component != null) {
                found[signature.name] = TrackerMatch(signature, component)
                continue
            }
            // The same prefix is tried on permission strings only when no component matched, so
            // component evidence takes precedence.
            val permission = permissions.firstOrNull { it.startsWith(prefix) }
            if (permission != null) found[signature.name] = TrackerMatch(signature, permission)
        }
        // Exact-key lookup; a tracker found here is added only if no prefix match already used its
        // name.
        for (permission in permissions) {
            val signature = PERMISSION_TRACKERS[permission] ?: continue
            if (signature.name !in found) found[signature.name] = TrackerMatch(signature, permission)
        }
        return found.values.toList()
    }

    /** Class names of the app's declared components; empty when the package cannot be read. */
    private fun componentNames(packageName: String): List<String> = try {
        // All four component kinds are requested; arrays for kinds the app does not declare come
        // back null and listOfNotNull drops them.
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or
            PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS
        val info = context.packageManager.getPackageInfo(packageName, flags)
        listOfNotNull<Array<out ComponentInfo>>(info.activities, info.services, info.receivers, info.providers)
            .flatMap { array -> array.map { it.name } }
    } catch (e: Exception) {
        emptyList()
    }

    companion object {
        /**
         * Each entry holds name, company, category, package prefix and network domain; list order
         * decides which same-named signature is tried first and the order of results.
         */
        @JvmField
        val BUILT_IN: List<TrackerSignature> = listOf(
            TrackerSignature("Google AdMob", "Google", TrackerCategory.ADVERTISING, "com.google.android.gms.ads", "googleads.g.doubleclick.net"),
            TrackerSignature("Google Firebase Analytics", "Google", TrackerCategory.ANALYTICS, "com.google.firebase.analytics", "app-measurement.com"),
            TrackerSignature("Google CrashLytics", "Google", TrackerCategory.CRASH_REPORTING, "com.google.firebase.crashlytics", "crashlytics.com"),
            TrackerSignature("Facebook Ads", "Meta", TrackerCategory.ADVERTISING, "com.facebook.ads", "an.facebook.com"),
            TrackerSignature("Facebook Login", "Meta", TrackerCategory.SOCIAL, "com.facebook.login", "graph.facebook.com"),
            TrackerSignature("Facebook Analytics", "Meta", TrackerCategory.ANALYTICS, "com.facebook.appevents", "graph.facebook.com"),
            TrackerSignature("AppsFlyer", "AppsFlyer", TrackerCategory.PROFILING, "com.appsflyer", "appsflyer.com"),
            TrackerSignature("Adjust", "Adjust", TrackerCategory.PROFILING, "com.adjust.sdk", "adjust.com"),
            TrackerSignature("AppLovin", "AppLovin", TrackerCategory.ADVERTISING, "com.applovin", "applovin.com"),
            TrackerSignature("Unity Ads", "Unity", TrackerCategory.ADVERTISING, "com.unity3d.ads", "unityads.unity3d.com"),
            TrackerSignature("ironSource", "ironSource", TrackerCategory.ADVERTISING, "com.ironsource", "ironsrc.mobi"),
            TrackerSignature("Flurry", "Yahoo", TrackerCategory.ANALYTICS, "com.flurry", "data.flurry.com"),
            TrackerSignature("Mixpanel", "Mixpanel", TrackerCategory.ANALYTICS, "com.mixpanel", "api.mixpanel.com"),
            TrackerSignature("OneSignal", "OneSignal", TrackerCategory.ANALYTICS, "com.onesignal", "onesignal.com"),
            TrackerSignature("Sentry", "Sentry", TrackerCategory.CRASH_REPORTING, "io.sentry", "sentry.io"),
            TrackerSignature("Foursquare Pilgrim", "Foursquare", TrackerCategory.LOCATION, "com.foursquare.pilgrim", "foursquare.com"),
        )

        /** Permissions that only tracker SDKs declare, with the tracker each one reveals. */
        @JvmField
        val PERMISSION_TRACKERS: Map<String, TrackerSignature> = mapOf(
            "com.google.android.gms.permission.AD_ID" to
                TrackerSignature("Google Advertising ID", "Google", TrackerCategory.ADVERTISING, "com.google.android.gms.ads.identifier", null),
            "android.permission.ACCESS_ADSERVICES_AD_ID" to
                TrackerSignature("Android Ad Services ID", "Google", TrackerCategory.ADVERTISING, "android.adservices", null),
            "android.permission.ACCESS_ADSERVICES_ATTRIBUTION" to
                TrackerSignature("Android Ad Attribution", "Google", TrackerCategory.PROFILING, "android.adservices.measurement", null),
            "android.permission.ACCESS_ADSERVICES_TOPICS" to
                TrackerSignature("Android Ad Topics", "Google", TrackerCategory.PROFILING, "android.adservices.topics", null),
            "com.google.android.finsky.permission.BIND_GET_INSTALL_REFERRER_SERVICE" to
                TrackerSignature("Google Play Install Referrer", "Google", TrackerCategory.ANALYTICS, "com.android.installreferrer", null),
        )
    }
}

/** Serializer of a [TrackerSignature] in a signature update; unknown categories read as ANALYTICS. */
object TrackerSerializer : KSerializer<TrackerSignature> {
    /**
     * Indices 0 to 4 here are the ones serialize and deserialize use; only networkDomain may be
     * absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.background.TrackerSignature") {
        element<String>("name")
        element<String>("company")
        element<String>("category")
        element<String>("codeSignature")
        element<String?>("networkDomain", isOptional = true)
    }

    /**
     * Category is written as its enum constant name, which deserialize reads back
     * case-insensitively.
     */
    override fun serialize(encoder: Encoder, value: TrackerSignature) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeStringElement(descriptor, 1, value.company)
        encodeStringElement(descriptor, 2, value.category.name)
        encodeStringElement(descriptor, 3, value.codeSignature)
        // A null domain writes nothing, relying on the element being optional.
        value.networkDomain?.let { encodeStringElement(descriptor, 4, it) }
    }

    /**
     * Elements may arrive in any order; each index fills its variable and DECODE_DONE ends the
     * loop.
     */
    override fun deserialize(decoder: Decoder): TrackerSignature = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var company: String? = null
        // A signature with no category element reads as ANALYTICS.
        var category = TrackerCategory.ANALYTICS
        var code: String? = null
        var domain: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> company = decodeStringElement(descriptor, 1)
                // Upper-casing with Locale.ROOT keeps matching independent of the device locale:
                // "advertising" reads as ADVERTISING, while an unknown value such as "other"
                // becomes ANALYTICS instead of failing.
                2 -> category = decodeStringElement(descriptor, 2).let { value ->
                    TrackerCategory.entries.firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: TrackerCategory.ANALYTICS
                }
                3 -> code = decodeStringElement(descriptor, 3)
                4 -> domain = decodeStringElement(descriptor, 4)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A missing required element throws, which fails the whole update, not only this entry.
        if (name == null || company == null || code == null) {
            throw SerializationException("A tracker needs name, company and codeSignature")
        }
        TrackerSignature(name, company, category, code, domain)
    }
}

/** Serializer of [TrackerSignatureUpdate] (`{"trackers": [...]}`); other keys are skipped by the Json configuration. */
object TrackerSignatureUpdateSerializer : KSerializer<TrackerSignatureUpdate> {
    /**
     * Entries are read and written by the serializer from TrackerSignature's companion.
     */
    private val listSerializer = ListSerializer(TrackerSignature.Companion.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.background.TrackerSignatureUpdate") {
        // trackers is element 0, the only index deserialize accepts.
        element("trackers", listSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: TrackerSignatureUpdate) = encoder.encodeStructure(descriptor) {
        // The list is cast unchecked; an element of another type fails only when it is written.
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 0, listSerializer, value.trackers as List<TrackerSignature>)
    }

    override fun deserialize(decoder: Decoder): TrackerSignatureUpdate = decoder.decodeStructure(descriptor) {
        // Bit 1 of seen records that the trackers key appeared; trackers stays null when it is
        // absent, and detectTrackers then uses no remote signatures.
        var seen = 0
        var trackers: List<TrackerSignature>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    trackers = decodeSerializableElement(descriptor, 0, listSerializer)
                    seen = seen or 1
                }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        TrackerSignatureUpdate(seen, trackers)
    }
}
