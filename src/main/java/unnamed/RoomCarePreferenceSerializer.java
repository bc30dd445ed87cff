/*
 * kotlinx serializer for RoomCarePreference, carrying a boolean priority and a nullable humidity
 * target stored under the key "humidity_target_pct". Decoding walks the elements in any order,
 * records each seen one in a two-bit mask and hands mask and values to the RoomCarePreference
 * constructor. Encoding skips priority when false and the humidity when null, unless the encoder
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RoomCarePreferenceSerializer implements GeneratedSerializer {
    /**
     * The field initializer runs before the static block below, so INSTANCE is already set when
     * the descriptor takes it as owner.
     */
    public static final RoomCarePreferenceSerializer INSTANCE = new RoomCarePreferenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCarePreference", INSTANCE, 2);
        // Both elements are marked optional, so an empty input object decodes with mask 0.
        desc.addElement("priority", true);
        desc.addElement("humidity_target_pct", true);
        descriptor = desc;
    }

    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 boolean, index 1 an int serializer wrapped to
        // accept null.
        return new KSerializer[]{BooleanSerializer.INSTANCE, LayoutNodes.nullable(IntSerializer.INSTANCE)};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean running = true;
        int mask = 0;
        boolean priority = false;
        Integer humidity = null;
        // Loops until index -1, which ends the structure.
        while (running) {
            int idx = dec.decodeElementIndex(desc);
            if (idx == -1) {
                running = false;
            } else if (idx == 0) {
                priority = dec.decodeBooleanElement(desc, 0);
                // Bits are 1 for priority and 2 for humidity; input holding only
                // "humidity_target_pct": 45 gives mask 2, priority false and humidity 45.
                mask |= 1;
            } else if (idx == 1) {
                // The current humidity is passed as the previous value, so a repeated key is
                // decoded with the earlier result available.
                humidity = (Integer) dec.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, humidity);
                mask |= 2;
            } else {
                // An index other than 0 or 1 goes to CoroutineErrors.throwUnknownIndex, and
                // deserialize yields null if that call comes back.
                CoroutineErrors.throwUnknownIndex(idx);
                return null;
            }
        }
        dec.endStructure(desc);
        return new RoomCarePreference(mask, priority, humidity);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        RoomCarePreference preference = (RoomCarePreference) value;
        // getClass throws NullPointerException early when serialize is given null.
        preference.getClass();
        Integer humidity = preference.humidityTargetPct;
        boolean priority = preference.priority;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // With defaults off, a preference of priority false and humidity null encodes as an empty
        // structure.
        if (enc.shouldEncodeElementDefault(desc, 0) || priority) {
            enc.encodeBooleanElement(desc, 0, priority);
        }
        if (enc.shouldEncodeElementDefault(desc, 1) || humidity != null) {
            enc.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, humidity);
        }
        enc.endStructure(desc);
    }
}
