/*
 * Converts DevicePlacementResponse to and from its three-element form with kotlinx.serialization.
 * The descriptor is built once in the static block and is shared by both directions. deserialize
 * reads elements in whatever order the decoder yields, sets one mask bit per element read, and
 * hands the mask and values to the model's constructor. serialize writes the elements back in
 * index order.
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

/**
 * Reads and writes DevicePlacementResponse under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class DevicePlacementResponseSerializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE to the descriptor, so INSTANCE must exist before that block
     * runs; declaring it first guarantees this under Java's textual static-initialisation order.
     */
    public static final DevicePlacementResponseSerializer INSTANCE = new DevicePlacementResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DevicePlacementResponse", INSTANCE, 3);
        // true marks schema_version as optional, so input without it still decodes, while
        // device_id and setup_taxonomy are required.
        elements.addElement("schema_version", true);
        elements.addElement("device_id", false);
        elements.addElement("setup_taxonomy", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor's element indices: 0 a nullable string, 1 an int, 2
        // a nullable taxonomy.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LayoutNodes.nullable(SetupTaxonomyTripleSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String schemaVersion = null;
        // These defaults stay when an element is absent; the mask, not these values, tells the
        // model which elements were actually read.
        int deviceId = 0;
        RoomLookup setupTaxonomy = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // A repeated key simply overwrites the earlier value and sets the same bit
                    // again.
                    schemaVersion = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, schemaVersion);
                    seen |= 1;
                    break;
                case 1:
                    deviceId = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    setupTaxonomy = (RoomLookup) input.decodeNullableSerializableElement(descriptor, 2, SetupTaxonomyTripleSerializer.INSTANCE, setupTaxonomy);
                    seen |= 4;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input holding only device_id and setup_taxonomy leaves seen at 2 | 4 = 6,
        // with bit 0 clear and schemaVersion null.
        return new DevicePlacementResponse(seen, schemaVersion, deviceId, setupTaxonomy);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DevicePlacementResponse value = (DevicePlacementResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // schema_version is skipped only when it is null and the format does not ask for defaults,
        // which matches its optional flag.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.schemaVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.schemaVersion);
        }
        output.encodeIntElement(descriptor, 1, value.deviceId);
        // setup_taxonomy is required, so it is written even when null.
        output.encodeNullableSerializableElement(descriptor, 2, SetupTaxonomyTripleSerializer.INSTANCE, value.setupTaxonomy);
        output.endStructure(descriptor);
    }
}
