/*
 * Turns WidgetConfig to and from a serialized structure with four elements in a fixed index order:
 * widgetId 0, accountId 1, roomId 2, roomName 3. The descriptor, the child serializers and both
 * directions all rely on that order. Decoding accepts keys in any order and fails only when
 * widgetId never appears; encoding writes the four elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Reads and writes a widget's saved settings; only widgetId is required. */
public final class WidgetConfigurationSerializer implements GeneratedSerializer {
    public static final WidgetConfigurationSerializer INSTANCE = new WidgetConfigurationSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.widgets.WidgetConfiguration", INSTANCE, 4);
        // The second argument marks optionality: false makes widgetId required, and true lets the
        // other three be absent.
        descriptor.addElement("widgetId", false);
        descriptor.addElement("accountId", true);
        descriptor.addElement("roomId", true);
        descriptor.addElement("roomName", true);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index; the three optional elements get nullable wrappers.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit 0 records that widgetId was read; the flag is needed because 0 is also a valid
        // widgetId and cannot mark absence.
        int seen = 0;
        int widgetId = 0;
        String accountId = null;
        Integer roomId = null;
        String roomName = null;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                widgetId = in.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current value is passed in as the previous one, and a key that never arrives
                // leaves the field null.
                accountId = (String) in.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountId);
            } else if (index == 2) {
                roomId = (Integer) in.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, roomId);
            } else if (index == 3) {
                roomName = (String) in.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, roomName);
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed before the required-field check, so a missing widgetId is
        // reported only after all input is consumed.
        in.endStructure(descriptor);
        // For example {"roomId":3} leaves seen at 0 and throws MissingFieldException, while
        // {"widgetId":7} gives WidgetConfig(7, null, null, null).
        if ((seen & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("widgetId", descriptor.getSerialName());
        }
        return new WidgetConfig(widgetId, accountId, roomId, roomName);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WidgetConfig config = (WidgetConfig) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, config.widgetId);
        out.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, config.accountId);
        out.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, config.roomId);
        out.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, config.roomName);
        out.endStructure(descriptor);
    }
}
