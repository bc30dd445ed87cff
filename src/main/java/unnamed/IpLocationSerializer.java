/*
 * Converts an IpLocation to and from kotlinx structured encodings with eight elements: two
 * required doubles for latitude and longitude, and six optional nullable strings. The static block
 * builds the single INSTANCE and the descriptor. The descriptor's element order fixes the indices
 * 0 to 7 that childSerializers, deserialize and serialize all rely on. deserialize collects each
 * element into a local and records it in a presence bitmask, then passes both to the IpLocation
 * constructor. serialize always writes the doubles, and writes each string only when it is
 * non-null or the encoder asks for defaults.
 */
package unnamed;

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

public final class IpLocationSerializer implements GeneratedSerializer {
    public static final IpLocationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IpLocationSerializer ipLocationSerializer = new IpLocationSerializer();
        INSTANCE = ipLocationSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.IpLocation", ipLocationSerializer, 8);
        // lat and lon are registered as required (isOptional false). The six strings after them
        // are optional, so input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("region_code", true);
        pluginGeneratedSerialDescriptor.addElement("country_code", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("accuracy", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each string element is wrapped as nullable so that null can be encoded. The array order
        // must match descriptor indices 0 to 7.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable2 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable3 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable4 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable5 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable6 = LayoutNodes.nullable(stringSerializer);
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4, nullable5, nullable6};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Locals start at 0.0 for the doubles and null for the strings. An omitted field therefore
        // reaches the constructor with that starting value and a clear bit in i.
        double d = 0.0d;
        double d2 = 0.0d;
        boolean z = true;
        // i gains bit n when index n is decoded. For example, reading lat, lon and city sets 1 | 2
        // | 4 = 7.
        int i = 0;
        // obj holds index 7 (accuracy), while obj2 to obj6 hold indices 2 to 6. That is why obj is
        // the last constructor argument.
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements, so the loop stops.
                case -1:
                    z = false;
                    break;
                case 0:
                    d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    d2 = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, obj3);
                    i |= 8;
                    break;
                case 4:
                    obj4 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, obj4);
                    i |= 16;
                    break;
                case 5:
                    obj5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, obj5);
                    i |= 32;
                    break;
                case 6:
                    obj6 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, obj6);
                    i |= 64;
                    break;
                case 7:
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, obj);
                    i |= 128;
                    break;
                // An index outside 0 to 7 goes to throwUnknownIndex, and the method returns null.
                default:
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow descriptor order with accuracy last, preceded by the mask and the two
        // coordinates.
        return new IpLocation(i, d, d2, (String) obj2, (String) obj3, (String) obj4, (String) obj5, (String) obj6, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IpLocation ipLocation = (IpLocation) obj;
        // Calling getClass() raises a NullPointerException for a null obj before any output
        // structure is begun.
        ipLocation.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        double d = ipLocation.lat;
        String str = ipLocation.accuracy;
        String str2 = ipLocation.source;
        String str3 = ipLocation.label;
        String str4 = ipLocation.countryCode;
        String str5 = ipLocation.regionCode;
        String str6 = ipLocation.city;
        // Both coordinates are written unconditionally because they are required elements.
        output.encodeDoubleElement(descriptor2, 0, d);
        output.encodeDoubleElement(descriptor2, 1, ipLocation.lon);
        // A string element is skipped when it is null and the format does not request defaults.
        // For example, a location with only city set then writes elements 0, 1 and 2.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || str6 != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str6);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || str5 != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str5);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || str4 != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str4);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || str3 != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str3);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || str2 != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str2);
        }
        // accuracy is written last, at index 7, matching its place in the descriptor.
        if (output.shouldEncodeElementDefault(descriptor2, 7) || str != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str);
        }
        output.endStructure(descriptor2);
    }
}
