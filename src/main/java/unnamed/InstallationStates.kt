/*
 * Adds fixed installation states whose wire name is a constant snake-case string, plus a fallback
 * whose wire name is whatever text it holds, so an unrecognised state can be written back as
 * received. Receipt keeps the backend's JSON object whole, and ReceiptSerializer moves that object
 * in and out without change. The envelope serializer handles its one field by position: index 0 of
 * the decoded values becomes the installation, and writing produces the same one-item list.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

// The installation states that ActionParser lists besides those in their own files; each is
// written on the wire as its name in snake case, as AwaitingMobileHandoff and AwaitingFirstReading are.

data object AwaitingSetup : WireValued { override fun getWireName() = "awaiting_setup" }
data object AwaitingCommission : WireValued { override fun getWireName() = "awaiting_commission" }
data object AwaitingReboot : WireValued { override fun getWireName() = "awaiting_reboot" }
data object AwaitingRelay : WireValued { override fun getWireName() = "awaiting_relay" }
data object AwaitingAck : WireValued { override fun getWireName() = "awaiting_ack" }
data object AwaitingFinal : WireValued { override fun getWireName() = "awaiting_final" }

/** A state this version does not know, kept with the backend's text. */
data class UnknownValue(@JvmField val value: String) : WireValued { override fun getWireName() = value }

/** A receipt, kept as the backend sends it. */
class Receipt(@JvmField val values: JsonObject) {
    /** Whether the backend accepted what was sent (its "accepted" field). */
    val accepted: Boolean get() = (values["accepted"] as? JsonPrimitive)?.booleanOrNull == true

    /**
     * Equality and hash follow only the wrapped object, so two receipts with the same fields in
     * any order compare equal; toString prints the raw JSON.
     */
    override fun equals(other: Any?) = other is Receipt && other.values == values
    override fun hashCode() = values.hashCode()
    override fun toString() = values.toString()
}

object ReceiptSerializer : KSerializer<Receipt> {
    /**
     * Borrowing JsonObject's descriptor and serializer means a Receipt can only be read and
     * written through the JSON format, which that serializer requires.
     */
    override val descriptor = JsonObject.serializer().descriptor
    override fun deserialize(decoder: Decoder) = Receipt(decoder.decodeSerializableValue(JsonObject.serializer()))
    override fun serialize(encoder: Encoder, value: Receipt) = encoder.encodeSerializableValue(JsonObject.serializer(), value.values)
}

/** The body that carries one installation. */
object CommercialInstallationEnvelopeSerializer : OptionalFieldsSerializer<CommercialInstallationEnvelope>(
    "com.caldevik.app.data.api.CommercialInstallationEnvelope",
    listOf("installation"),
    { listOf(CommercialInstallationSerializer.INSTANCE) },
    { seen, v -> CommercialInstallationEnvelope(seen, v[0] as CommercialInstallation?) },
    { listOf(it.installation) },
)
