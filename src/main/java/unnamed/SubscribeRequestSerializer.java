package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes EpisodeTrackingSubscribeRequest under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class SubscribeRequestSerializer implements GeneratedSerializer {
    public static final SubscribeRequestSerializer INSTANCE = new SubscribeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeTrackingSubscribeRequest", INSTANCE, 3);
        elements.addElement("subscription_id", true);
        elements.addElement("fcm_token", true);
        elements.addElement("content_state_schema", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String subscriptionId = null;
        String fcmToken = null;
        String contentStateSchema = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    subscriptionId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subscriptionId);
                    seen |= 1;
                    break;
                case 1:
                    fcmToken = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fcmToken);
                    seen |= 2;
                    break;
                case 2:
                    contentStateSchema = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contentStateSchema);
                    seen |= 4;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        return new EpisodeTrackingSubscribeRequest(seen, subscriptionId, fcmToken, contentStateSchema);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpisodeTrackingSubscribeRequest value = (EpisodeTrackingSubscribeRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.subscriptionId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.fcmToken);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.contentStateSchema);
        output.endStructure(descriptor);
    }
}
