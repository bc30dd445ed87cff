/*
 * Converts a forecast item to and from kotlinx.serialization's structured encoding as eight
 * nullable elements, each marked optional. A static descriptor fixes each element's name and
 * index. childSerializers, deserialize and serialize all rely on those same indexes 0 to 7, so the
 * descriptor, the serializer array and both element sequences must change together. Decoding
 * records which elements appeared in a bitmask that goes to the item's constructor, and encoding
 * omits null elements unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class MobileOutdoorForecastItemSerializer implements GeneratedSerializer {
    /**
     * Shared instance. Its initializer runs before the static block because it comes first in the
     * text, so the descriptor built there can refer back to it.
     */
    public static final MobileOutdoorForecastItemSerializer instance = new MobileOutdoorForecastItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each element is added with the optional flag true, so a decoder accepts input where any
        // of them is absent. The element count given here is 8 and must match the number of
        // addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileOutdoorForecastItem", instance, 8);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("temperature", true);
        serialDescriptor.addElement("aqi", true);
        serialDescriptor.addElement("vent_fit", true);
        serialDescriptor.addElement("weather_code", true);
        serialDescriptor.addElement("aqi_source", true);
        serialDescriptor.addElement("aqi_observed_at", true);
        serialDescriptor.addElement("weather_observed_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        InstantSerializer instants = InstantSerializer.INSTANCE;
        KSerializer timestamp = LayoutNodes.nullable(instants);
        KSerializer temperature = LayoutNodes.nullable(DoubleSerializer.INSTANCE);
        IntSerializer ints = IntSerializer.INSTANCE;
        return new KSerializer[]{timestamp, temperature, LayoutNodes.nullable(ints), LayoutNodes.nullable(ints), LayoutNodes.nullable(ints),
                LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(instants), LayoutNodes.nullable(instants)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MobileOutdoorForecastItemSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Loop flag. It is set to 0 when the decoder reports index -1, meaning no elements remain.
        int reading = 1;
        // one bit per element that was present in the input
        int presentMask = 0;
        Instant timestamp = null;
        Double temperature = null;
        Integer aqi = null;
        Integer ventFit = null;
        Integer weatherCode = null;
        String aqiSource = null;
        Instant aqiObservedAt = null;
        Instant weatherObservedAt = null;

        while (reading != 0) {
            // Elements are handled in whatever order the decoder yields them, and each case stores
            // its value and sets its own bit. For example, input holding only timestamp and aqi
            // ends with presentMask 1 | 4 = 5.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The current local is passed as the previous value. If an element appears
                    // twice, the local keeps whatever the later call returns.
                    timestamp = (Instant) input.decodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, timestamp);
                    presentMask |= 1;
                    continue;
                case 1:
                    temperature = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, temperature);
                    presentMask |= 2;
                    continue;
                case 2:
                    aqi = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, aqi);
                    presentMask |= 4;
                    continue;
                case 3:
                    ventFit = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ventFit);
                    presentMask |= 8;
                    continue;
                case 4:
                    weatherCode = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, weatherCode);
                    presentMask |= 0x10;
                    continue;
                case 5:
                    aqiSource = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, aqiSource);
                    presentMask |= 0x20;
                    continue;
                case 6:
                    aqiObservedAt = (Instant) input.decodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, aqiObservedAt);
                    presentMask |= 0x40;
                    continue;
                case 7:
                    weatherObservedAt = (Instant) input.decodeNullableSerializableElement(descriptor, 7, InstantSerializer.INSTANCE, weatherObservedAt);
                    presentMask |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 goes to CoroutineErrors.throwUnknownIndex. The
                    // return null after it is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        // endStructure runs only after the loop has seen -1, so the whole structure is consumed
        // before the item is built.
        input.endStructure(descriptor);
        // presentMask goes first, so the constructor receives which elements were actually seen
        // along with their values, and absent ones stay null.
        return new MobileOutdoorForecastItem(presentMask, timestamp, temperature, aqi, ventFit, weatherCode, aqiSource, aqiObservedAt, weatherObservedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Fields are read into locals up front. Elements are then written in index order 0 to 7,
        // matching the descriptor.
        MobileOutdoorForecastItem item = (MobileOutdoorForecastItem) value;
        Instant weatherObservedAt = item.weatherObservedAt;
        Instant aqiObservedAt = item.aqiObservedAt;
        String aqiSource = item.aqiSource;
        Integer weatherCode = item.weatherCode;
        Integer ventFit = item.ventFit;
        Integer aqi = item.aqi;
        Double temperature = item.temperature;
        Instant timestamp = item.timestamp;
        SerialDescriptor descriptor = MobileOutdoorForecastItemSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // null elements are written only when defaults must be encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || timestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, timestamp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || temperature != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, temperature);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || aqi != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, aqi);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || ventFit != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ventFit);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || weatherCode != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, weatherCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || aqiSource != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, aqiSource);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || aqiObservedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, aqiObservedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || weatherObservedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 7, InstantSerializer.INSTANCE, weatherObservedAt);
        }
        output.endStructure(descriptor);
    }
}
