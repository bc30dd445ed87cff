/*
 * Converts Episode objects to and from kotlinx.serialization formats through a 26-element
 * descriptor built once in the static block. deserialize takes elements in whatever order the
 * decoder yields them, keeps each in a local, records it in a bit mask, and then builds the
 * Episode from the mask and all values. serialize always writes id, and writes each other element
 * only when the encoder asks for defaults or the value differs from its default of null, an empty
 * list or false. Element indices must agree across the descriptor, childSerializers, the decode
 * switch and the encode calls.
 */
package unnamed;


import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;

public final class EpisodeSerializer implements GeneratedSerializer {
   /**
    * Shared instance with no state of its own; the descriptor's constructor also receives it.
    */
   public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
   /**
    * Built in the static block; getDescriptor returns this same object on every call.
    */
   private static final SerialDescriptor descriptor;

   /**
    * Returns one serializer per element in descriptor order. All of them except id, rooms,
    * pollutants and the three booleans are wrapped by LayoutNodes.nullable, matching the nullable
    * decode and encode calls used for those indices.
    */
   @Override
   public final KSerializer[] childSerializers() {
      // Only the rooms serializer comes from Episode's array of Lazy values; getValue creates it
      // on first use.
      Lazy[] childSerializers = Episode.childSerializers;
      return new KSerializer[]{EpisodeIdSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), (KSerializer)childSerializers[10].getValue(), NoteTagListSerializer.INSTANCE, LayoutNodes.nullable(EpisodeProgressSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(DoubleSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LayoutNodes.nullable(StringSerializer.INSTANCE)};
   }

   /**
    * Accepts elements in any order and any subset. An element missing from the input keeps its
    * local default (null, or false for the three booleans), and its bit in seen stays clear.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      // This beginStructure call is paired with endStructure after the loop, which closes the
      // object on the decoder.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Fetched once here so the rooms case can reuse the same lazy entry.
      Lazy[] childSerializers = Episode.childSerializers;
      boolean reading = true;
      // Bit mask of the elements that were present in the input.
      int seen = 0;
      // rule holds the decoded id element at index 0.
      EpisodeId rule = null;
      String title = null;
      String summary = null;
      String sourceSituationId = null;
      String sourceRoom = null;
      String roomLabel = null;
      String envState = null;
      String actionState = null;
      String status = null;
      Integer revision = null;
      List rooms = null;
      List pollutants = null;
      EpisodeProgress progress = null;
      String uncertainty = null;
      Double confidence = null;
      Integer support = null;
      Instant onsetAt = null;
      Instant lastObservedAt = null;
      Instant resolvedAt = null;
      Instant computedAt = null;
      Integer freshnessSeconds = null;
      String groupingReason = null;
      // The three boolean elements stay false when they are absent from the input.
      boolean rebounded = false;
      boolean trackingDismissed = false;
      boolean labelPromptAvailable = false;
      String schemaVersion = null;

      // Repeats until the decoder reports that no elements remain.
      while(reading) {
         // decodeElementIndex returns the index of the next element present in the input, or -1
         // (CompositeDecoder.DECODE_DONE) when the object ends.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // This is the only normal way out of the loop; endStructure follows it.
            case -1:
               reading = false;
               break;
            case 0:
               // Each case passes the current local as the previous value, so a key that appears
               // twice is decoded again with the earlier result available to the serializer.
               rule = (EpisodeId)input.decodeSerializableElement(descriptor, 0, EpisodeIdSerializer.INSTANCE, rule);
               seen |= 1;
               break;
            case 1:
               // Bits follow the element index: title at index 1 sets 2, revision at 9 sets 512,
               // and schema_version at 25 sets 33554432 (1 shifted left by 25). An input holding
               // only id and title ends with seen = 3.
               title = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
               seen |= 2;
               break;
            case 2:
               summary = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
               seen |= 4;
               break;
            case 3:
               sourceSituationId = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sourceSituationId);
               seen |= 8;
               break;
            case 4:
               sourceRoom = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, sourceRoom);
               seen |= 16;
               break;
            case 5:
               roomLabel = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, roomLabel);
               seen |= 32;
               break;
            case 6:
               envState = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, envState);
               seen |= 64;
               break;
            case 7:
               actionState = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, actionState);
               seen |= 128;
               break;
            case 8:
               status = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, status);
               seen |= 256;
               break;
            case 9:
               revision = (Integer)input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, revision);
               seen |= 512;
               break;
            case 10:
               // rooms uses the same lazily created serializer as childSerializers and serialize,
               // so all three agree on its list type.
               rooms = (List)input.decodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), rooms);
               seen |= 1024;
               break;
            case 11:
               // pollutants is not nullable, so it is read with decodeSerializableElement rather
               // than the nullable variant.
               pollutants = (List)input.decodeSerializableElement(descriptor, 11, NoteTagListSerializer.INSTANCE, pollutants);
               seen |= 2048;
               break;
            case 12:
               progress = (EpisodeProgress)input.decodeNullableSerializableElement(descriptor, 12, EpisodeProgressSerializer.INSTANCE, progress);
               seen |= 4096;
               break;
            case 13:
               uncertainty = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, uncertainty);
               seen |= 8192;
               break;
            case 14:
               confidence = (Double)input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, confidence);
               seen |= 16384;
               break;
            case 15:
               support = (Integer)input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, support);
               seen |= 32768;
               break;
            case 16:
               onsetAt = (Instant)input.decodeNullableSerializableElement(descriptor, 16, InstantSerializer.INSTANCE, onsetAt);
               seen |= 65536;
               break;
            case 17:
               lastObservedAt = (Instant)input.decodeNullableSerializableElement(descriptor, 17, InstantSerializer.INSTANCE, lastObservedAt);
               seen |= 131072;
               break;
            case 18:
               resolvedAt = (Instant)input.decodeNullableSerializableElement(descriptor, 18, InstantSerializer.INSTANCE, resolvedAt);
               seen |= 262144;
               break;
            case 19:
               computedAt = (Instant)input.decodeNullableSerializableElement(descriptor, 19, InstantSerializer.INSTANCE, computedAt);
               seen |= 524288;
               break;
            case 20:
               freshnessSeconds = (Integer)input.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, freshnessSeconds);
               seen |= 1048576;
               break;
            case 21:
               groupingReason = (String)input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, groupingReason);
               seen |= 2097152;
               break;
            case 22:
               // Boolean elements are read directly as primitives, with no previous value passed.
               rebounded = input.decodeBooleanElement(descriptor, 22);
               seen |= 4194304;
               break;
            case 23:
               trackingDismissed = input.decodeBooleanElement(descriptor, 23);
               seen |= 8388608;
               break;
            case 24:
               labelPromptAvailable = input.decodeBooleanElement(descriptor, 24);
               seen |= 16777216;
               break;
            case 25:
               schemaVersion = (String)input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, schemaVersion);
               seen |= 33554432;
               break;
            default:
               // Any index outside 0 to 25 goes to CoroutineErrors.throwUnknownIndex; endStructure
               // is not reached on this path.
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      // seen is passed first so that the Episode constructor learns which elements were read,
      // alongside every decoded or default value in descriptor order.
      return new Episode(seen, rule, title, summary, sourceSituationId, sourceRoom, roomLabel, envState, actionState, status, revision, rooms, pollutants, progress, uncertainty, confidence, support, onsetAt, lastObservedAt, resolvedAt, computedAt, freshnessSeconds, groupingReason, rebounded, trackingDismissed, labelPromptAvailable, schemaVersion);
   }

   /**
    * Returns the static descriptor that both serialize and deserialize use.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes the elements in index order. The cast throws ClassCastException if obj is not an
    * Episode.
    */
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      Episode self = (Episode)obj;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = Episode.childSerializers;
      // id is always written, wrapped in a new EpisodeId around self.id so that it matches
      // EpisodeIdSerializer.
      output.encodeSerializableElement(descriptor, 0, EpisodeIdSerializer.INSTANCE, new EpisodeId(self.id));
      // Each optional element is skipped when it equals its default and the encoder does not ask
      // for defaults. For example, a null title is left out unless shouldEncodeElementDefault
      // returns true for index 1.
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.title != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.title);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || self.summary != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.summary);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || self.sourceSituationId != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.sourceSituationId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || self.sourceRoom != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.sourceRoom);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || self.roomLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.roomLabel);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || self.envState != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.envState);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || self.actionState != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.actionState);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || self.status != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.status);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || self.revision != null) {
         output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, self.revision);
      }

      // A list counts as default when UiHelpers.safeEquals finds it equal to the empty list, so a
      // non-empty rooms list is always written.
      if (output.shouldEncodeElementDefault(descriptor, 10) || !UiHelpers.safeEquals(self.rooms, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), self.rooms);
      }

      // pollutants follows the same empty-list rule as rooms, encoded with NoteTagListSerializer.
      if (output.shouldEncodeElementDefault(descriptor, 11) || !UiHelpers.safeEquals(self.pollutants, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(descriptor, 11, NoteTagListSerializer.INSTANCE, self.pollutants);
      }

      if (output.shouldEncodeElementDefault(descriptor, 12) || self.progress != null) {
         output.encodeNullableSerializableElement(descriptor, 12, EpisodeProgressSerializer.INSTANCE, self.progress);
      }

      if (output.shouldEncodeElementDefault(descriptor, 13) || self.uncertainty != null) {
         output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, self.uncertainty);
      }

      if (output.shouldEncodeElementDefault(descriptor, 14) || self.confidence != null) {
         output.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, self.confidence);
      }

      if (output.shouldEncodeElementDefault(descriptor, 15) || self.support != null) {
         output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, self.support);
      }

      if (output.shouldEncodeElementDefault(descriptor, 16) || self.onsetAt != null) {
         output.encodeNullableSerializableElement(descriptor, 16, InstantSerializer.INSTANCE, self.onsetAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 17) || self.lastObservedAt != null) {
         output.encodeNullableSerializableElement(descriptor, 17, InstantSerializer.INSTANCE, self.lastObservedAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 18) || self.resolvedAt != null) {
         output.encodeNullableSerializableElement(descriptor, 18, InstantSerializer.INSTANCE, self.resolvedAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 19) || self.computedAt != null) {
         output.encodeNullableSerializableElement(descriptor, 19, InstantSerializer.INSTANCE, self.computedAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 20) || self.freshnessSeconds != null) {
         output.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, self.freshnessSeconds);
      }

      if (output.shouldEncodeElementDefault(descriptor, 21) || self.groupingReason != null) {
         output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, self.groupingReason);
      }

      // A boolean is written only when it is true or defaults are requested. A false value is left
      // out by default and reads back as false.
      if (output.shouldEncodeElementDefault(descriptor, 22) || self.rebounded) {
         output.encodeBooleanElement(descriptor, 22, self.rebounded);
      }

      if (output.shouldEncodeElementDefault(descriptor, 23) || self.trackingDismissed) {
         output.encodeBooleanElement(descriptor, 23, self.trackingDismissed);
      }

      if (output.shouldEncodeElementDefault(descriptor, 24) || self.labelPromptAvailable) {
         output.encodeBooleanElement(descriptor, 24, self.labelPromptAvailable);
      }

      if (output.shouldEncodeElementDefault(descriptor, 25) || self.schemaVersion != null) {
         output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, self.schemaVersion);
      }

      // Closes the structure opened by beginStructure above.
      output.endStructure(descriptor);
   }

   static {
      // The first argument is the serial name and 26 is the element count. Elements must be added
      // in the same order as the indices used in both directions.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.Episode", INSTANCE, 26);
      // id is the only element added with optional set to false; the other 25 are optional.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("summary", true);
      serialDescriptor.addElement("source_situation_id", true);
      serialDescriptor.addElement("source_room", true);
      serialDescriptor.addElement("room_label", true);
      serialDescriptor.addElement("env_state", true);
      serialDescriptor.addElement("action_state", true);
      serialDescriptor.addElement("status", true);
      serialDescriptor.addElement("revision", true);
      serialDescriptor.addElement("rooms", true);
      // pushAnnotation applies to the element just added, so rooms also accepts the input name
      // affected_rooms when the Json instance enables alternative names.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"affected_rooms"}));
      serialDescriptor.addElement("pollutants", true);
      serialDescriptor.addElement("progress", true);
      serialDescriptor.addElement("uncertainty", true);
      // uncertainty also accepts uncertainty_note as an input name.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"uncertainty_note"}));
      serialDescriptor.addElement("confidence", true);
      serialDescriptor.addElement("support", true);
      serialDescriptor.addElement("onset_at", true);
      // onset_at also accepts started_at as an input name.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"started_at"}));
      serialDescriptor.addElement("last_observed_at", true);
      // last_observed_at also accepts updated_at as an input name.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"updated_at"}));
      serialDescriptor.addElement("resolved_at", true);
      serialDescriptor.addElement("computed_at", true);
      serialDescriptor.addElement("freshness_seconds", true);
      // freshness_seconds also accepts age_seconds. Output always uses the primary names.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"age_seconds"}));
      serialDescriptor.addElement("grouping_reason", true);
      serialDescriptor.addElement("rebounded", true);
      serialDescriptor.addElement("tracking_dismissed", true);
      serialDescriptor.addElement("label_prompt_available", true);
      serialDescriptor.addElement("schema_version", true);
      descriptor = serialDescriptor;
   }
}
