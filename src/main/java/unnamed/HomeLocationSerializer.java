/*
 * Converts HomeLocation values to and from any kotlinx.serialization format, using a fixed
 * descriptor of four optional elements: lat, lon, label and location_source. deserialize reads
 * elements in whatever order the decoder reports them, records which indices appeared in a
 * bitmask, and passes that mask with the values to the HomeLocation constructor. serialize writes
 * each element in index order and skips a null field unless the format asks for defaults.
 * childSerializers must list the element serializers in the same index order as the descriptor.
 */
package unnamed;

import com.caldevik.app.data.api.HomeLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeLocationSerializer implements GeneratedSerializer {
   public static final HomeLocationSerializer INSTANCE = new HomeLocationSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 4 must equal the number of addElement calls below; the true flag marks
      // each element optional, so input may leave any of them out.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.HomeLocation", INSTANCE, 4);
      generated.addElement("lat", true);
      generated.addElement("lon", true);
      generated.addElement("label", true);
      generated.addElement("location_source", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer latSerializer = LayoutNodes.nullable(doubleSerializer);
      KSerializer lonSerializer = LayoutNodes.nullable(doubleSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Positions 0 to 3 match descriptor indices: two Double serializers for lat and lon, then
      // two String serializers for label and location_source.
      return new KSerializer[]{latSerializer, lonSerializer, LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HomeLocationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set when element i is read, so input holding only lat and label ends with mask 1
      // | 4 = 5.
      int seenMask = 0;
      Double lat = null;
      Double lon = null;
      String label = null;
      String locationSource = null;

      while(decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // An index of -1 ends the loop; an index the descriptor does not know goes to
         // throwUnknownIndex.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // The current value is passed as the previous value, so a key that appears
                        // twice is decoded against what was read before.
                        locationSource = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, locationSource);
                        seenMask |= 8;
                        continue;
                     }

                     CoroutineErrors.throwUnknownIndex(index);
                     return null;
                  }

                  label = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
                  seenMask |= 4;
                  continue;
               }

               lon = (Double)composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lon);
               seenMask |= 2;
               continue;
            }

            lat = (Double)composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
            seenMask |= 1;
            continue;
         }

         decoding = false;
      }

      // endStructure runs only after the loop ends normally, once the decoder reports that no
      // elements remain.
      composite.endStructure(descriptor);
      return new HomeLocation(seenMask, lat, lon, label, locationSource);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HomeLocation location = (HomeLocation)value;
      location.getClass();
      String locationSource = location.locationSource;
      String label = location.label;
      Double lon = location.lon;
      Double lat = location.lat;
      SerialDescriptor descriptor = HomeLocationSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // A null field is omitted unless shouldEncodeElementDefault returns true. For example, lat
      // 1.5 with the other three fields null writes only lat in that case.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || lat != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || lon != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lon);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || label != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || locationSource != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, locationSource);
      }

      structure.endStructure(descriptor);
   }
}
