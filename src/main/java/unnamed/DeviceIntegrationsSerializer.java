package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;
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

/**
 * Reads and writes DeviceIntegrationsResponse under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class DeviceIntegrationsSerializer implements GeneratedSerializer {
    public static final DeviceIntegrationsSerializer INSTANCE = new DeviceIntegrationsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DeviceIntegrationsResponse", INSTANCE, 3);
        elements.addElement("schema_version", true);
        elements.addElement("device_id", false);
        elements.addElement("integrations", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LayoutNodes.nullable((KSerializer) DeviceIntegrationsResponse.childSerializers[2].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String str = null;
        int i2 = 0;
        List list = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    str = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    seen |= 1;
                    break;
                case 1:
                    i2 = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    list = (List) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) DeviceIntegrationsResponse.childSerializers[2].getValue(), list);
                    seen |= 4;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceIntegrationsResponse(seen, str, i2, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceIntegrationsResponse value = (DeviceIntegrationsResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.schemaVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.schemaVersion);
        }
        output.encodeIntElement(descriptor, 1, value.deviceId);
        if (output.shouldEncodeElementDefault(descriptor, 2) || !UiHelpers.safeEquals(value.integrations, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) DeviceIntegrationsResponse.childSerializers[2].getValue(), value.integrations);
        }
        output.endStructure(descriptor);
    }
}
