/*
 * Declares serializers for device capabilities, the capability envelope the backend keeps, and
 * organisation terms. DeviceCapabilities and Terms use their plugin serializers, which two
 * delegating objects expose under their own names. The envelope goes through
 * OptionalFieldsSerializer, which is given its field names, a nullable serializer for each field,
 * a builder from decoded values and an extractor back to them. These three lists must keep the
 * same order, because the builder and extractor work by position. Every capability flag defaults
 * to false, so a key absent from the input decodes as a capability the device lacks.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** What a sensor's firmware can do (PairingRepository builds it from the device's contract values). */
@Serializable
data class DeviceCapabilities(
    @SerialName("can_read") @JvmField val canRead: Boolean = false,
    @SerialName("can_write") @JvmField val canWrite: Boolean = false,
    @SerialName("can_notify") @JvmField val canNotify: Boolean = false,
    @SerialName("can_reset") @JvmField val canReset: Boolean = false,
    @SerialName("can_update") @JvmField val canUpdate: Boolean = false,
    @SerialName("can_reboot") @JvmField val canReboot: Boolean = false,
    @SerialName("can_pair") @JvmField val canPair: Boolean = false,
    @SerialName("can_unpair") @JvmField val canUnpair: Boolean = false,
)

/**
 * Hands every call to the generated serializer, so it encodes and decodes exactly as
 * DeviceCapabilities.serializer() does.
 */
object DeviceCapabilitiesSerializer : KSerializer<DeviceCapabilities> by DeviceCapabilities.serializer()

/** The capabilities the backend keeps for a device, with where and when they were seen. */
object DeviceCapabilityEnvelopeSerializer : OptionalFieldsSerializer<DeviceCapabilityEnvelope>(
    "com.caldevik.app.data.api.DeviceCapabilityEnvelope",
    listOf("source", "firmware_ver", "hardware_ver", "settings_schema_ver", "ble_contract_ver", "observed_at", "capabilities"),
    { listOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable,
        Int.serializer().nullable, InstantTextSerializer.nullable, DeviceCapabilities.serializer().nullable) },
    { seen, v -> DeviceCapabilityEnvelope(seen, v[0] as String?, v[1] as String?, v[2] as String?, v[3] as Int?, v[4] as Int?, v[5] as Instant?, v[6] as DeviceCapabilities?) },
    { listOf(it.source, it.firmwareVersion, it.hardwareVersion, it.settingsSchemaVersion, it.bleContractVersion, it.observedAt, it.capabilities) },
)

/** An organisation's terms: the version and content hash that an acceptance names, and their text. */
@Serializable
data class Terms(
    @JvmField val version: String,
    @SerialName("content_hash") @JvmField val contentHash: String,
    @JvmField val id: Int? = null,
    @JvmField val text: String? = null,
)

/**
 * Like the capabilities object, it hands every call to the plugin serializer of Terms, so version
 * and content_hash are required while id and text may be absent.
 */
object TermsSerializer : KSerializer<Terms> by Terms.serializer()
