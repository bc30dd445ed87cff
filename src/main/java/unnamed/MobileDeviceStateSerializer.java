/*
 * Converts MobileDeviceState to and from any kotlinx.serialization format as a four-element
 * structure: device_id, latest, has_data and source. One descriptor, built at class load, fixes
 * the element names and indices, and childSerializers gives the serializer for each index in that
 * order. deserialize reads elements in whatever order the decoder reports them and records the
 * ones it saw in a bitmask. serialize always writes device_id and writes the other three only when
 * they differ from their defaults or the format asks for defaults.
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

public final class MobileDeviceStateSerializer implements GeneratedSerializer {
   public static final MobileDeviceStateSerializer INSTANCE = new MobileDeviceStateSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileDeviceState", INSTANCE, 4);
      // The false flag makes device_id required; the three elements after it are optional.
      generated.addElement("device_id", false);
      generated.addElement("latest", true);
      generated.addElement("has_data", true);
      generated.addElement("source", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer latestSerializer = LayoutNodes.nullable(MobileTelemetrySampleSerializer.INSTANCE);
      KSerializer sourceSerializer = LayoutNodes.nullable(StringSerializer.INSTANCE);
      // The order matches the descriptor's indices: 0 device_id, 1 latest, 2 has_data, 3 source.
      return new KSerializer[]{IntSerializer.INSTANCE, latestSerializer, BooleanSerializer.INSTANCE, sourceSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MobileDeviceStateSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenMask = 0;
      int deviceId = 0;
      boolean hasData = false;
      MobileTelemetrySample latest = null;
      String source = null;

      // Loops until decodeElementIndex returns -1, which marks the end of the structure; any index
      // outside 0 to 3 goes to throwUnknownIndex.
      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                     }

                     // The previous source is passed in so the decoder can merge with it if the
                     // element appears more than once.
                     source = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source);
                     // Bits 1, 2, 4 and 8 record device_id, latest, has_data and source. Input
                     // with only device_id and source gives a mask of 9, which goes to the
                     // MobileDeviceState constructor along with the decoded values.
                     seenMask |= 8;
                  } else {
                     hasData = composite.decodeBooleanElement(descriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  latest = (MobileTelemetrySample)composite.decodeNullableSerializableElement(descriptor, 1, MobileTelemetrySampleSerializer.INSTANCE, latest);
                  seenMask |= 2;
               }
            } else {
               deviceId = composite.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure must follow the loop so the decoder can finish reading the structure.
      composite.endStructure(descriptor);
      return new MobileDeviceState(seenMask, deviceId, latest, hasData, source);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MobileDeviceState state = (MobileDeviceState)value;
      SerialDescriptor descriptor = MobileDeviceStateSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      int deviceId = state.deviceId;
      String source = state.source;
      boolean hasData = state.hasData;
      MobileTelemetrySample latest = state.latest;
      structure.encodeIntElement(descriptor, 0, deviceId);
      // Each optional element is written when shouldEncodeElementDefault says so or when it
      // differs from its default: null for latest and source, false for hasData.
      if (structure.shouldEncodeElementDefault(descriptor, 1) || latest != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, MobileTelemetrySampleSerializer.INSTANCE, latest);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || hasData) {
         structure.encodeBooleanElement(descriptor, 2, hasData);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || source != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source);
      }

      structure.endStructure(descriptor);
   }
}
