/*
 * Each object configures OptionalFieldsSerializer with a serial name, its JSON keys, a function
 * that gives one element serializer per key, a builder from decoded values, and an extractor back
 * to values. The three lists share positions: key i is decoded with serializer i into v[i] and
 * written from the extractor's i-th entry. In the builders, missing Int values fall back to 0 and
 * missing Boolean values to false, while other slots stay null. Each builder passes seen straight
 * to the model's constructor.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

// The serializers of the device and facility responses whose lists come from LazyInitializer and
// ParamSupplier; a required element that is missing is reported by the model's constructor.

object DeviceIntegrationsSerializer : OptionalFieldsSerializer<DeviceIntegrationsResponse>(
    "com.caldevik.app.data.api.DeviceIntegrationsResponse",
    listOf("schema_version", "device_id", "integrations"),
    { listOf(String.serializer().nullable, Int.serializer(), DeviceIntegrationsResponse.childSerializers[2].value) },
    { seen, v -> DeviceIntegrationsResponse(seen, v[0] as String?, v[1] as Int? ?: 0, v[2] as List<*>?) },
    { listOf(it.schemaVersion, it.deviceId, it.integrations) },
)

/**
 * Two keys: v[0] is the schema version as a nullable String, and v[1] is the integrations list
 * decoded by the model's own child serializer at index 1.
 */
object MobileIntegrationsResponseSerializer : OptionalFieldsSerializer<MobileIntegrationsResponse>(
    "com.caldevik.app.data.api.MobileIntegrationsResponse",
    listOf("schema_version", "integrations"),
    { listOf(String.serializer().nullable, MobileIntegrationsResponse.childSerializers[1].value) },
    { seen, v -> MobileIntegrationsResponse(seen, v[0] as String?, v[1] as List<*>?) },
    { listOf(it.schemaVersion, it.integrations) },
)

/**
 * can_create uses a non-null Boolean serializer, and the builder still maps an absent value to
 * false; next_cursor stays null when absent.
 */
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
        // The builder's parameter order differs from the key order: device_id v[1] and binding_id
        // v[2] come first, then reason v[4], then schema_version v[0] and status v[3]. The
        // extractor follows the key order. reason reuses the model's serializer at index 4, typed
        // and made nullable.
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

/** The window forecast's next opportunity. */
object WindowOpportunitySerializer : OptionalFieldsSerializer<WindowOpportunity>(
    "com.caldevik.app.data.api.WindowOpportunity",
    listOf("start", "end", "status", "conditional"),
    { listOf(InstantTextSerializer.nullable, InstantTextSerializer.nullable, String.serializer().nullable, Boolean.serializer().nullable) },
    { seen, v -> WindowOpportunity(seen, v[0] as Instant?, v[1] as Instant?, v[2] as String?, v[3] as Boolean?) },
    { listOf(it.start, it.end, it.status, it.conditional) },
)

/** The outdoor side of the home's window advice: its status, restrictions, unknowns and cautions. */
object WindowOutdoorSerializer : OptionalFieldsSerializer<WindowOutdoor>(
    "com.caldevik.app.data.api.WindowOutdoor",
    listOf("status", "restrictions", "unknown", "cautions"),
    {
        // restrictions and unknown reuse the model's child serializers 1 and 2, typed as Any so
        // nullable applies; cautions is decoded as a JsonObject, which the builder keeps as a Map.
        listOf(String.serializer().nullable, typed<Any>(WindowOutdoor.`$childSerializers`[1].value).nullable,
            typed<Any>(WindowOutdoor.`$childSerializers`[2].value).nullable, JsonObject.serializer().nullable)
    },
    { seen, v -> WindowOutdoor(seen, v[0] as String?, v[1] as List<*>?, v[2] as List<*>?, v[3] as Map<*, *>?) },
    { listOf(it.status, it.restrictions, it.unknown, it.cautions) },
)

/** The home's environment: the window advice now (a WindowCurrent), outdoors and ahead, and its rooms. */
object MobileHomeEnvironmentSerializer : OptionalFieldsSerializer<MobileHomeEnvironment>(
    "com.caldevik.app.data.api.MobileHomeEnvironment",
    listOf("schema_version", "policy_version", "decision_id", "computed_at", "valid_until", "window_forecast",
        "decision_schema_version", "home_id", "current", "outdoor", "rooms"),
    {
        // All eleven keys are nullable, so an absent home_id becomes null instead of 0; the
        // forecast and current slots reuse other serializers' INSTANCE, and outdoor reuses
        // WindowOutdoorSerializer above.
        listOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, InstantTextSerializer.nullable,
            InstantTextSerializer.nullable, typed<HomeTimeRange>(MobileWindowForecastSerializer.INSTANCE).nullable,
            String.serializer().nullable, Int.serializer().nullable, typed<WindowCurrent>(WindowCurrentSerializer.INSTANCE).nullable,
            WindowOutdoorSerializer.nullable, typed<Any>(MobileHomeEnvironment.childSerializers[10].value).nullable)
    },
    { seen, v ->
        MobileHomeEnvironment(seen, v[0] as String?, v[1] as String?, v[2] as String?, v[3] as Instant?, v[4] as Instant?,
            v[5] as HomeTimeRange?, v[6] as String?, v[7] as Int?, v[8] as WindowCurrent?, v[9] as WindowOutdoor?, v[10] as List<*>?)
    },
    {
        // This order must match the key list, since entry i is written under key i; a reordered
        // list would swap fields in the JSON.
        listOf(it.schemaVersion, it.policyVersion, it.decisionId, it.computedAt, it.validUntil, it.windowForecast,
            it.decisionSchemaVersion, it.homeId, it.current, it.outdoor, it.rooms)
    },
)
