/*
 * Converts episode observation responses to and from the serialization format, using five
 * elements: schema version, generation time, episode id, a replay flag and the observation. The
 * static block builds a single shared descriptor that lists those elements in order. deserialize
 * reads elements in whatever order the decoder yields them and records each one in a bitmask. The
 * response constructor receives that mask so it can check required fields and apply defaults.
 * serialize always writes schema version and episode id, and writes the other three only when they
 * differ from their defaults or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class EpisodeObservationResponseSerializer implements GeneratedSerializer {
    public static final EpisodeObservationResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EpisodeObservationResponseSerializer descriptor1 = new EpisodeObservationResponseSerializer();
        INSTANCE = descriptor1;
        // The element indexes 0 to 4 follow the order of the addElement calls. childSerializers,
        // deserialize and serialize all assume that order, so moving a line here shifts the
        // positions. A true flag marks an element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeObservationResponse", descriptor1, 5);
        serialDescriptor.addElement("schema_version", false);
        serialDescriptor.addElement("generated_at", true);
        serialDescriptor.addElement("episode_id", false);
        serialDescriptor.addElement("idempotent_replayed", true);
        serialDescriptor.addElement("observation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Generation time and observation are wrapped as nullable because those fields may hold
        // null, while the episode id serializer is used without a null wrapper.
        KSerializer instantSerializerNullable = LayoutNodes.nullable(InstantSerializer.INSTANCE);
        KSerializer episodeObservationSerializerNullable = LayoutNodes.nullable(EpisodeObservationSerializer.INSTANCE);
        return new KSerializer[] {StringSerializer.INSTANCE, instantSerializerNullable, EpisodeIdSerializer.INSTANCE, BooleanSerializer.INSTANCE, episodeObservationSerializerNullable};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
        boolean z = true;
        int i = 0;
        String schemaVersion = null;
        Instant generatedAt = null;
        EpisodeId episodeId = null;
        boolean replayed = false;
        EpisodeObservation observation = null;
        // The loop ends when decodeElementIndex returns -1. Each index sets its own bit: 1 for
        // schema version, 2 for generation time, 4 for episode id, 8 for the replay flag and 16
        // for the observation. Input holding only schema_version and episode_id leaves the mask at
        // 5.
        while (z) {
            int i2 = compositeDecoder.decodeElementIndex(descriptor1);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 != 4) {
                                    // An index above 4 is reported as unknown, and the return only
                                    // closes the branch.
                                    CoroutineErrors.throwUnknownIndex(i2);
                                    return null;
                                }
                                observation = (EpisodeObservation) compositeDecoder.decodeNullableSerializableElement(descriptor1, 4, EpisodeObservationSerializer.INSTANCE, observation);
                                i |= 16;
                            } else {
                                replayed = compositeDecoder.decodeBooleanElement(descriptor1, 3);
                                i |= 8;
                            }
                        } else {
                            episodeId = (EpisodeId) compositeDecoder.decodeSerializableElement(descriptor1, 2, EpisodeIdSerializer.INSTANCE, episodeId);
                            i |= 4;
                        }
                    } else {
                        // A null generation time still sets bit 2, so the bit records that the key
                        // was present rather than that it held a value.
                        generatedAt = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, InstantSerializer.INSTANCE, generatedAt);
                        i |= 2;
                    }
                } else {
                    schemaVersion = compositeDecoder.decodeStringElement(descriptor1, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(descriptor1);
        // The mask goes to the constructor, which rejects a response missing a required element
        // and defaults the optional ones.
        return new EpisodeObservationResponse(i, schemaVersion, generatedAt, episodeId, replayed, observation);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EpisodeObservationResponse response = (EpisodeObservationResponse) obj;
        // getClass forces a null check on the response before any output is started.
        response.getClass();
        SerialDescriptor descriptor1 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
        String schemaVersion = response.schemaVersion;
        EpisodeObservation observation = response.observation;
        boolean replayed = response.idempotentReplayed;
        Instant generatedAt = response.generatedAt;
        compositeEncoder.encodeStringElement(descriptor1, 0, schemaVersion);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 1) || generatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor1, 1, InstantSerializer.INSTANCE, generatedAt);
        }
        // The response keeps the episode id as a raw value, and it is wrapped in EpisodeId here
        // only so that its serializer can write it.
        EpisodeId episodeId = new EpisodeId(response.episodeId);
        compositeEncoder.encodeSerializableElement(descriptor1, 2, EpisodeIdSerializer.INSTANCE, episodeId);
        // A false replay flag is left out of the output unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 3) || replayed) {
            compositeEncoder.encodeBooleanElement(descriptor1, 3, replayed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 4) || observation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor1, 4, EpisodeObservationSerializer.INSTANCE, observation);
        }
        compositeEncoder.endStructure(descriptor1);
    }
}
