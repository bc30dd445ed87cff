/*
 * kotlinx.serialization serializer for EpisodeRecommendation, which has six optional, nullable
 * elements: next_step, uncertainty, confidence, action_state, inferred and confirmed_by_user. The
 * static descriptor fixes the element order and indices that childSerializers, deserialize and
 * serialize all rely on. deserialize collects the values and a bit mask of which elements were
 * present, then hands both to the constructor. serialize writes each element only when it is
 * non-null or the format asks for defaults.
 */
package unnamed;


import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EpisodeRecommendationSerializer implements GeneratedSerializer {
   public static final EpisodeRecommendationSerializer INSTANCE = new EpisodeRecommendationSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 6 is the element count; passing INSTANCE ties the descriptor to this serializer.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.EpisodeRecommendation", INSTANCE, 6);
      // true marks each element as optional. pushAnnotation attaches to the element added just
      // before it, so next_step also accepts the JSON name label and uncertainty the name detail;
      // reordering these calls would move those alternative names.
      generated.addElement("next_step", true);
      generated.pushAnnotation(new JsonNamesAnnotation(new String[]{"label"}));
      generated.addElement("uncertainty", true);
      generated.pushAnnotation(new JsonNamesAnnotation(new String[]{"detail"}));
      generated.addElement("confidence", true);
      generated.addElement("action_state", true);
      generated.addElement("inferred", true);
      generated.addElement("confirmed_by_user", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array positions must match descriptor indices 0 to 5: three strings, a double, then two
      // booleans, each wrapped as nullable.
      StringSerializer strings = StringSerializer.INSTANCE;
      KSerializer nextStep = LayoutNodes.nullable(strings);
      KSerializer uncertainty = LayoutNodes.nullable(strings);
      KSerializer confidence = LayoutNodes.nullable(DoubleSerializer.INSTANCE);
      KSerializer actionState = LayoutNodes.nullable(strings);
      BooleanSerializer booleans = BooleanSerializer.INSTANCE;
      return new KSerializer[]{nextStep, uncertainty, confidence, actionState, LayoutNodes.nullable(booleans), LayoutNodes.nullable(booleans)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = EpisodeRecommendationSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      // Each value starts as null, so an element absent from the input stays null and its bit in
      // seen stays clear.
      String nextStep = null;
      String uncertainty = null;
      Double confidence = null;
      String actionState = null;
      Boolean inferred = null;
      Boolean confirmedByUser = null;

      while(reading) {
         // -1 means the decoder has no more elements. Elements may arrive in any order, and each
         // one sets its own bit; for example, reading only next_step and confidence gives seen = 1
         // | 4 = 5.
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The value read so far is passed as the last argument, so the decoder has it if the
            // same key appears twice.
            nextStep = (String)structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextStep);
            seen |= 1;
            break;
         case 1:
            uncertainty = (String)structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, uncertainty);
            seen |= 2;
            break;
         case 2:
            confidence = (Double)structure.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, confidence);
            seen |= 4;
            break;
         case 3:
            actionState = (String)structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, actionState);
            seen |= 8;
            break;
         case 4:
            inferred = (Boolean)structure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, inferred);
            seen |= 16;
            break;
         case 5:
            confirmedByUser = (Boolean)structure.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, confirmedByUser);
            seen |= 32;
            break;
         default:
            // An index outside 0 to 5 is reported through CoroutineErrors.throwUnknownIndex; if
            // that call returns, deserialize returns null.
            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }
      }

      // endStructure lets the decoder finish the structure and must run before the object is
      // built.
      structure.endStructure(descriptor);
      return new EpisodeRecommendation(seen, nextStep, uncertainty, confidence, actionState, inferred, confirmedByUser);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EpisodeRecommendation recommendation = (EpisodeRecommendation)value;
      Boolean confirmedByUser = recommendation.confirmedByUser;
      Boolean inferred = recommendation.inferred;
      String actionState = recommendation.actionState;
      Double confidence = recommendation.confidence;
      String uncertainty = recommendation.uncertainty;
      String nextStep = recommendation.nextStep;
      SerialDescriptor descriptor = EpisodeRecommendationSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // The same rule applies to all six elements: a null value is left out unless the encoder
      // asks for defaults, which matches optional elements decoding back to null when absent.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || nextStep != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextStep);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || uncertainty != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, uncertainty);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || confidence != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, confidence);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || actionState != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, actionState);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || inferred != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, inferred);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || confirmedByUser != null) {
         structure.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, confirmedByUser);
      }

      structure.endStructure(descriptor);
   }
}
