/*
 * Converts IntelligenceEpisodeRef values to and from any kotlinx.serialization format as a
 * structure of 19 named elements. The static block builds the descriptor once, and its element
 * order fixes the index that childSerializers, deserialize and serialize all use for each field.
 * deserialize reads elements in whatever order the decoder reports them and records each index it
 * sees in a bit mask. It then hands that mask and all the values to the IntelligenceEpisodeRef
 * constructor. serialize always writes id, and writes the other elements only when they differ
 * from null or an empty list, or when the encoder asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;

/**
 * Stateless serializer shared through INSTANCE, so one descriptor serves every call.
 */
public final class IntelligenceEpisodeRefSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, which passes it to the descriptor as the owning
    * serializer.
    */
   public static final IntelligenceEpisodeRefSerializer INSTANCE = new IntelligenceEpisodeRefSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 19 must match the addElement calls below, and the position of each
      // call becomes that element's index.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.IntelligenceEpisodeRef", INSTANCE, 19);
      // The second argument marks whether an element is optional, and id is the only element
      // registered as required.
      generated.addElement("id", false);
      generated.addElement("title", true);
      generated.addElement("source_situation_id", true);
      generated.addElement("source_room", true);
      generated.addElement("room_label", true);
      generated.addElement("env_state", true);
      generated.addElement("action_state", true);
      generated.addElement("status", true);
      generated.addElement("revision", true);
      generated.addElement("rooms", true);
      generated.addElement("pollutants", true);
      generated.addElement("onset_at", true);
      generated.addElement("last_observed_at", true);
      generated.addElement("resolved_at", true);
      generated.addElement("uncertainty", true);
      generated.addElement("confidence", true);
      generated.addElement("support", true);
      generated.addElement("freshness_seconds", true);
      generated.addElement("schema_version", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Holds lazily created serializers, and only slots 9 and 10 (rooms and pollutants) are read
      // here.
      Lazy[] childSerializers = IntelligenceEpisodeRef.$childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // Position n in this array must serve descriptor element n. Every scalar except id is
      // wrapped with getNullable so a null can be written. The two list serializers come from the
      // lazy table unwrapped, matching the non-nullable decode and encode calls used for them
      // below.
      return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer)childSerializers[9].getValue(), (KSerializer)childSerializers[10].getValue(), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = IntelligenceEpisodeRefSerializer.descriptor;
      // Every element read goes through this composite decoder, which is closed by endStructure
      // after the loop.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = IntelligenceEpisodeRef.$childSerializers;
      // Bit n is set once element n has been read.
      int seenMask = 0;
      // Elements missing from the input keep these starting values: zero for id, and null for
      // every other field.
      int id = 0;
      String title = null;
      String sourceSituationId = null;
      String sourceRoom = null;
      String roomLabel = null;
      String envState = null;
      String actionState = null;
      String status = null;
      Integer revision = null;
      List rooms = null;
      List pollutants = null;
      Instant onsetAt = null;
      Instant lastObservedAt = null;
      Instant resolvedAt = null;
      String uncertainty = null;
      Double confidence = null;
      Integer support = null;
      Integer freshnessSeconds = null;
      String schemaVersion = null;
      boolean decoding = true;
      while (decoding) {
         // The decoder reports the next element it has, in input order, so the loop can't assume
         // the elements come in descriptor order.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // The decoder signals the end of the structure with -1, which ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               id = composite.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               // The current value is passed as the previous one, so if the same element appears
               // twice the later read gets the earlier value and its mask bit simply stays set.
               title = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
               seenMask |= 2;
               break;
            case 2:
               sourceSituationId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sourceSituationId);
               seenMask |= 4;
               break;
            case 3:
               sourceRoom = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sourceRoom);
               seenMask |= 8;
               break;
            case 4:
               roomLabel = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, roomLabel);
               seenMask |= 16;
               break;
            case 5:
               envState = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, envState);
               seenMask |= 32;
               break;
            case 6:
               actionState = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, actionState);
               seenMask |= 64;
               break;
            case 7:
               status = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, status);
               seenMask |= 128;
               break;
            case 8:
               revision = (Integer)composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, revision);
               seenMask |= 256;
               break;
            case 9:
               // Read with the non-nullable call and the lazily built list serializer, unlike the
               // scalar fields.
               rooms = (List)composite.decodeSerializableElement(descriptor, 9, (KSerializer)childSerializers[9].getValue(), rooms);
               seenMask |= 512;
               break;
            case 10:
               pollutants = (List)composite.decodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), pollutants);
               seenMask |= 1024;
               break;
            case 11:
               onsetAt = (Instant)composite.decodeNullableSerializableElement(descriptor, 11, InstantSerializer.INSTANCE, onsetAt);
               seenMask |= 2048;
               break;
            case 12:
               lastObservedAt = (Instant)composite.decodeNullableSerializableElement(descriptor, 12, InstantSerializer.INSTANCE, lastObservedAt);
               seenMask |= 4096;
               break;
            case 13:
               resolvedAt = (Instant)composite.decodeNullableSerializableElement(descriptor, 13, InstantSerializer.INSTANCE, resolvedAt);
               seenMask |= 8192;
               break;
            case 14:
               uncertainty = (String)composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, uncertainty);
               seenMask |= 16384;
               break;
            case 15:
               confidence = (Double)composite.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, confidence);
               seenMask |= 32768;
               break;
            case 16:
               support = (Integer)composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, support);
               seenMask |= 65536;
               break;
            case 17:
               freshnessSeconds = (Integer)composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, freshnessSeconds);
               seenMask |= 131072;
               break;
            case 18:
               schemaVersion = (String)composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, schemaVersion);
               seenMask |= 262144;
               break;
            // Any index outside 0 through 18 stops decoding with an UnknownFieldException carrying
            // that index.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure opened above before the object is built from the collected values.
      composite.endStructure(descriptor);
      // The mask goes first and shows which elements were present. For example, input that carries
      // only id and status gives 1 | 128 = 129.
      return new IntelligenceEpisodeRef(seenMask, id, title, sourceSituationId, sourceRoom, roomLabel, envState, actionState, status, revision, rooms, pollutants, onsetAt, lastObservedAt, resolvedAt, uncertainty, confidence, support, freshnessSeconds, schemaVersion);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      IntelligenceEpisodeRef ref = (IntelligenceEpisodeRef)value;
      SerialDescriptor descriptor = IntelligenceEpisodeRefSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = IntelligenceEpisodeRef.$childSerializers;
      // id is written unconditionally, in line with its required flag in the descriptor.
      composite.encodeIntElement(descriptor, 0, ref.id);
      // A null title is left out unless the encoder reports that defaults for element 1 should be
      // written, and the same pattern applies to each nullable element below.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || ref.title != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ref.title);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || ref.sourceSituationId != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ref.sourceSituationId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || ref.sourceRoom != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ref.sourceRoom);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || ref.roomLabel != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ref.roomLabel);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || ref.envState != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ref.envState);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || ref.actionState != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ref.actionState);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || ref.status != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, ref.status);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || ref.revision != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, ref.revision);
      }

      // The list is compared with equals against the empty list, so any empty rooms list is
      // omitted unless the encoder asks for defaults. A list with even one entry is always
      // written.
      if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(ref.rooms, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 9, (KSerializer)childSerializers[9].getValue(), ref.rooms);
      }

      // The same empty-list rule applies to pollutants at element 10.
      if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(ref.pollutants, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), ref.pollutants);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 11) || ref.onsetAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 11, InstantSerializer.INSTANCE, ref.onsetAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 12) || ref.lastObservedAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 12, InstantSerializer.INSTANCE, ref.lastObservedAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 13) || ref.resolvedAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 13, InstantSerializer.INSTANCE, ref.resolvedAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 14) || ref.uncertainty != null) {
         composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, ref.uncertainty);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 15) || ref.confidence != null) {
         composite.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, ref.confidence);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 16) || ref.support != null) {
         composite.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, ref.support);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 17) || ref.freshnessSeconds != null) {
         composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, ref.freshnessSeconds);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 18) || ref.schemaVersion != null) {
         composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, ref.schemaVersion);
      }

      // Ends the structure opened at the start, after all elements have been written in index
      // order.
      composite.endStructure(descriptor);
   }
}
