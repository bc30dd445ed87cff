/*
 * Reads and writes SituationsResponse with kotlinx.serialization through a 12-element descriptor
 * built once in the static block. deserialize loops over decodeElementIndex, keeps each element by
 * index, and sets bit 1 << i in seen for each element i read, passing that mask to the
 * SituationsResponse constructor. serialize always writes schema_version and writes every other
 * element only when the encoder asks for defaults or the value differs from its default.
 * childSerializers, deserialize and serialize must agree on element order and on the serializer
 * used at each index.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;

public final class SituationsResponseSerializer implements GeneratedSerializer {
   public static final SituationsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * Returns one serializer per element in descriptor order. Indices 3, 5, 7 and 8 come from the
    * lazy entries of SituationsResponse.childSerializers, and elements 1, 4, 8, 9, 10 and 11 are
    * wrapped with LayoutNodes.nullable.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = SituationsResponse.childSerializers;
      return new KSerializer[]{StringSerializer.INSTANCE, LayoutNodes.nullable(InstantSerializer.INSTANCE), HomeHolderSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), LayoutNodes.nullable(PrimarySituationSerializer.INSTANCE), (KSerializer) serializers[5].getValue(), SituationMorningPlanSerializer.INSTANCE, (KSerializer) serializers[7].getValue(), LayoutNodes.nullable((KSerializer) serializers[8].getValue()), LayoutNodes.nullable(SerializedTypeAdapter.DEFAULT), LayoutNodes.nullable(OutlookHolderSerializer.INSTANCE), LayoutNodes.nullable(CopyHolderSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Each local starts null and is handed back to its decode call as the previous value, so an
      // element that appears twice is decoded with the first value available.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = SituationsResponse.childSerializers;
      SituationCopyHeadlines copy = null;
      OutlookHolder outlook = null;
      IntelligenceBootBlock intelligence = null;
      List airScores = null;
      List digest = null;
      String schemaVersion = null;
      Instant generatedAt = null;
      SituationHomeSummary home = null;
      List situations = null;
      SituationRecord primary = null;
      List secondary = null;
      SituationMorningPlan morningPlan = null;
      boolean reading = true;
      // Bit i marks element i as read; for example, input with only schema_version and home gives
      // 1 | 4 = 5.
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               schemaVersion = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               generatedAt = (Instant)input.decodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, generatedAt);
               seen |= 2;
               break;
            case 2:
               home = (SituationHomeSummary)input.decodeSerializableElement(descriptor, 2, HomeHolderSerializer.INSTANCE, home);
               seen |= 4;
               break;
            case 3:
               situations = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), situations);
               seen |= 8;
               break;
            case 4:
               primary = (SituationRecord)input.decodeNullableSerializableElement(descriptor, 4, PrimarySituationSerializer.INSTANCE, primary);
               seen |= 16;
               break;
            case 5:
               secondary = (List)input.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), secondary);
               seen |= 32;
               break;
            case 6:
               morningPlan = (SituationMorningPlan)input.decodeSerializableElement(descriptor, 6, SituationMorningPlanSerializer.INSTANCE, morningPlan);
               seen |= 64;
               break;
            case 7:
               digest = (List)input.decodeSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), digest);
               seen |= 128;
               break;
            case 8:
               airScores = (List)input.decodeNullableSerializableElement(descriptor, 8, (KSerializer)serializers[8].getValue(), airScores);
               seen |= 256;
               break;
            case 9:
               intelligence = (IntelligenceBootBlock)input.decodeNullableSerializableElement(descriptor, 9, SerializedTypeAdapter.DEFAULT, intelligence);
               seen |= 512;
               break;
            case 10:
               outlook = (OutlookHolder)input.decodeNullableSerializableElement(descriptor, 10, OutlookHolderSerializer.INSTANCE, outlook);
               seen |= 1024;
               break;
            case 11:
               copy = (SituationCopyHeadlines)input.decodeNullableSerializableElement(descriptor, 11, CopyHolderSerializer.INSTANCE, copy);
               seen |= 2048;
               break;
            // An index outside 0 to 11 goes to CoroutineErrors.throwUnknownIndex, and deserialize
            // returns null.
            default:
               CoroutineErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // Closes the structure before building the result, so the decoder is done with this object
      // before the constructor runs.
      input.endStructure(descriptor);
      // The mask travels with the values; the descriptor marks only schema_version as
      // non-optional, so bit 0 is the one bit no default can cover.
      return new SituationsResponse(seen, schemaVersion, generatedAt, home, situations, primary, secondary, morningPlan, digest, airScores, intelligence, outlook, copy);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SituationsResponse response = (SituationsResponse)value;
      SituationCopyHeadlines copy = response.copy;
      OutlookHolder outlook = response.outlook;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = SituationsResponse.childSerializers;
      String schemaVersion = response.schemaVersion;
      IntelligenceBootBlock intelligence = response.intelligence;
      List airScores = response.airScores;
      List digest = response.digest;
      SituationMorningPlan morningPlan = response.morningPlan;
      List secondary = response.secondary;
      SituationRecord primary = response.primary;
      List situations = response.situations;
      SituationHomeSummary home = response.home;
      Instant generatedAt = response.generatedAt;
      // schema_version is written unconditionally because it is the only element not marked
      // optional.
      output.encodeStringElement(descriptor, 0, schemaVersion);
      // shouldEncodeElementDefault forces output when the format encodes defaults; otherwise
      // generated_at is written only when non-null.
      if (output.shouldEncodeElementDefault(descriptor, 1) || generatedAt != null) {
         output.encodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, generatedAt);
      }

      // home counts as default when it equals a SituationHomeSummary built from 0 and four nulls,
      // and that value is then left out.
      if (output.shouldEncodeElementDefault(descriptor, 2) || !UiHelpers.safeEquals(home, new SituationHomeSummary(0, null, null, null, null))) {
         output.encodeSerializableElement(descriptor, 2, HomeHolderSerializer.INSTANCE, home);
      }

      // situations, secondary and digest share one empty list for comparison; each is left out
      // when it equals that list.
      boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
      EmptyList emptyList = EmptyList.INSTANCE;
      if (encodeDefaults || !UiHelpers.safeEquals(situations, emptyList)) {
         output.encodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), situations);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || primary != null) {
         output.encodeNullableSerializableElement(descriptor, 4, PrimarySituationSerializer.INSTANCE, primary);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || !UiHelpers.safeEquals(secondary, emptyList)) {
         output.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), secondary);
      }

      // morningPlan is left out when it equals a freshly constructed SituationMorningPlan.
      if (output.shouldEncodeElementDefault(descriptor, 6) || !UiHelpers.safeEquals(morningPlan, new SituationMorningPlan())) {
         output.encodeSerializableElement(descriptor, 6, SituationMorningPlanSerializer.INSTANCE, morningPlan);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || !UiHelpers.safeEquals(digest, emptyList)) {
         output.encodeSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), digest);
      }

      // The remaining nullable elements, air_scores, intelligence, outlook and copy, are written
      // only when non-null unless defaults are forced.
      if (output.shouldEncodeElementDefault(descriptor, 8) || airScores != null) {
         output.encodeNullableSerializableElement(descriptor, 8, (KSerializer)serializers[8].getValue(), airScores);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || intelligence != null) {
         output.encodeNullableSerializableElement(descriptor, 9, SerializedTypeAdapter.DEFAULT, intelligence);
      }

      if (output.shouldEncodeElementDefault(descriptor, 10) || outlook != null) {
         output.encodeNullableSerializableElement(descriptor, 10, OutlookHolderSerializer.INSTANCE, outlook);
      }

      if (output.shouldEncodeElementDefault(descriptor, 11) || copy != null) {
         output.encodeNullableSerializableElement(descriptor, 11, CopyHolderSerializer.INSTANCE, copy);
      }

      output.endStructure(descriptor);
   }

   static {
      // INSTANCE is assigned first because it is passed to the descriptor constructor below.
      INSTANCE = new SituationsResponseSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SituationsResponse", INSTANCE, 12);
      // Names are added in index order, which fixes the indices used above; the boolean marks an
      // element optional, and only schema_version is false.
      serialDescriptor.addElement("schema_version", false);
      serialDescriptor.addElement("generated_at", true);
      serialDescriptor.addElement("home", true);
      serialDescriptor.addElement("situations", true);
      serialDescriptor.addElement("primary", true);
      serialDescriptor.addElement("secondary", true);
      serialDescriptor.addElement("morning_plan", true);
      serialDescriptor.addElement("digest", true);
      serialDescriptor.addElement("air_scores", true);
      serialDescriptor.addElement("intelligence", true);
      serialDescriptor.addElement("outlook", true);
      serialDescriptor.addElement("copy", true);
      descriptor = serialDescriptor;
   }
}
