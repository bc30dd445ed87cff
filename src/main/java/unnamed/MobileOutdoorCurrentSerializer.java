/*
 * Converts an outdoor-conditions record to and from a kotlinx.serialization structure of 35 named,
 * optional, nullable elements, decoding into and encoding from AirQualityData. The static block
 * builds one shared descriptor whose element order fixes each field's index. childSerializers,
 * deserialize and serialize all address elements by those same indices 0 to 34, so the four lists
 * must stay in step. Decoding collects values in any input order and records each index seen in
 * two bit masks handed to the AirQualityData constructor. Encoding skips null values unless the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class MobileOutdoorCurrentSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer. It is created in the static block before the descriptor because
     * the descriptor constructor takes it as its generated serializer.
     */
    public static final MobileOutdoorCurrentSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor. deserialize and serialize pass
     * it to beginStructure, endStructure and every element call, so an element's position in it is
     * its index everywhere.
     */
    private static final SerialDescriptor descriptor;

    static {
        MobileOutdoorCurrentSerializer mobileOutdoorCurrentSerializer = new MobileOutdoorCurrentSerializer();
        INSTANCE = mobileOutdoorCurrentSerializer;
        // The 35 passed here is the element count and matches the number of addElement calls
        // below. Indices follow call order, so temperature is 0 and condition is 34. Adding or
        // removing an element means changing this count, the child serializer array, both switch
        // and if chains, and the AirQualityData constructor call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileOutdoorCurrent", mobileOutdoorCurrentSerializer, 35);
        // The true flag marks each element optional, so input that omits a key still decodes. The
        // name string is the key matched in the input and written on output.
        pluginGeneratedSerialDescriptor.addElement("temperature", true);
        pluginGeneratedSerialDescriptor.addElement("feels_like", true);
        pluginGeneratedSerialDescriptor.addElement("humidity", true);
        pluginGeneratedSerialDescriptor.addElement("dew_point", true);
        pluginGeneratedSerialDescriptor.addElement("wind_speed", true);
        pluginGeneratedSerialDescriptor.addElement("wind_direction", true);
        pluginGeneratedSerialDescriptor.addElement("aqi", true);
        pluginGeneratedSerialDescriptor.addElement("pm25", true);
        pluginGeneratedSerialDescriptor.addElement("pollen", true);
        pluginGeneratedSerialDescriptor.addElement("vent_fit", true);
        // Indices 10 to 13 are a String, Int, Boolean and Instant group for aqi. Indices 14 to 20
        // follow for pm25 with String, Instant, Int, Boolean, String, Boolean and Double.
        pluginGeneratedSerialDescriptor.addElement("aqi_source", true);
        pluginGeneratedSerialDescriptor.addElement("aqi_age_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("aqi_stale", true);
        pluginGeneratedSerialDescriptor.addElement("aqi_observed_at", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_source", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_observed_at", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_age_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_stale", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_unit", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_approximate", true);
        pluginGeneratedSerialDescriptor.addElement("pm25_approx_km", true);
        // Indices 21 to 26 give the pollen group String, Instant, Int, Boolean, Boolean and
        // Double. Its order differs from the aqi group, with the Instant before the Int.
        pluginGeneratedSerialDescriptor.addElement("pollen_source", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_observed_at", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_age_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_stale", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_approximate", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_approx_km", true);
        // Indices 27 to 29 are Int values and 30 to 32 Boolean values. Index 32 is the first one
        // past the 32 bits of the first mask, so deserialize tracks it in the second.
        pluginGeneratedSerialDescriptor.addElement("pollen_tree", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_grass", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_weed", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_tree_in_season", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_grass_in_season", true);
        pluginGeneratedSerialDescriptor.addElement("pollen_weed_in_season", true);
        pluginGeneratedSerialDescriptor.addElement("weather_code", true);
        pluginGeneratedSerialDescriptor.addElement("condition", true);
        // Assigned only after the last addElement, so getDescriptor never hands out a descriptor
        // with fewer than 35 elements.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor index order, each passed through
     * LayoutNodes.nullable over a Double, String, Int, Boolean or InstantSerializer base. A new
     * array is built on each call, but the base serializers are shared singletons.
     */
    @Override
    public KSerializer[] childSerializers() {
        // These locals hold the shared singleton serializers, so the array below reuses the same
        // few base instances across its 35 entries.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entry order must match the types used in deserialize and serialize. For example, entry 5
        // is the String base for wind_direction, entry 6 the Int base for aqi and entry 13 the
        // InstantSerializer base for aqi_observed_at.
        return new KSerializer[]{LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(doubleSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(booleanSerializer), LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(stringSerializer)};
    }

    /**
     * Reads one structure from the decoder. It loops over element indices as the decoder reports
     * them and decodes each into its local with that index's serializer. It then ends the
     * structure and builds AirQualityData from the collected values. Elements may arrive in any
     * order, and any may be missing.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Must be paired with the endStructure call after the loop; every element read goes
        // through the returned composite decoder.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Every local starts as null, so an element missing from the input reaches the constructor
        // as null. That null is also what decodeNullableSerializableElement receives as the
        // previous value on the first read.
        Double temperature = null;
        Double feelsLike = null;
        Double humidity = null;
        Double dewPoint = null;
        Double windSpeed = null;
        String windDirection = null;
        Integer aqi = null;
        Double pm25 = null;
        String pollen = null;
        Integer ventFit = null;
        String aqiSource = null;
        Integer aqiAgeSeconds = null;
        Boolean aqiStale = null;
        Instant aqiObservedAt = null;
        String pm25Source = null;
        Instant pm25ObservedAt = null;
        Integer pm25AgeSeconds = null;
        Boolean pm25Stale = null;
        String pm25Unit = null;
        Boolean pm25Approximate = null;
        Double pm25ApproxKm = null;
        String pollenSource = null;
        Instant pollenObservedAt = null;
        Integer pollenAgeSeconds = null;
        Boolean pollenStale = null;
        Boolean pollenApproximate = null;
        Double pollenApproxKm = null;
        Integer pollenTree = null;
        Integer pollenGrass = null;
        Integer pollenWeed = null;
        Boolean pollenTreeInSeason = null;
        Boolean pollenGrassInSeason = null;
        Boolean pollenWeedInSeason = null;
        Integer weatherCode = null;
        String condition = null;
        // Presence masks: an index i below 32 sets bit i of seen0, and an index from 32 to 34 sets
        // bit i minus 32 of seen1. For input holding only temperature, aqi and condition, seen0 is
        // 1 | 64 = 65 and seen1 is 4.
        int seen0 = 0;
        int seen1 = 0;
        // Cleared only by the done marker, so the loop runs until the decoder reports no more
        // elements or leaves through the default branch.
        boolean decoding = true;
        while (decoding) {
            // Yields the next element index present in the input, in input order, or -1, the
            // library's done marker, once the structure has no more elements.
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Passing the current local as the previous value lets a repeated element hand
                    // its earlier value to the decoder. The result is cast to the type that the
                    // child serializer at that index produces.
                    temperature = (Double) beginStructure.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, temperature);
                    // Bit 0 records that index 0 was read even when the decoded value is null, so
                    // the mask tells an absent element from an explicit null.
                    seen0 |= 1;
                    break;
                case 1:
                    feelsLike = (Double) beginStructure.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, feelsLike);
                    seen0 |= 2;
                    break;
                case 2:
                    humidity = (Double) beginStructure.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, humidity);
                    seen0 |= 4;
                    break;
                case 3:
                    dewPoint = (Double) beginStructure.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, dewPoint);
                    seen0 |= 8;
                    break;
                case 4:
                    windSpeed = (Double) beginStructure.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, windSpeed);
                    seen0 |= 16;
                    break;
                case 5:
                    windDirection = (String) beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, windDirection);
                    seen0 |= 32;
                    break;
                case 6:
                    // aqi is decoded as an Int while pm25 at index 7 is a Double; the serializer
                    // at each index must match the cast.
                    aqi = (Integer) beginStructure.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, aqi);
                    seen0 |= 64;
                    break;
                case 7:
                    pm25 = (Double) beginStructure.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, pm25);
                    seen0 |= 128;
                    break;
                case 8:
                    pollen = (String) beginStructure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, pollen);
                    seen0 |= 256;
                    break;
                case 9:
                    ventFit = (Integer) beginStructure.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, ventFit);
                    seen0 |= 512;
                    break;
                case 10:
                    aqiSource = (String) beginStructure.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, aqiSource);
                    seen0 |= 1024;
                    break;
                case 11:
                    aqiAgeSeconds = (Integer) beginStructure.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, aqiAgeSeconds);
                    seen0 |= 2048;
                    break;
                case 12:
                    aqiStale = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, aqiStale);
                    seen0 |= 4096;
                    break;
                case 13:
                    // Instant elements use InstantSerializer, the same serializer childSerializers
                    // lists at 13, 15 and 22.
                    aqiObservedAt = (Instant) beginStructure.decodeNullableSerializableElement(desc, 13, InstantSerializer.INSTANCE, aqiObservedAt);
                    seen0 |= 8192;
                    break;
                case 14:
                    pm25Source = (String) beginStructure.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, pm25Source);
                    seen0 |= 16384;
                    break;
                case 15:
                    pm25ObservedAt = (Instant) beginStructure.decodeNullableSerializableElement(desc, 15, InstantSerializer.INSTANCE, pm25ObservedAt);
                    seen0 |= 32768;
                    break;
                case 16:
                    pm25AgeSeconds = (Integer) beginStructure.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, pm25AgeSeconds);
                    // 65536 is 1 << 16, matching index 16; each case's constant is two to the
                    // power of its index.
                    seen0 |= 65536;
                    break;
                case 17:
                    pm25Stale = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 17, BooleanSerializer.INSTANCE, pm25Stale);
                    seen0 |= 131072;
                    break;
                case 18:
                    pm25Unit = (String) beginStructure.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, pm25Unit);
                    seen0 |= 262144;
                    break;
                case 19:
                    pm25Approximate = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, pm25Approximate);
                    seen0 |= 524288;
                    break;
                case 20:
                    pm25ApproxKm = (Double) beginStructure.decodeNullableSerializableElement(desc, 20, DoubleSerializer.INSTANCE, pm25ApproxKm);
                    seen0 |= 1048576;
                    break;
                case 21:
                    pollenSource = (String) beginStructure.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, pollenSource);
                    seen0 |= 2097152;
                    break;
                case 22:
                    pollenObservedAt = (Instant) beginStructure.decodeNullableSerializableElement(desc, 22, InstantSerializer.INSTANCE, pollenObservedAt);
                    seen0 |= 4194304;
                    break;
                case 23:
                    pollenAgeSeconds = (Integer) beginStructure.decodeNullableSerializableElement(desc, 23, IntSerializer.INSTANCE, pollenAgeSeconds);
                    seen0 |= 8388608;
                    break;
                case 24:
                    pollenStale = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 24, BooleanSerializer.INSTANCE, pollenStale);
                    seen0 |= 16777216;
                    break;
                case 25:
                    pollenApproximate = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 25, BooleanSerializer.INSTANCE, pollenApproximate);
                    seen0 |= 33554432;
                    break;
                case 26:
                    pollenApproxKm = (Double) beginStructure.decodeNullableSerializableElement(desc, 26, DoubleSerializer.INSTANCE, pollenApproxKm);
                    seen0 |= 67108864;
                    break;
                case 27:
                    // Indices 27 to 29 are read as Int and 30 to 32 as Boolean, matching
                    // childSerializers entry for entry.
                    pollenTree = (Integer) beginStructure.decodeNullableSerializableElement(desc, 27, IntSerializer.INSTANCE, pollenTree);
                    seen0 |= 134217728;
                    break;
                case 28:
                    pollenGrass = (Integer) beginStructure.decodeNullableSerializableElement(desc, 28, IntSerializer.INSTANCE, pollenGrass);
                    seen0 |= 268435456;
                    break;
                case 29:
                    pollenWeed = (Integer) beginStructure.decodeNullableSerializableElement(desc, 29, IntSerializer.INSTANCE, pollenWeed);
                    seen0 |= 536870912;
                    break;
                case 30:
                    pollenTreeInSeason = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 30, BooleanSerializer.INSTANCE, pollenTreeInSeason);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    pollenGrassInSeason = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, pollenGrassInSeason);
                    // Index 31 uses the sign bit, 1 << 31, which is Integer.MIN_VALUE. Once it is
                    // set, seen0 is negative, and seen0 equals -1 when all of indices 0 to 31 were
                    // read.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    pollenWeedInSeason = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 32, BooleanSerializer.INSTANCE, pollenWeedInSeason);
                    // Index 32 restarts at bit 0 of seen1, so with 33 at 2 and 34 at 4, seen1
                    // ranges from 0 to 7.
                    seen1 |= 1;
                    break;
                case 33:
                    weatherCode = (Integer) beginStructure.decodeNullableSerializableElement(desc, 33, IntSerializer.INSTANCE, weatherCode);
                    seen1 |= 2;
                    break;
                case 34:
                    condition = (String) beginStructure.decodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, condition);
                    seen1 |= 4;
                    break;
                default:
                    // Any index the descriptor does not define goes to
                    // CoroutineErrors.throwUnknownIndex; the method returns null if that call
                    // comes back.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the structure begun above. It runs only after the done marker, not on the default
        // branch.
        beginStructure.endStructure(desc);
        // The two masks come first, then the 35 values in descriptor index order. Swapping two
        // arguments of the same type here would compile but put values in the wrong fields.
        return new AirQualityData(seen0, seen1, temperature, feelsLike, humidity, dewPoint, windSpeed, windDirection, aqi, pm25, pollen, ventFit, aqiSource, aqiAgeSeconds, aqiStale, aqiObservedAt, pm25Source, pm25ObservedAt, pm25AgeSeconds, pm25Stale, pm25Unit, pm25Approximate, pm25ApproxKm, pollenSource, pollenObservedAt, pollenAgeSeconds, pollenStale, pollenApproximate, pollenApproxKm, pollenTree, pollenGrass, pollenWeed, pollenTreeInSeason, pollenGrassInSeason, pollenWeedInSeason, weatherCode, condition);
    }

    /**
     * Returns the shared descriptor built in the static block; both directions use this same
     * instance.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes one AirQualityData as a structure, visiting indices 0 to 34 in order. Each element is
     * written when its value is non-null or when the encoder's shouldEncodeElementDefault says to
     * write defaults for that index. Null fields are otherwise left out, and deserialize turns a
     * left-out element back into null.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast requires an AirQualityData; any other object fails with ClassCastException
        // before anything is written.
        AirQualityData airQualityData = (AirQualityData) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // shouldEncodeElementDefault is asked first. For example, a null temperature is written as
        // an explicit null only when that call returns true for index 0; otherwise the key is
        // omitted.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || airQualityData.temperature != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, airQualityData.temperature);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || airQualityData.feelsLike != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, airQualityData.feelsLike);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || airQualityData.humidity != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, airQualityData.humidity);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || airQualityData.dewPoint != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, airQualityData.dewPoint);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || airQualityData.windSpeed != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, airQualityData.windSpeed);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || airQualityData.windDirection != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, airQualityData.windDirection);
        }
        // aqi is written with IntSerializer, matching the Int it was read with at index 6.
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || airQualityData.aqi != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, airQualityData.aqi);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || airQualityData.pm25 != null) {
            beginStructure.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, airQualityData.pm25);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 8) || airQualityData.pollen != null) {
            beginStructure.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, airQualityData.pollen);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 9) || airQualityData.ventFit != null) {
            beginStructure.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, airQualityData.ventFit);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 10) || airQualityData.aqiSource != null) {
            beginStructure.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, airQualityData.aqiSource);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 11) || airQualityData.aqiAgeSeconds != null) {
            beginStructure.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, airQualityData.aqiAgeSeconds);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 12) || airQualityData.aqiStale != null) {
            beginStructure.encodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, airQualityData.aqiStale);
        }
        // Instant values are written through InstantSerializer, the same serializer deserialize
        // reads index 13 with.
        if (beginStructure.shouldEncodeElementDefault(desc, 13) || airQualityData.aqiObservedAt != null) {
            beginStructure.encodeNullableSerializableElement(desc, 13, InstantSerializer.INSTANCE, airQualityData.aqiObservedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 14) || airQualityData.pm25Source != null) {
            beginStructure.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, airQualityData.pm25Source);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 15) || airQualityData.pm25ObservedAt != null) {
            beginStructure.encodeNullableSerializableElement(desc, 15, InstantSerializer.INSTANCE, airQualityData.pm25ObservedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 16) || airQualityData.pm25AgeSeconds != null) {
            beginStructure.encodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, airQualityData.pm25AgeSeconds);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 17) || airQualityData.pm25Stale != null) {
            beginStructure.encodeNullableSerializableElement(desc, 17, BooleanSerializer.INSTANCE, airQualityData.pm25Stale);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 18) || airQualityData.pm25Unit != null) {
            beginStructure.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, airQualityData.pm25Unit);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 19) || airQualityData.pm25Approximate != null) {
            beginStructure.encodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, airQualityData.pm25Approximate);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 20) || airQualityData.pm25ApproxKm != null) {
            beginStructure.encodeNullableSerializableElement(desc, 20, DoubleSerializer.INSTANCE, airQualityData.pm25ApproxKm);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 21) || airQualityData.pollenSource != null) {
            beginStructure.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, airQualityData.pollenSource);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 22) || airQualityData.pollenObservedAt != null) {
            beginStructure.encodeNullableSerializableElement(desc, 22, InstantSerializer.INSTANCE, airQualityData.pollenObservedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 23) || airQualityData.pollenAgeSeconds != null) {
            beginStructure.encodeNullableSerializableElement(desc, 23, IntSerializer.INSTANCE, airQualityData.pollenAgeSeconds);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 24) || airQualityData.pollenStale != null) {
            beginStructure.encodeNullableSerializableElement(desc, 24, BooleanSerializer.INSTANCE, airQualityData.pollenStale);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 25) || airQualityData.pollenApproximate != null) {
            beginStructure.encodeNullableSerializableElement(desc, 25, BooleanSerializer.INSTANCE, airQualityData.pollenApproximate);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 26) || airQualityData.pollenApproxKm != null) {
            beginStructure.encodeNullableSerializableElement(desc, 26, DoubleSerializer.INSTANCE, airQualityData.pollenApproxKm);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 27) || airQualityData.pollenTree != null) {
            beginStructure.encodeNullableSerializableElement(desc, 27, IntSerializer.INSTANCE, airQualityData.pollenTree);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 28) || airQualityData.pollenGrass != null) {
            beginStructure.encodeNullableSerializableElement(desc, 28, IntSerializer.INSTANCE, airQualityData.pollenGrass);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 29) || airQualityData.pollenWeed != null) {
            beginStructure.encodeNullableSerializableElement(desc, 29, IntSerializer.INSTANCE, airQualityData.pollenWeed);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 30) || airQualityData.pollenTreeInSeason != null) {
            beginStructure.encodeNullableSerializableElement(desc, 30, BooleanSerializer.INSTANCE, airQualityData.pollenTreeInSeason);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 31) || airQualityData.pollenGrassInSeason != null) {
            beginStructure.encodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, airQualityData.pollenGrassInSeason);
        }
        // Index 32 is written like every other element; the split into two masks exists only on
        // the decoding side.
        if (beginStructure.shouldEncodeElementDefault(desc, 32) || airQualityData.pollenWeedInSeason != null) {
            beginStructure.encodeNullableSerializableElement(desc, 32, BooleanSerializer.INSTANCE, airQualityData.pollenWeedInSeason);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 33) || airQualityData.weatherCode != null) {
            beginStructure.encodeNullableSerializableElement(desc, 33, IntSerializer.INSTANCE, airQualityData.weatherCode);
        }
        // Output order is always index order, whatever order the decoded input had.
        if (beginStructure.shouldEncodeElementDefault(desc, 34) || airQualityData.condition != null) {
            beginStructure.encodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, airQualityData.condition);
        }
        // Must follow the last element write to close the structure opened by beginStructure.
        beginStructure.endStructure(desc);
    }
}
