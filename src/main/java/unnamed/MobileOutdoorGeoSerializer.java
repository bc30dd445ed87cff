/*
 * kotlinx.serialization serializer for MobileOutdoorGeo, whose elements "lat" (index 0) and "lon"
 * (index 1) are optional nullable doubles. The descriptor is built once in the static initializer
 * and shared by both directions. deserialize reads elements in whatever order the input gives and
 * passes the constructor a bit mask of the ones it saw. serialize leaves out a null field unless
 * the format asks for defaults to be encoded.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MobileOutdoorGeoSerializer implements GeneratedSerializer {
   public static final MobileOutdoorGeoSerializer INSTANCE = new MobileOutdoorGeoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The second addElement argument marks the element optional, so input without lat or lon
      // still decodes; the order of these calls fixes the indexes used below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileOutdoorGeo", INSTANCE, 2);
      generatedDescriptor.addElement("lat", true);
      generatedDescriptor.addElement("lon", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializers = DoubleSerializer.INSTANCE;
      // Must stay in descriptor order; the nullable wrappers accept explicit nulls.
      return new KSerializer[]{LayoutNodes.nullable(doubleSerializers), LayoutNodes.nullable(doubleSerializers)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenMask = 0;
      Double lat = null;
      Double lon = null;
      while (reading) {
         // CompositeDecoder returns -1, its DECODE_DONE value, when the structure has no more
         // elements.
         int index = beginStructure.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  CoroutineErrors.throwUnknownIndex(index);
                  return null;
               } else {
                  lon = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, lon);
                  // Bit 1 marks lon and bit 0 marks lat; input holding only lon leaves lat null
                  // and the mask at 2.
                  seenMask |= 2;
               }
            } else {
               // The current value is passed as the previous one, so a repeated key is decoded
               // again and replaces it.
               lat = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, lat);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }
      // endStructure must follow the loop so the decoder finishes the object before the result is
      // built.
      beginStructure.endStructure(serialDescriptor);
      return new MobileOutdoorGeo(seenMask, lat, lon);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      MobileOutdoorGeo mobileOutdoorGeo = (MobileOutdoorGeo)obj;
      Double lon = mobileOutdoorGeo.lon;
      Double lat = mobileOutdoorGeo.lat;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
      // The empty branch skips a null lat when defaults are not requested; a non-null lat is
      // always written.
      if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) && lat == null) {
      } else {
         beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, lat);
      }

      if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) && lon == null) {
      } else {
         beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, lon);
      }

      beginStructure.endStructure(serialDescriptor);
   }
}
