package unnamed;

public final class EpisodeRecommendationSerializer implements GeneratedPayloadSerializer {
   public static final EpisodeRecommendationSerializer INSTANCE = new EpisodeRecommendationSerializer();
   private static final Descriptor descriptor;

   static {
      // Six elements, all optional; their order fixes the indexes 0 to 5 used in deserialize and
      // serialize.
      GeneratedDescriptor generated = new GeneratedDescriptor("com.caldevik.app.data.api.EpisodeRecommendation", INSTANCE, 6);
      generated.addElement("next_step", true);
      // Each alternate-name annotation follows its element, so next_step also accepts label and
      // uncertainty accepts detail.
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
   public final PayloadSerializer[] childSerializers() {
      StringPayloadSerializer strings = StringPayloadSerializer.INSTANCE;
      PayloadSerializer nextStep = LayoutNodes.nullable(strings);
      PayloadSerializer uncertainty = LayoutNodes.nullable(strings);
      PayloadSerializer confidence = LayoutNodes.nullable(DoublePayloadSerializer.INSTANCE);
      PayloadSerializer actionState = LayoutNodes.nullable(strings);
      BooleanPayloadSerializer booleans = BooleanPayloadSerializer.INSTANCE;
      return new PayloadSerializer[]{nextStep, uncertainty, confidence, actionState, LayoutNodes.nullable(booleans), LayoutNodes.nullable(booleans)};
   }

   @Override
   public final Object deserialize(PayloadDecoder decoder) {
      Descriptor descriptor = EpisodeRecommendationSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Each bit records a field present in the input, bit 0 for index 0 up to bit 5 for index 5,
      // e.g. 0b000101 means next_step and confidence.
      int seen = 0;
      String nextStep = null;
      String uncertainty = null;
      Double confidence = null;
      String actionState = null;
      Boolean inferred = null;
      Boolean confirmedByUser = null;

      while(reading) {
         int index = structure.nextIndex(descriptor);
         switch(index) {
         // -1 means the structure has no more elements.
         case -1:
            reading = false;
            break;
         case 0:
            nextStep = (String)structure.decodeNullable(descriptor, 0, StringPayloadSerializer.INSTANCE, nextStep);
            seen |= 1;
            break;
         case 1:
            uncertainty = (String)structure.decodeNullable(descriptor, 1, StringPayloadSerializer.INSTANCE, uncertainty);
            seen |= 2;
            break;
         case 2:
            confidence = (Double)structure.decodeNullable(descriptor, 2, DoublePayloadSerializer.INSTANCE, confidence);
            seen |= 4;
            break;
         case 3:
            actionState = (String)structure.decodeNullable(descriptor, 3, StringPayloadSerializer.INSTANCE, actionState);
            seen |= 8;
            break;
         case 4:
            inferred = (Boolean)structure.decodeNullable(descriptor, 4, BooleanPayloadSerializer.INSTANCE, inferred);
            seen |= 16;
            break;
         case 5:
            confirmedByUser = (Boolean)structure.decodeNullable(descriptor, 5, BooleanPayloadSerializer.INSTANCE, confirmedByUser);
            seen |= 32;
            break;
         default:
            // An index outside 0 to 5 is rejected before any object is built.
            CoroutineErrors.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      // The seen mask lets the constructor tell missing fields from explicit nulls.
      return new EpisodeRecommendation(seen, nextStep, uncertainty, confidence, actionState, inferred, confirmedByUser);
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(PayloadEncoder encoder, Object value) {
      EpisodeRecommendation recommendation = (EpisodeRecommendation)value;
      Boolean confirmedByUser = recommendation.confirmedByUser;
      Boolean inferred = recommendation.inferred;
      String actionState = recommendation.actionState;
      Double confidence = recommendation.confidence;
      String uncertainty = recommendation.uncertainty;
      String nextStep = recommendation.nextStep;
      Descriptor descriptor = EpisodeRecommendationSerializer.descriptor;
      PayloadEncoder structure = encoder.beginStructure(descriptor);
      // A null field is written only when defaults are encoded; otherwise it is left out.
      if (structure.shouldEncodeDefault(descriptor) || nextStep != null) {
         structure.encodeNullable(descriptor, 0, StringPayloadSerializer.INSTANCE, nextStep);
      }

      if (structure.shouldEncodeDefault(descriptor) || uncertainty != null) {
         structure.encodeNullable(descriptor, 1, StringPayloadSerializer.INSTANCE, uncertainty);
      }

      if (structure.shouldEncodeDefault(descriptor) || confidence != null) {
         structure.encodeNullable(descriptor, 2, DoublePayloadSerializer.INSTANCE, confidence);
      }

      if (structure.shouldEncodeDefault(descriptor) || actionState != null) {
         structure.encodeNullable(descriptor, 3, StringPayloadSerializer.INSTANCE, actionState);
      }

      if (structure.shouldEncodeDefault(descriptor) || inferred != null) {
         structure.encodeNullable(descriptor, 4, BooleanPayloadSerializer.INSTANCE, inferred);
      }

      if (structure.shouldEncodeDefault(descriptor) || confirmedByUser != null) {
         structure.encodeNullable(descriptor, 5, BooleanPayloadSerializer.INSTANCE, confirmedByUser);
      }

      structure.endStructure(descriptor);
   }
}
