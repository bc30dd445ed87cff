/*
 * Converts an episode detail response to and from a structured format through
 * kotlinx.serialization, one element at a time over eight indexed elements. The static block
 * builds the descriptor that both directions index into, and childSerializers lists one serializer
 * per element in the same order. deserialize collects values and a presence bit mask, then hands
 * both to the response constructor. serialize always writes the required elements, and writes the
 * optional ones only when they differ from their defaults or the format asks for defaults.
 */
package unnamed;


import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;

public final class EpisodeDetailResponseSerializer implements GeneratedSerializer {
   public static final EpisodeDetailResponseSerializer INSTANCE = new EpisodeDetailResponseSerializer();
   /**
    * Used by deserialize, serialize and getDescriptor; its element indexes 0 to 7 must match the
    * switch cases and the encode calls.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The array order matches the descriptor indexes: schema version, generated time, episode,
      // recommendation, observations, timeline, policy version, policy source. The nullable
      // wrappers mark the four elements that may be null.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer generatedAtSerializer = LayoutNodes.nullable(InstantSerializer.INSTANCE);
      KSerializer recommendationSerializer = LayoutNodes.nullable(EpisodeSerializerHolder.INSTANCE);
      KSerializer policyVersionSerializer = LayoutNodes.nullable(stringSerializer);
      KSerializer policySourceSerializer = LayoutNodes.nullable(stringSerializer);
      return new KSerializer[]{stringSerializer, generatedAtSerializer, EpisodeSerializer.INSTANCE, recommendationSerializer, ItemListSerializer.INSTANCE, TimelineListSerializer.INSTANCE, policyVersionSerializer, policySourceSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit n is set when element n is read; reading only schema_version and episode gives 1 | 4 =
      // 5, and this mask goes to the response constructor with the values.
      int mask = 0;
      boolean reading = true;
      Instant generatedAt = null;
      Episode episode = null;
      String schemaVersion = null;
      String policyVersion = null;
      EpisodeRecommendation recommendation = null;
      String policySource = null;
      List observations = null;
      List timeline = null;

      while(reading) {
         // Elements may arrive in any order, and the decoder returns -1 once the structure has no
         // more elements.
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               schemaVersion = composite.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               // The current value is passed as the previous value, which the decoder may use if
               // the element appears more than once.
               generatedAt = (Instant)composite.decodeNullableSerializableElement(desc, 1, InstantSerializer.INSTANCE, generatedAt);
               mask |= 2;
               break;
            case 2:
               episode = (Episode)composite.decodeSerializableElement(desc, 2, EpisodeSerializer.INSTANCE, episode);
               mask |= 4;
               break;
            case 3:
               recommendation = (EpisodeRecommendation)composite.decodeNullableSerializableElement(desc, 3, EpisodeSerializerHolder.INSTANCE, recommendation);
               mask |= 8;
               break;
            case 4:
               observations = (List)composite.decodeSerializableElement(desc, 4, ItemListSerializer.INSTANCE, observations);
               mask |= 16;
               break;
            case 5:
               timeline = (List)composite.decodeSerializableElement(desc, 5, TimelineListSerializer.INSTANCE, timeline);
               mask |= 32;
               break;
            case 6:
               policyVersion = (String)composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, policyVersion);
               mask |= 64;
               break;
            case 7:
               policySource = (String)composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, policySource);
               mask |= 128;
               break;
            // An index outside 0 to 7 goes to the unknown-index helper.
            default:
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // The structure is closed only after -1 ends the loop, so all input elements are consumed
      // before the response is built.
      composite.endStructure(desc);
      return new EpisodeDetailResponse(mask, schemaVersion, generatedAt, episode, recommendation, observations, timeline, policyVersion, policySource);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EpisodeDetailResponse response = (EpisodeDetailResponse)value;
      // getClass on the cast value throws NullPointerException when value is null, before anything
      // is written.
      response.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // schema_version at index 0 and episode at index 2 are written unconditionally.
      composite.encodeStringElement(desc, 0, response.schemaVersion);
      // Nullable optional elements are skipped when null, unless the encoder asks for default
      // values to be written.
      if (composite.shouldEncodeElementDefault(desc, 1) || response.generatedAt != null) {
         composite.encodeNullableSerializableElement(desc, 1, InstantSerializer.INSTANCE, response.generatedAt);
      }

      composite.encodeSerializableElement(desc, 2, EpisodeSerializer.INSTANCE, response.episode);
      if (composite.shouldEncodeElementDefault(desc, 3) || response.recommendation != null) {
         composite.encodeNullableSerializableElement(desc, 3, EpisodeSerializerHolder.INSTANCE, response.recommendation);
      }

      // observations and timeline are skipped when they equal the empty list, which is treated as
      // their default here.
      if (composite.shouldEncodeElementDefault(desc, 4) || !UiHelpers.safeEquals(response.observations, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 4, ItemListSerializer.INSTANCE, response.observations);
      }

      if (composite.shouldEncodeElementDefault(desc, 5) || !UiHelpers.safeEquals(response.timeline, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 5, TimelineListSerializer.INSTANCE, response.timeline);
      }

      if (composite.shouldEncodeElementDefault(desc, 6) || response.policyVersion != null) {
         composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, response.policyVersion);
      }

      if (composite.shouldEncodeElementDefault(desc, 7) || response.policySource != null) {
         composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, response.policySource);
      }

      composite.endStructure(desc);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeDetailResponse", INSTANCE, 8);
      serialDescriptor.addElement("schema_version", false);
      // The second argument marks an element optional, so schema_version and episode are required
      // and the other six are optional.
      serialDescriptor.addElement("generated_at", true);
      serialDescriptor.addElement("episode", false);
      serialDescriptor.addElement("recommendation", true);
      serialDescriptor.addElement("observations", true);
      serialDescriptor.addElement("timeline", true);
      // The annotation attaches to timeline, the element added just before, and lets input use the
      // alternative name events for it.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"events"}));
      serialDescriptor.addElement("policy_version", true);
      serialDescriptor.addElement("policy_source", true);
      descriptor = serialDescriptor;
   }
}
