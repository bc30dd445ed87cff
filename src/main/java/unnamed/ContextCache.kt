/*
 * Keeps every Bluetooth pairing as one JSON array under the key "pairings" in private preferences,
 * so each read decodes the whole list and each change rewrites all of it. Every change first reads
 * the list through listSources, edits it and writes it back through save. The synchronized methods
 * hold the instance lock across that read and write, so two synchronized updates on one instance
 * do not interleave. getSingleton hands out a single shared instance, so that lock covers every
 * caller that goes through it.
 */
package unnamed

import android.content.Context
import java.time.Instant
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One per process, made from the application context.
 * Its callers type it as the ForecastSource that the pairing code reads (TimestampedCallback): the
 * phone's Bluetooth pairings with sensors, kept in the app's preferences. A pairing is recorded, or
 * verified again, each time a sensor's identity is read (fetchSnapshot), listed (listSources), looked up
 * by its device UUID (hasSource) and forgotten (fetchForecast).
 */
class ContextCache(@JvmField val context: Context) : ForecastSource {
    /**
     * Opened once per instance; MODE_PRIVATE keeps the file readable only by this app.
     */
    private val prefs = context.getSharedPreferences("bluetooth_pairings", Context.MODE_PRIVATE)
    /**
     * Encodes and decodes the whole list at once; the cast gives ListSerializer the element type
     * it needs.
     */
    private val serializer = ListSerializer(BluetoothPairingAssociationSerializer.INSTANCE as kotlinx.serialization.KSerializer<BluetoothPairingAssociation>)

    /**
     * A missing key gives an empty list; a stored string that does not decode with this serializer
     * makes kotlinx throw instead of returning.
     */
    @Synchronized
    override fun listSources(): List<BluetoothPairingAssociation> =
        prefs.getString("pairings", null)?.let { Json.decodeFromString(serializer, it) } ?: emptyList()

    /** Records the pairing of the sensor that [credentials] name (its peripheral id, device UUID and name), verified [instant]; it replaces the peripheral's earlier one. */
    @Synchronized
    override fun fetchSnapshot(credentials: SessionCredentials, instant: Instant): BluetoothPairingAssociation {
        // The UUID is trimmed and lowercased under Locale.ROOT, so " AB-12 " is stored as "ab-12"
        // whatever the device locale; a null UUID stays null, and the time is kept as epoch
        // milliseconds.
        val pairing = BluetoothPairingAssociation(credentials.deviceId, credentials.uuid?.trim()?.lowercase(Locale.ROOT), credentials.deviceName,
            instant.toEpochMilli(), null)
        // Filtering and then appending leaves one pairing per peripheral and moves the new one to
        // the end: [A, B] with a new A gives [B, A].
        save(listSources().filter { it.peripheralId != pairing.peripheralId } + pairing)
        return pairing
    }

    /** Whether a pairing is kept for the sensor of device UUID [name]. */
    override fun hasSource(name: String): Boolean = listSources().any { it.matchesUuid(name) }

    /** Forgets the pairing of the peripheral [name]; the pairing forgotten, or null when none was kept. */
    @Synchronized
    override fun fetchForecast(name: String, instant: Instant): ForecastResult? {
        // The list is read only once, so the pairing returned is the one kept before removal; when
        // name matches nothing, the same list is saved back and null is returned.
        val pairings = listSources()
        save(pairings.filter { it.peripheralId != name })
        return pairings.firstOrNull { it.peripheralId == name }
    }

    private fun save(pairings: List<BluetoothPairingAssociation>) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so the next listSources already sees the change.
        prefs.edit().putString("pairings", Json.encodeToString(serializer, pairings)).apply()
    }

    companion object {
        /**
         * Stays null until the first getSingleton; it is public and writable, so it can also be
         * set or cleared directly.
         */
        @JvmField
        @Volatile
        var cachedInstance: ContextCache? = null
        /**
         * This is double-checked locking on the volatile cachedInstance. The second read inside the
         * lock stops two threads from each creating an instance.
         */
        @JvmStatic
        fun getSingleton(context: Context): ContextCache {
            // Read once into a local, so the fast path reads the volatile field a single time.
            val cached = cachedInstance
            if (cached != null) {
                return cached
            }
            synchronized(this) {
                val current = cachedInstance
                if (current != null) {
                    return current
                }
                // The application context is stored so the cached instance does not hold on to the
                // caller's context.
                val created = ContextCache(context.applicationContext)
                cachedInstance = created
                return created
            }
        }

        /** The store as the session creator asks for it (TextStyles.factory.create). */
        fun create(context: Context): ForecastSource = getSingleton(context)
    }
}
