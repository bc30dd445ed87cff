package unnamed

import java.time.Instant
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The serializers of the device and facility responses whose lists come from LazyInitializer and
// ParamSupplier; a required element that is missing is reported by the model's constructor.

object DeviceIntegrationsSerializer : OptionalFieldsSerializer<DeviceIntegrationsResponse>(
    "com.caldevik.app.data.api.DeviceIntegrationsResponse",
    listOf("schema_version", "device_id", "integrations"),
    { listOf(String.serializer().nullable, Int.serializer(), DeviceIntegrationsResponse.childSerializers[2].value) },
    { seen, v -> DeviceIntegrationsResponse(seen, v[0] as String?, v[1] as Int? ?: 0, v[2] as List<*>?) },
    { listOf(it.schemaVersion, it.deviceId, it.integrations) },
)

object MobileIntegrationsResponseSerializer : OptionalFieldsSerializer<MobileIntegrationsResponse>(
    "com.caldevik.app.data.api.MobileIntegrationsResponse",
    listOf("schema_version", "integrations"),
    { listOf(String.serializer().nullable, MobileIntegrationsResponse.childSerializers[1].value) },
    { seen, v -> MobileIntegrationsResponse(seen, v[0] as String?, v[1] as List<*>?) },
    { listOf(it.schemaVersion, it.integrations) },
)

object CommercialRoomsResponseSerializer : OptionalFieldsSerializer<CommercialRoomsResponse>(
    "com.caldevik.app.data.api.CommercialRoomsResponse",
    listOf("rooms", "next_cursor", "can_create"),
    { listOf(CommercialRoomsResponse.serializers[0].value, String.serializer().nullable, Boolean.serializer()) },
    { seen, v -> CommercialRoomsResponse(seen, v[0] as List<*>?, v[1] as String?, v[2] as Boolean? ?: false) },
    { listOf(it.rooms, it.nextCursor, it.canCreate) },
)

/** The receipt of a device's removal; its reason is the removal reason (LazyInitializer 22). */
object DeviceLifecycleReceiptSerializer : OptionalFieldsSerializer<DeviceLifecycleReceipt>(
    "com.caldevik.app.data.api.DeviceLifecycleReceipt",
    listOf("schema_version", "device_id", "binding_id", "status", "reason", "removed_at", "claim_blocked", "recovery_reserved"),
    {
        listOf(String.serializer(), Int.serializer(), Int.serializer(), String.serializer(),
            typed<DeviceRemovalReason>(DeviceLifecycleReceipt.serializers[4].value).nullable, InstantTextSerializer.nullable,
            Boolean.serializer(), Boolean.serializer())
    },
    { seen, v ->
        DeviceLifecycleReceipt(seen, v[1] as Int? ?: 0, v[2] as Int? ?: 0, v[4] as DeviceRemovalReason?, v[0] as String?,
            v[3] as String?, v[5] as Instant?, v[6] as Boolean? ?: false, v[7] as Boolean? ?: false)
    },
    { listOf(it.schemaVersion, it.deviceId, it.bindingId, it.status, it.reason, it.removedAt, it.claimBlocked, it.recoveryReserved) },
)
