/*
 * Converts AiringSession values to and from kotlinx.serialization formats using a fixed 18-element
 * descriptor. The descriptor, childSerializers, deserialize and serialize all use the same element
 * order, so index n names the same field in each; reordering one without the others would assign
 * values to the wrong fields. Decoding records which elements arrived in a bit mask that is passed
 * to the AiringSession constructor. Encoding leaves out null optional elements unless the encoder
 * asks for defaults.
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

import java.time.Instant;

public final class AiringSessionSerializer implements GeneratedSerializer {
   /**
    * INSTANCE must be assigned before the static block runs, because the descriptor is constructed
    * with it; the textual order of these declarations guarantees that.
    */
   public static final AiringSessionSerializer INSTANCE = new AiringSessionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count, 18, matching the addElement calls below and the
      // array from childSerializers. The second argument of each addElement marks the element as
      // optional. id, home_id, device_id, version, phase and closure_confirmed are required; all
      // the others are optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AiringSession", INSTANCE, 18);
      generated.addElement("id", false);
      generated.addElement("session_key", true);
      generated.addElement("home_id", false);
      generated.addElement("device_id", false);
      generated.addElement("version", false);
      generated.addElement("phase", false);
      generated.addElement("room_label", true);
      generated.addElement("closure_confirmed", false);
      generated.addElement("cautions_acknowledged", true);
      generated.addElement("assessment_status", true);
      generated.addElement("cautions_changed", true);
      generated.addElement("current", true);
      generated.addElement("next_check_at", true);
      generated.addElement("last_assessed_at", true);
      generated.addElement("last_observed_at", true);
      generated.addElement("opened_reported_at", true);
      generated.addElement("closed_reported_at", true);
      generated.addElement("stop_reason", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableSessionKey = LayoutNodes.nullable(stringSerializer);
      KSerializer nullableRoomLabel = LayoutNodes.nullable(stringSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer nullableCautionsAcknowledged = LayoutNodes.nullable(booleanSerializer);
      KSerializer nullableAssessmentStatus = LayoutNodes.nullable(stringSerializer);
      KSerializer nullableCautionsChanged = LayoutNodes.nullable(booleanSerializer);
      KSerializer nullableCurrent = LayoutNodes.nullable(WindowCurrentSerializer.INSTANCE);
      InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
      KSerializer nullableNextCheckAt = LayoutNodes.nullable(instantSerializer);
      KSerializer nullableLastAssessedAt = LayoutNodes.nullable(instantSerializer);
      KSerializer nullableLastObservedAt = LayoutNodes.nullable(instantSerializer);
      KSerializer nullableOpenedReportedAt = LayoutNodes.nullable(instantSerializer);
      KSerializer nullableClosedReportedAt = LayoutNodes.nullable(instantSerializer);
      KSerializer nullableStopReason = LayoutNodes.nullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Array positions must match descriptor indexes 0 to 17: id, session_key, home_id,
      // device_id, version, phase, and so on through stop_reason.
      return new KSerializer[]{intSerializer, nullableSessionKey, intSerializer, intSerializer, intSerializer, stringSerializer, nullableRoomLabel, booleanSerializer, nullableCautionsAcknowledged, nullableAssessmentStatus, nullableCautionsChanged, nullableCurrent, nullableNextCheckAt, nullableLastAssessedAt, nullableLastObservedAt, nullableOpenedReportedAt, nullableClosedReportedAt, nullableStopReason
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String roomLabel = null;
      Boolean cautionsAcknowledged = null;
      WindowCurrent current = null;
      Instant nextCheckAt = null;
      Instant lastAssessedAt = null;
      Instant lastObservedAt = null;
      Boolean cautionsChanged = null;
      String stopReason = null;
      Instant openedReportedAt = null;
      Instant closedReportedAt = null;
      String sessionKey = null;
      String phase = null;
      boolean closureConfirmed = false;
      String assessmentStatus = null;
      boolean reading = true;
      // Bit n of mask is set when element n was decoded; for example, input with only id, phase
      // and closure_confirmed yields 1 | 32 | 128 = 161.
      int mask = 0;
      int version = 0;
      int deviceId = 0;
      int homeId = 0;
      int id = 0;

      while (reading) {
         // -1 ends the loop; an index outside 0 to 17 goes to the default branch.
         int index = input.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeIntElement(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The value decoded so far for this element is passed as the previous value; if the
               // element appears twice, the later read replaces the local.
               sessionKey = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sessionKey);
               mask |= 2;
               break;
            case 2:
               homeId = input.decodeIntElement(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               deviceId = input.decodeIntElement(serialDescriptor, 3);
               mask |= 8;
               break;
            case 4:
               version = input.decodeIntElement(serialDescriptor, 4);
               mask |= 16;
               break;
            case 5:
               // phase is read as a plain string, so unlike the optional string elements it is not
               // decoded as nullable.
               phase = input.decodeStringElement(serialDescriptor, 5);
               mask |= 32;
               break;
            case 6:
               roomLabel = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, roomLabel);
               mask |= 64;
               break;
            case 7:
               closureConfirmed = input.decodeBooleanElement(serialDescriptor, 7);
               mask |= 128;
               break;
            case 8:
               cautionsAcknowledged = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, cautionsAcknowledged);
               mask |= 256;
               break;
            case 9:
               assessmentStatus = (String)input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, assessmentStatus);
               mask |= 512;
               break;
            case 10:
               cautionsChanged = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cautionsChanged);
               mask |= 1024;
               break;
            case 11:
               current = (WindowCurrent)input.decodeNullableSerializableElement(serialDescriptor, 11, WindowCurrentSerializer.INSTANCE, current);
               mask |= 2048;
               break;
            case 12:
               nextCheckAt = (Instant)input.decodeNullableSerializableElement(serialDescriptor, 12, InstantSerializer.INSTANCE, nextCheckAt);
               mask |= 4096;
               break;
            case 13:
               lastAssessedAt = (Instant)input.decodeNullableSerializableElement(serialDescriptor, 13, InstantSerializer.INSTANCE, lastAssessedAt);
               mask |= 8192;
               break;
            case 14:
               lastObservedAt = (Instant)input.decodeNullableSerializableElement(serialDescriptor, 14, InstantSerializer.INSTANCE, lastObservedAt);
               mask |= 16384;
               break;
            case 15:
               openedReportedAt = (Instant)input.decodeNullableSerializableElement(serialDescriptor, 15, InstantSerializer.INSTANCE, openedReportedAt);
               mask |= 32768;
               break;
            case 16:
               closedReportedAt = (Instant)input.decodeNullableSerializableElement(serialDescriptor, 16, InstantSerializer.INSTANCE, closedReportedAt);
               mask |= 65536;
               break;
            case 17:
               stopReason = (String)input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, stopReason);
               mask |= 131072;
               break;
            default:
               // Unknown indexes are handed to CoroutineErrors.throwUnknownIndex; the return null
               // runs only if that call returns normally.
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure is reached only after the loop ends on -1. The constructor then receives mask
      // alongside every field in descriptor order.
      input.endStructure(serialDescriptor);
      return new AiringSession(mask, id, sessionKey, homeId, deviceId, version, phase, roomLabel, closureConfirmed, cautionsAcknowledged, assessmentStatus, cautionsChanged, current, nextCheckAt, lastAssessedAt, lastObservedAt, openedReportedAt, closedReportedAt, stopReason);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The getClass call throws NullPointerException for a null value before anything is written.
      AiringSession session = (AiringSession)value;
      session.getClass();
      // The optional fields are read into locals up front; the required ones are read directly
      // when they are encoded.
      String stopReason = session.stopReason;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      int id = session.id;
      Instant closedReportedAt = session.closedReportedAt;
      Instant openedReportedAt = session.openedReportedAt;
      Instant lastObservedAt = session.lastObservedAt;
      Instant lastAssessedAt = session.lastAssessedAt;
      Instant nextCheckAt = session.nextCheckAt;
      WindowCurrent current = session.current;
      Boolean cautionsChanged = session.cautionsChanged;
      String assessmentStatus = session.assessmentStatus;
      Boolean cautionsAcknowledged = session.cautionsAcknowledged;
      String roomLabel = session.roomLabel;
      String sessionKey = session.sessionKey;
      // Elements are written in ascending index order, 0 to 17, the same order the descriptor
      // declares.
      output.encodeIntElement(serialDescriptor, 0, id);
      // An optional element is written when the encoder wants defaults for it or the value is
      // non-null. Otherwise a null session_key is omitted, and deserialize then leaves it null
      // with mask bit value 2 clear.
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || sessionKey != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sessionKey);
      }

      output.encodeIntElement(serialDescriptor, 2, session.homeId);
      output.encodeIntElement(serialDescriptor, 3, session.deviceId);
      output.encodeIntElement(serialDescriptor, 4, session.version);
      // phase is written with encodeStringElement and has no null check, so it is written on every
      // call.
      output.encodeStringElement(serialDescriptor, 5, session.phase);
      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || roomLabel != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, roomLabel);
      }

      // closure_confirmed is required and written unconditionally, between the optional room_label
      // and cautions_acknowledged.
      output.encodeBooleanElement(serialDescriptor, 7, session.closureConfirmed);
      if (output.shouldEncodeElementDefault(serialDescriptor, 8) || cautionsAcknowledged != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, cautionsAcknowledged);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 9) || assessmentStatus != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, assessmentStatus);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 10) || cautionsChanged != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cautionsChanged);
      }

      // The nested WindowCurrent value is delegated to its own serializer, only when it is present
      // or when defaults are encoded.
      if (output.shouldEncodeElementDefault(serialDescriptor, 11) || current != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 11, WindowCurrentSerializer.INSTANCE, current);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 12) || nextCheckAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 12, InstantSerializer.INSTANCE, nextCheckAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 13) || lastAssessedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 13, InstantSerializer.INSTANCE, lastAssessedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 14) || lastObservedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 14, InstantSerializer.INSTANCE, lastObservedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 15) || openedReportedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 15, InstantSerializer.INSTANCE, openedReportedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 16) || closedReportedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 16, InstantSerializer.INSTANCE, closedReportedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 17) || stopReason != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, stopReason);
      }

      // Closes the structure after all eighteen slots have been considered.
      output.endStructure(serialDescriptor);
   }
}
