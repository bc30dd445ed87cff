/*
 * kotlinx.serialization serializer for a telemetry sample made of a timestamp and twelve nullable
 * Double readings. A static descriptor lists thirteen optional elements by serial name.
 * childSerializers, deserialize and serialize all address them by the same index, from 0 for
 * ts_received to 12 for lux. Decoding collects whatever elements arrive into locals and a presence
 * mask, then passes both to the MobileTelemetrySample constructor. Encoding skips each null field
 * unless the format asks for defaults.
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

import java.time.Instant;

public final class MobileTelemetrySampleSerializer implements GeneratedSerializer {
    /**
     * The static block below passes INSTANCE to the descriptor. Because static initialisers run in
     * textual order, this field is set before the block runs.
     */
    public static final MobileTelemetrySampleSerializer INSTANCE = new MobileTelemetrySampleSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; every method below works
     * against this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Thirteen matches the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileTelemetrySample", INSTANCE, 13);
        String firstElement = "ts_received";
        // The true flag marks each element optional in the descriptor. The order of these calls
        // fixes the indices that the other methods use.
        pluginGeneratedSerialDescriptor.addElement(firstElement, true);
        pluginGeneratedSerialDescriptor.addElement("co2_ppm", true);
        pluginGeneratedSerialDescriptor.addElement("pm1p0", true);
        pluginGeneratedSerialDescriptor.addElement("pm2p5", true);
        pluginGeneratedSerialDescriptor.addElement("pm4p0", true);
        pluginGeneratedSerialDescriptor.addElement("pm10p0", true);
        pluginGeneratedSerialDescriptor.addElement("temperature_c", true);
        pluginGeneratedSerialDescriptor.addElement("humidity_pct", true);
        pluginGeneratedSerialDescriptor.addElement("voc_index", true);
        pluginGeneratedSerialDescriptor.addElement("nox_index", true);
        pluginGeneratedSerialDescriptor.addElement("iaq", true);
        pluginGeneratedSerialDescriptor.addElement("bmp_pressure_hpa", true);
        pluginGeneratedSerialDescriptor.addElement("lux", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is a nullable Instant through InstantSerializer, and elements 1 to 12 wrap the
        // one DoubleSerializer instance as nullable. Index i in the returned array describes
        // element i.
        KSerializer instantSerializer = LayoutNodes.nullable(InstantSerializer.INSTANCE);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{instantSerializer, LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MobileTelemetrySampleSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // All locals start null and mask starts at 0, so an empty object yields a sample with
        // every field null and a mask of 0.
        Double bmpPressureHpa = null;
        Double iaq = null;
        Double noxIndex = null;
        Double lux = null;
        Double vocIndex = null;
        // Records which elements were present, with bit i for element i. A field sent as null
        // still sets its bit, while an absent one leaves it clear. For input holding only
        // ts_received and pm2p5, mask ends as 1 | 8 = 9.
        int mask = 0;
        Instant tsReceived = null;
        Double co2Ppm = null;
        Double pm1p0 = null;
        Double pm2p5 = null;
        Double pm4p0 = null;
        Double pm10p0 = null;
        Double temperatureC = null;
        Double humidityPct = null;
        boolean reading = true;
        // Reads elements in whatever order the decoder reports them, until it returns -1, the
        // end-of-structure index.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A null in the input is accepted here, so tsReceived can stay null even
                    // though bit 1 of mask gets set.
                    tsReceived = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, tsReceived);
                    mask |= 1;
                    break;
                case 1:
                    co2Ppm = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, co2Ppm);
                    mask |= 2;
                    break;
                case 2:
                    pm1p0 = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, pm1p0);
                    mask |= 4;
                    break;
                case 3:
                    pm2p5 = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, pm2p5);
                    mask |= 8;
                    break;
                case 4:
                    pm4p0 = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, pm4p0);
                    mask |= 16;
                    break;
                case 5:
                    pm10p0 = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, pm10p0);
                    mask |= 32;
                    break;
                case 6:
                    temperatureC = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, temperatureC);
                    mask |= 64;
                    break;
                case 7:
                    humidityPct = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, humidityPct);
                    mask |= 128;
                    break;
                case 8:
                    vocIndex = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, vocIndex);
                    mask |= 256;
                    break;
                case 9:
                    noxIndex = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, noxIndex);
                    mask |= 512;
                    break;
                case 10:
                    iaq = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, iaq);
                    mask |= 1024;
                    break;
                case 11:
                    bmpPressureHpa = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, bmpPressureHpa);
                    mask |= 2048;
                    break;
                case 12:
                    lux = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, lux);
                    mask |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 goes to CoroutineErrors.throwUnknownIndex; the
                    // return after it ends decoding without building a sample or calling
                    // endStructure.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure so the decoder finishes this object before the sample is built.
        beginStructure.endStructure(descriptor);
        // The arguments after mask follow element index order, 0 to 12.
        return new MobileTelemetrySample(mask, tsReceived, co2Ppm, pm1p0, pm2p5, pm4p0, pm10p0, temperatureC, humidityPct, vocIndex, noxIndex, iaq, bmpPressureHpa, lux);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException when value is not a MobileTelemetrySample.
        MobileTelemetrySample mobileTelemetrySample = (MobileTelemetrySample) value;
        SerialDescriptor descriptor = MobileTelemetrySampleSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written when its field is non-null, or when the encoder's
        // shouldEncodeElementDefault returns true for it, as Json does with encodeDefaults
        // enabled. Otherwise the null field is left out. With default Json, a sample holding only
        // co2Ppm = 415.0 encodes as {"co2_ppm":415.0}.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || mobileTelemetrySample.tsReceived != null) {
            // Writes an explicit null when the field is null, which only reaches here when the
            // encoder asked for defaults.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, mobileTelemetrySample.tsReceived);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || mobileTelemetrySample.co2Ppm != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, mobileTelemetrySample.co2Ppm);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || mobileTelemetrySample.pm1p0 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, mobileTelemetrySample.pm1p0);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || mobileTelemetrySample.pm2p5 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, mobileTelemetrySample.pm2p5);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || mobileTelemetrySample.pm4p0 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, mobileTelemetrySample.pm4p0);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || mobileTelemetrySample.pm10p0 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, mobileTelemetrySample.pm10p0);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || mobileTelemetrySample.temperatureC != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, mobileTelemetrySample.temperatureC);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || mobileTelemetrySample.humidityPct != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, mobileTelemetrySample.humidityPct);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || mobileTelemetrySample.vocIndex != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, mobileTelemetrySample.vocIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || mobileTelemetrySample.noxIndex != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, mobileTelemetrySample.noxIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || mobileTelemetrySample.iaq != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, mobileTelemetrySample.iaq);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || mobileTelemetrySample.bmpPressureHpa != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, mobileTelemetrySample.bmpPressureHpa);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || mobileTelemetrySample.lux != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, mobileTelemetrySample.lux);
        }
        // Closes the structure after the last element so the format can write the end of the
        // object.
        beginStructure.endStructure(descriptor);
    }
}
