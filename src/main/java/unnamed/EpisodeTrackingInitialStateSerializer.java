/*
 * Converts an episode tracking initial state to and from any kotlinx.serialization format using a
 * fixed twelve-element descriptor. The static block fixes the element names and their indices 0 to
 * 11, and childSerializers, deserialize and serialize all rely on that same index order, so adding
 * or reordering a field means changing all four places together. Decoding gathers fields into
 * locals plus a presence bitmask before one constructor call. Encoding writes fields in index
 * order and leaves out those holding their default unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class EpisodeTrackingInitialStateSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor refers back to it as its serializer, and since static
     * initializers run in textual order it already exists when the static block below uses it.
     */
    public static final EpisodeTrackingInitialStateSerializer INSTANCE = new EpisodeTrackingInitialStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is added with the optional flag set, so a payload may omit any of them,
        // version included; the first argument is the serial name formats use for the class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeTrackingInitialState", INSTANCE, 12);
        serialDescriptor.addElement("schema", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("episode_id", true);
        serialDescriptor.addElement("phase", true);
        serialDescriptor.addElement("home_state", true);
        serialDescriptor.addElement("severity", true);
        serialDescriptor.addElement("primary_room", true);
        serialDescriptor.addElement("headline", true);
        serialDescriptor.addElement("detail", true);
        serialDescriptor.addElement("updated_at", true);
        serialDescriptor.addElement("computed_at", true);
        serialDescriptor.addElement("expires_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves descriptor element i. All are wrapped by LayoutNodes.nullable except
        // version, which is a plain long to match the primitive decodeLongElement and
        // encodeLongElement calls below.
        return new KSerializer[] {
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LayoutNodes.nullable(EpisodeIdSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EpisodeTrackingInitialStateSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Locals start at the values kept when an element is absent from the input: 0 for version
        // and null for everything else.
        long version = 0L;
        Instant computedAt = null;
        Instant updatedAt = null;
        String detail = null;
        Instant expiresAt = null;
        String primaryRoom = null;
        String headline = null;
        // Bit i is set once element i has been read; for example, input carrying only version and
        // expires_at leaves mask at 2 | 2048 = 2050. The constructor receives this mask alongside
        // the values.
        int mask = 0;
        String schema = null;
        EpisodeId episodeId = null;
        String phase = null;
        String homeState = null;
        String severity = null;
        boolean decoding = true;
        // Elements may arrive in any order; the decoder reports each one's index and returns -1
        // when the structure has no more elements.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so if a key repeats, the
                    // decoder is given what was read before.
                    schema = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, schema);
                    mask |= 1;
                    break;
                case 1:
                    // version is decoded as a primitive long, so unlike the other elements it
                    // cannot come back null.
                    version = beginStructure.decodeLongElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    episodeId = (EpisodeId) beginStructure.decodeNullableSerializableElement(descriptor, 2, EpisodeIdSerializer.INSTANCE, episodeId);
                    mask |= 4;
                    break;
                case 3:
                    phase = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phase);
                    mask |= 8;
                    break;
                case 4:
                    homeState = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, homeState);
                    mask |= 16;
                    break;
                case 5:
                    severity = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, severity);
                    mask |= 32;
                    break;
                case 6:
                    primaryRoom = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, primaryRoom);
                    mask |= 64;
                    break;
                case 7:
                    headline = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, headline);
                    mask |= 128;
                    break;
                case 8:
                    detail = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detail);
                    mask |= 256;
                    break;
                case 9:
                    updatedAt = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 9, InstantSerializer.INSTANCE, updatedAt);
                    mask |= 512;
                    break;
                case 10:
                    computedAt = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 10, InstantSerializer.INSTANCE, computedAt);
                    mask |= 1024;
                    break;
                case 11:
                    expiresAt = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 11, InstantSerializer.INSTANCE, expiresAt);
                    mask |= 2048;
                    break;
                default:
                    // Any index other than -1 to 11 is handed to the error helper, and the return
                    // after it ends decoding without building a value.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop has seen -1, closing the structure opened by
        // beginStructure.
        beginStructure.endStructure(descriptor);
        return new EpisodeTrackingInitialState(mask, schema, version, episodeId, phase, homeState, severity, primaryRoom, headline, detail, updatedAt, computedAt, expiresAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpisodeTrackingInitialState value = (EpisodeTrackingInitialState) obj;
        // getClass on a null value throws NullPointerException, so a null object fails before
        // anything is written.
        value.getClass();
        SerialDescriptor descriptorObj = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorObj);
        // Each element is written when the format wants defaults encoded or the value differs from
        // its default; with defaults off, a null schema is left out entirely rather than written
        // as null.
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 0) || value.schema != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 0, StringSerializer.INSTANCE,
                    value.schema);
        }
        // version's default is 0, so a state with version 0 emits no version key unless defaults
        // are requested, and decoding that output gives 0 back.
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 1) || value.version != 0) {
            beginStructure.encodeLongElement(descriptorObj, 1, value.version);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 2) || value.episodeId != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 2,
                    EpisodeIdSerializer.INSTANCE, value.episodeId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 3) || value.phase != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 3, StringSerializer.INSTANCE,
                    value.phase);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 4) || value.homeState != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 4, StringSerializer.INSTANCE,
                    value.homeState);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 5) || value.severity != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 5, StringSerializer.INSTANCE,
                    value.severity);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 6) || value.primaryRoom != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 6, StringSerializer.INSTANCE,
                    value.primaryRoom);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 7) || value.headline != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 7, StringSerializer.INSTANCE,
                    value.headline);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 8) || value.detail != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 8, StringSerializer.INSTANCE,
                    value.detail);
        }
        // The three timestamps use InstantSerializer, as their child serializers do, so the
        // encoded shape matches what deserialize reads.
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 9) || value.updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 9, InstantSerializer.INSTANCE,
                    value.updatedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 10) || value.computedAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 10, InstantSerializer.INSTANCE,
                    value.computedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorObj, 11) || value.expiresAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptorObj, 11, InstantSerializer.INSTANCE,
                    value.expiresAt);
        }
        // Closing the structure after the last element lets the format finish its output, such as
        // the closing brace of a JSON object.
        beginStructure.endStructure(descriptorObj);
    }
}
