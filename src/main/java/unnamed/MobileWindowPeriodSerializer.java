/*
 * Converts HomeSlot values to and from kotlinx.serialization formats under the MobileWindowPeriod
 * serial name, using a fixed descriptor of eleven optional elements. The three list elements,
 * reason_codes, evidence_ids and primary_restriction_ids, take their serializers from the lazy
 * HomeSlot.serializers array at slots 3, 8 and 9, which match their descriptor indices. The other
 * elements use the Instant, String or Int serializers. deserialize collects the values and a
 * presence bitmask and hands both to the HomeSlot constructor, and serialize writes the non-null
 * fields in index order. childSerializers, deserialize and serialize must all keep the
 * descriptor's index order.
 */
package unnamed;

import kotlin.Lazy;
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

import java.time.Instant;
import java.util.List;

public final class MobileWindowPeriodSerializer implements GeneratedSerializer {
   public static final MobileWindowPeriodSerializer INSTANCE = new MobileWindowPeriodSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 11 must equal the number of addElement calls below, and each element's position
      // is the index used by every switch case and encode call in this class.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileWindowPeriod", INSTANCE, 11);
      generated.addElement("start", true);
      generated.addElement("end", true);
      generated.addElement("recommendation", true);
      generated.addElement("reason_codes", true);
      generated.addElement("close_by", true);
      generated.addElement("quality", true);
      generated.addElement("benefit", true);
      generated.addElement("suggested_duration_minutes", true);
      generated.addElement("evidence_ids", true);
      generated.addElement("primary_restriction_ids", true);
      generated.addElement("status", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots of serializers are read by descriptor index, so only indices 3, 8 and 9 are taken
      // from this array; getValue resolves a slot the first time it is used.
      Lazy[] serializers = HomeSlot.serializers;
      InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
      KSerializer startSerializer = LayoutNodes.nullable(instantSerializer);
      KSerializer endSerializer = LayoutNodes.nullable(instantSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array order is descriptor order: start, end, recommendation, reason_codes, close_by,
      // quality, benefit, suggested_duration_minutes, evidence_ids, primary_restriction_ids,
      // status. The Instant serializer handles all three time fields.
      return new KSerializer[]{startSerializer, endSerializer, LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable((KSerializer)serializers[3].getValue()), LayoutNodes.nullable(instantSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable((KSerializer)serializers[8].getValue()), LayoutNodes.nullable((KSerializer)serializers[9].getValue()), LayoutNodes.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MobileWindowPeriodSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = HomeSlot.serializers;
      String status = null;
      List primaryRestrictionIds = null;
      List evidenceIds = null;
      boolean decoding = true;
      Integer suggestedDurationMinutes = null;
      // seenMask gets bit 1 << index for each element read, so input holding only start and status
      // ends with 1 | 1024 = 1025.
      int seenMask = 0;
      Instant start = null;
      Instant end = null;
      String recommendation = null;
      List reasonCodes = null;
      Instant closeBy = null;
      String quality = null;
      String benefit = null;

      while(decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // The decoder chooses the order; a key that appears twice is decoded again, with the
         // earlier value passed as the previous one.
         switch (index) {
            // -1 marks the end of the structure and is the only exit that reaches endStructure.
            case -1:
               decoding = false;
               break;
            case 0:
               start = (Instant)composite.decodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, start);
               seenMask |= 1;
               break;
            case 1:
               end = (Instant)composite.decodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, end);
               seenMask |= 2;
               break;
            case 2:
               recommendation = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recommendation);
               seenMask |= 4;
               break;
            case 3:
               // The list serializer comes from slot 3, the same one childSerializers reports for
               // this index.
               reasonCodes = (List)composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), reasonCodes);
               seenMask |= 8;
               break;
            case 4:
               closeBy = (Instant)composite.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, closeBy);
               seenMask |= 16;
               break;
            case 5:
               quality = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, quality);
               seenMask |= 32;
               break;
            case 6:
               benefit = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, benefit);
               seenMask |= 64;
               break;
            case 7:
               // suggested_duration_minutes is held as an Integer, so an absent value stays null
               // rather than becoming zero.
               suggestedDurationMinutes = (Integer)composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, suggestedDurationMinutes);
               seenMask |= 128;
               break;
            case 8:
               evidenceIds = (List)composite.decodeNullableSerializableElement(descriptor, 8, (KSerializer)serializers[8].getValue(), evidenceIds);
               seenMask |= 256;
               break;
            case 9:
               primaryRestrictionIds = (List)composite.decodeNullableSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), primaryRestrictionIds);
               seenMask |= 512;
               break;
            case 10:
               status = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, status);
               seenMask |= 1024;
               break;
            default:
               // Any index outside 0 to 10 goes to throwUnknownIndex instead of being skipped.
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      // After the mask, the arguments follow descriptor order; the constructor receives the mask
      // along with a null value for each absent element.
      return new HomeSlot(seenMask, start, end, recommendation, reasonCodes, closeBy, quality, benefit, suggestedDurationMinutes, evidenceIds, primaryRestrictionIds, status);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast means only HomeSlot values can be written; getClass rejects null with a
      // NullPointerException.
      HomeSlot period = (HomeSlot)value;
      period.getClass();
      String status = period.status;
      List primaryRestrictionIds = period.primaryRestrictionIds;
      List evidenceIds = period.evidenceIds;
      Integer suggestedDurationMinutes = period.suggestedDurationMinutes;
      String benefit = period.benefit;
      String quality = period.quality;
      Instant closeBy = period.closeBy;
      List reasonCodes = period.reasonCodes;
      String recommendation = period.recommendation;
      Instant end = period.end;
      Instant start = period.start;
      // All fields are read into locals before beginStructure, and the encode calls below take
      // them from these locals.
      SerialDescriptor descriptor = MobileWindowPeriodSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] serializers = HomeSlot.serializers;
      // Each block writes a null field only when the format asks for defaults. For example, a
      // period with only start and status set writes just those two elements in that case.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || start != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, start);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || end != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, end);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || recommendation != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recommendation);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || reasonCodes != null) {
         // This must use the same slot as the decoding branch for index 3, so that a written list
         // reads back with the matching serializer.
         structure.encodeNullableSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), reasonCodes);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || closeBy != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, closeBy);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || quality != null) {
         structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, quality);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 6) || benefit != null) {
         structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, benefit);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 7) || suggestedDurationMinutes != null) {
         structure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, suggestedDurationMinutes);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 8) || evidenceIds != null) {
         structure.encodeNullableSerializableElement(descriptor, 8, (KSerializer)serializers[8].getValue(), evidenceIds);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 9) || primaryRestrictionIds != null) {
         structure.encodeNullableSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), primaryRestrictionIds);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 10) || status != null) {
         structure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, status);
      }

      // endStructure closes the object after all eleven conditional writes, which run in ascending
      // index order.
      structure.endStructure(descriptor);
   }
}
