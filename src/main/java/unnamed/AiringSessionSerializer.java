package unnamed;

import java.time.Instant;

/**
 * Reads and writes AiringSession with a fixed field order; element indexes here, in
 * childSerializers and in the mask bits must all stay aligned.
 */
public final class AiringSessionSerializer implements GeneratedSerializer {
   public static final AiringSessionSerializer INSTANCE = new AiringSessionSerializer();
   private static final Descriptor descriptor;

   static {
      // The 18 must equal the number of addElement calls below; the second argument of each marks
      // whether the field is optional in input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AiringSession", INSTANCE, 18);
      // Fields passed false (id, home_id, device_id, version, phase, closure_confirmed) are
      // required; the rest may be absent and fall back to defaults.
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
   public final PayloadSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      PayloadSerializer nullableSessionKey = LayoutNodes.nullable(stringSerializer);
      PayloadSerializer nullableRoomLabel = LayoutNodes.nullable(stringSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      PayloadSerializer nullableCautionsAcknowledged = LayoutNodes.nullable(booleanSerializer);
      PayloadSerializer nullableAssessmentStatus = LayoutNodes.nullable(stringSerializer);
      PayloadSerializer nullableCautionsChanged = LayoutNodes.nullable(booleanSerializer);
      PayloadSerializer nullableCurrent = LayoutNodes.nullable(WindowCurrentSerializer.INSTANCE);
      InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
      PayloadSerializer nullableNextCheckAt = LayoutNodes.nullable(instantSerializer);
      PayloadSerializer nullableLastAssessedAt = LayoutNodes.nullable(instantSerializer);
      PayloadSerializer nullableLastObservedAt = LayoutNodes.nullable(instantSerializer);
      PayloadSerializer nullableOpenedReportedAt = LayoutNodes.nullable(instantSerializer);
      PayloadSerializer nullableClosedReportedAt = LayoutNodes.nullable(instantSerializer);
      PayloadSerializer nullableStopReason = LayoutNodes.nullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Only phase and closure_confirmed are non-null non-int; the four ints share one
      // IntSerializer.
      return new PayloadSerializer[]{intSerializer, nullableSessionKey, intSerializer, intSerializer, intSerializer, stringSerializer, nullableRoomLabel, booleanSerializer, nullableCautionsAcknowledged, nullableAssessmentStatus, nullableCautionsChanged, nullableCurrent, nullableNextCheckAt, nullableLastAssessedAt, nullableLastObservedAt, nullableOpenedReportedAt, nullableClosedReportedAt, nullableStopReason
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor serialDescriptor = this.getDescriptor();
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
      // Example: a payload with only id, home_id and phase gives mask 1 | 4 | 32 = 37.
      int mask = 0;
      int version = 0;
      int deviceId = 0;
      int homeId = 0;
      int id = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch (index) {
            // -1 signals the end of the structure.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeIntElement(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The previous value is passed back so a repeated key is handled by the decoder
               // rather than starting from null.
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
            // An index outside 0..17 is rejected; the return is never reached after the throw.
            default:
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      input.endStructure(serialDescriptor);
      // mask goes first so the constructor can check required fields and fill defaults for missing
      // ones.
      return new AiringSession(mask, id, sessionKey, homeId, deviceId, version, phase, roomLabel, closureConfirmed, cautionsAcknowledged, assessmentStatus, cautionsChanged, current, nextCheckAt, lastAssessedAt, lastObservedAt, openedReportedAt, closedReportedAt, stopReason);
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ElementEncoder encoder, Object value) {
      AiringSession session = (AiringSession)value;
      session.getClass();
      String stopReason = session.stopReason;
      Descriptor serialDescriptor = this.getDescriptor();
      ElementEncoder output = encoder.beginStructure(serialDescriptor);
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
      output.encodeIntElement(0, id, serialDescriptor);
      // A null optional field is omitted, so decoding it yields the constructor default rather
      // than an explicit null.
      if (output.shouldEncodeElementDefault(serialDescriptor) || sessionKey != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sessionKey);
      }

      output.encodeIntElement(2, session.homeId, serialDescriptor);
      output.encodeIntElement(3, session.deviceId, serialDescriptor);
      output.encodeIntElement(4, session.version, serialDescriptor);
      output.encodeStringElement(serialDescriptor, 5, session.phase);
      if (output.shouldEncodeElementDefault(serialDescriptor) || roomLabel != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, roomLabel);
      }

      output.encodeBooleanElement(serialDescriptor, 7, session.closureConfirmed);
      if (output.shouldEncodeElementDefault(serialDescriptor) || cautionsAcknowledged != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, cautionsAcknowledged);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || assessmentStatus != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, assessmentStatus);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || cautionsChanged != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cautionsChanged);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || current != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 11, WindowCurrentSerializer.INSTANCE, current);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || nextCheckAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 12, InstantSerializer.INSTANCE, nextCheckAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || lastAssessedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 13, InstantSerializer.INSTANCE, lastAssessedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || lastObservedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 14, InstantSerializer.INSTANCE, lastObservedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || openedReportedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 15, InstantSerializer.INSTANCE, openedReportedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || closedReportedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 16, InstantSerializer.INSTANCE, closedReportedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || stopReason != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, stopReason);
      }

      output.endStructure(serialDescriptor);
   }
}
