/*
 * A kotlinx.serialization serializer for WeatherTilesManifest with ten optional elements: nine
 * nullable scalars and a layers list whose serializer is taken lazily from
 * WeatherTilesManifest.serializers. Decoding accepts elements in any order and passes a bit mask
 * of those seen, with null for the rest, to the manifest constructor. Encoding skips a null
 * scalar, and skips layers when it equals the empty list, unless the encoder asks for defaults.
 */
package unnamed;

import com.caldevik.app.data.weather.WeatherTilesManifest;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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

import java.util.List;

public final class WeatherTilesManifestSerializer implements GeneratedSerializer {
    public static final WeatherTilesManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WeatherTilesManifestSerializer weatherTilesManifestSerializer = new WeatherTilesManifestSerializer();
        INSTANCE = weatherTilesManifestSerializer;
        // This element order defines indices 0 to 9 for childSerializers, deserialize and
        // serialize; true marks each element as optional, so a missing key does not stop decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.weather.WeatherTilesManifest", weatherTilesManifestSerializer, 10);
        serialDescriptor.addElement("ok", true);
        serialDescriptor.addElement("schema_version", true);
        serialDescriptor.addElement("overlay_provider", true);
        serialDescriptor.addElement("tile_template", true);
        serialDescriptor.addElement("status_url", true);
        serialDescriptor.addElement("minzoom", true);
        serialDescriptor.addElement("maxzoom", true);
        serialDescriptor.addElement("tile_size", true);
        serialDescriptor.addElement("cache_only", true);
        serialDescriptor.addElement("layers", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = WeatherTilesManifest.serializers;
        // Each scalar serializer is wrapped by LayoutNodes.nullable, while layers at index 9 uses
        // the lazily resolved serializer from the manifest class as is.
        KSerializer[] kSerializerArr = {LayoutNodes.nullable(BooleanSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(BooleanSerializer.INSTANCE), (KSerializer) lazySerializers[9].getValue()};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // The lazy array is indexed by element position, and only slot 9 is read here.
        Lazy[] lazySerializers = WeatherTilesManifest.serializers;
        List layers = null;
        Boolean cacheOnly = null;
        Integer tileSize = null;
        Boolean ok = null;
        String schemaVersion = null;
        String overlayProvider = null;
        String tileTemplate = null;
        String statusUrl = null;
        Integer minzoom = null;
        Integer maxzoom = null;
        // Bit i is set when element i is read, from 1 for ok up to 512 for layers, so a payload
        // holding only ok and layers gives 513.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                // An index of -1 means the decoder has no more elements and ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    seen |= 1;
                    // Each nullable read passes the value decoded so far as the previous value, so
                    // a repeated key reaches the serializer with the earlier result.
                    ok = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, ok);
                    break;
                case 1:
                    seen |= 2;
                    schemaVersion = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, schemaVersion);
                    break;
                case 2:
                    seen |= 4;
                    overlayProvider = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, overlayProvider);
                    break;
                case 3:
                    seen |= 8;
                    tileTemplate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, tileTemplate);
                    break;
                case 4:
                    seen |= 16;
                    statusUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, statusUrl);
                    break;
                case 5:
                    seen |= 32;
                    minzoom = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, minzoom);
                    break;
                case 6:
                    seen |= 64;
                    maxzoom = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, maxzoom);
                    break;
                case 7:
                    seen |= 128;
                    tileSize = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, tileSize);
                    break;
                case 8:
                    seen |= 256;
                    cacheOnly = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, cacheOnly);
                    break;
                case 9:
                    seen |= 512;
                    // Unlike the scalars, layers is read through decodeSerializableElement with
                    // the lazily fetched serializer, and the list decoded so far is passed in as
                    // the previous value.
                    layers = (List) compositeDecoder.decodeSerializableElement(descriptor2, 9, (KSerializer) lazySerializers[9].getValue(), layers);
                    break;
                default:
                    // An index outside 0 to 9 goes to CoroutineErrors.throwUnknownIndex; the null
                    // return is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure runs after the loop and before the manifest is built.
        compositeDecoder.endStructure(descriptor2);
        // Elements never seen reach the constructor as null with their bit clear; for example,
        // seen equal to 1 means only ok was present.
        return new WeatherTilesManifest(seen, ok, schemaVersion, overlayProvider, tileTemplate, statusUrl, minzoom, maxzoom, tileSize, cacheOnly, layers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeatherTilesManifest weatherTilesManifest = (WeatherTilesManifest) obj;
        // getClass() throws NullPointerException on a null manifest before the structure is
        // opened.
        weatherTilesManifest.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = WeatherTilesManifest.serializers;
        // Each scalar is written only when it is non-null or shouldEncodeElementDefault asks for
        // defaults, so with defaults off a manifest of nulls and an empty layers list writes an
        // empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || weatherTilesManifest.ok != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, weatherTilesManifest.ok);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || weatherTilesManifest.schemaVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, weatherTilesManifest.schemaVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || weatherTilesManifest.overlayProvider != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, weatherTilesManifest.overlayProvider);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || weatherTilesManifest.tileTemplate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, weatherTilesManifest.tileTemplate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || weatherTilesManifest.statusUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, weatherTilesManifest.statusUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || weatherTilesManifest.minzoom != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, weatherTilesManifest.minzoom);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || weatherTilesManifest.maxzoom != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, weatherTilesManifest.maxzoom);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 7) || weatherTilesManifest.tileSize != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, weatherTilesManifest.tileSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 8) || weatherTilesManifest.cacheOnly != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, weatherTilesManifest.cacheOnly);
        }
        // layers is written unless it equals EmptyList.INSTANCE; any other value, including a
        // non-empty list, is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 9) || !UiHelpers.safeEquals(weatherTilesManifest.layers, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 9, (KSerializer) lazySerializers[9].getValue(), weatherTilesManifest.layers);
        }
        // endStructure closes the structure after all ten checks.
        compositeEncoder.endStructure(descriptor2);
    }
}
