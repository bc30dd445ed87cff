/*
 * Converts EpisodeTrackingSubscribeRequest to and from any kotlinx.serialization format through
 * one shared descriptor of nine elements. deserialize reads elements in whatever order the decoder
 * reports them and keeps the latest value for each. It records which elements arrived in a bit
 * mask, which the model's constructor receives as its first argument. serialize writes all nine
 * elements in index order. childSerializers, the descriptor and both methods must list the same
 * elements at the same indexes.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes EpisodeTrackingSubscribeRequest under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class SubscribeRequestSerializer implements GeneratedSerializer {
    /**
     * The static block below passes INSTANCE to the descriptor. Java runs static initializers in
     * text order, so this field must stay above that block.
     */
    public static final SubscribeRequestSerializer INSTANCE = new SubscribeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built for nine elements. Each addElement takes the next index, so the
        // order of these calls fixes indexes 0 to 8, which the switch and serialize rely on.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeTrackingSubscribeRequest", INSTANCE, 9);
        elements.addElement("subscription_id", false);
        elements.addElement("episode_id", false);
        elements.addElement("fcm_token", false);
        elements.addElement("tracking_consent", false);
        elements.addElement("platform", false);
        elements.addElement("content_state_schema", false);
        elements.addElement("environment", false);
        elements.addElement("app_version", false);
        // Only home_id is flagged optional. When it is absent, its bit 256 stays clear and homeId
        // stays null.
        elements.addElement("home_id", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is in index order, matching the descriptor. The string elements and home_id go
        // through LayoutNodes.nullable, matching the nullable decode and encode calls. episode_id
        // and tracking_consent use the plain int and boolean serializers.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set when element n is read. Example: a body with all eight required keys but no
        // home_id gives 1+2+4+...+128 = 255; with home_id as well it gives 511.
        int seen = 0;
        String subscriptionId = null;
        // episodeId and trackingConsent start at 0 and false, and the nullable fields start at
        // null. These starting values remain only where a key never appears.
        int episodeId = 0;
        String fcmToken = null;
        boolean trackingConsent = false;
        String platform = null;
        String contentStateSchema = null;
        String environment = null;
        String appVersion = null;
        Integer homeId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, when the structure has
            // no more elements.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // A key repeated in the input is decoded again and its bit set again, so the
                    // later value is the one kept.
                    subscriptionId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subscriptionId);
                    seen |= 1;
                    break;
                case 1:
                    episodeId = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    fcmToken = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fcmToken);
                    seen |= 4;
                    break;
                case 3:
                    trackingConsent = input.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    platform = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, platform);
                    seen |= 16;
                    break;
                case 5:
                    contentStateSchema = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentStateSchema);
                    seen |= 32;
                    break;
                case 6:
                    environment = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, environment);
                    seen |= 64;
                    break;
                case 7:
                    appVersion = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, appVersion);
                    seen |= 128;
                    break;
                case 8:
                    homeId = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, homeId);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0 to 8 goes to CoroutineErrors.throwUnknownIndex instead of
                    // being skipped.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        // endStructure runs only after the loop has ended at -1, and before the model is built.
        input.endStructure(descriptor);
        // seen goes first, ahead of the nine values in index order.
        return new EpisodeTrackingSubscribeRequest(seen, subscriptionId, episodeId, fcmToken, trackingConsent, platform, contentStateSchema, environment, appVersion, homeId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object of another type.
        EpisodeTrackingSubscribeRequest value = (EpisodeTrackingSubscribeRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element, home_id included, is handed to the encoder even when null. Whether a null
        // is actually written is left to the format.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.subscriptionId);
        output.encodeIntElement(descriptor, 1, value.episodeId);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.fcmToken);
        output.encodeBooleanElement(descriptor, 3, value.trackingConsent);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.platform);
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.contentStateSchema);
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.environment);
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.appVersion);
        output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.homeId);
        output.endStructure(descriptor);
    }
}
