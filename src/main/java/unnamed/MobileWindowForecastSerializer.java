/*
 * Reads and writes HomeTimeRange values as a seven-element structure for kotlinx.serialization,
 * with every element optional and nullable. One descriptor built in the static block fixes element
 * names and indexes, and childSerializers, deserialize and serialize all use that same index
 * order. Indexes 3 to 5 take their serializers from HomeTimeRange's lazy array. Decoding gathers
 * whichever elements arrive together with a bit mask of which ones did and passes both to the
 * HomeTimeRange constructor. Encoding writes each element unless it is null and the format leaves
 * out defaults.
 */
package unnamed;

import kotlin.Lazy;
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

public final class MobileWindowForecastSerializer implements GeneratedSerializer
{
    public static final MobileWindowForecastSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new MobileWindowForecastSerializer();
        // The element count 7 must equal the number of addElement calls below; each true marks
        // that element optional, so the input may leave out any of them.
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobileWindowForecast", INSTANCE, 7);
        generated.addElement("starts_at", true);
        generated.addElement("ends_at", true);
        generated.addElement("summary", true);
        generated.addElement("periods", true);
        generated.addElement("factors", true);
        generated.addElement("primary_restriction_ids", true);
        generated.addElement("next_opportunity", true);
        descriptor = generated;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = HomeTimeRange.childSerializers;
        final InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        // Position in this array is the element index, so its order must match the addElement
        // calls; every entry is wrapped nullable because each element may carry an explicit null.
        return new KSerializer[] { LayoutNodes.nullable(instantSerializer), LayoutNodes.nullable(instantSerializer), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable((KSerializer)childSerializers[3].getValue()), LayoutNodes.nullable((KSerializer)childSerializers[4].getValue()), LayoutNodes.nullable((KSerializer)childSerializers[5].getValue()), LayoutNodes.nullable(WindowOpportunitySerializer.INSTANCE) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MobileWindowForecastSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The serializers for periods, factors and primary_restriction_ids are resolved through
        // getValue on first use; serialize reads the same array.
        final Lazy[] childSerializers = HomeTimeRange.childSerializers;
        Object startsAt = null;
        Object endsAt = null;
        Object summary = null;
        Object periods = null;
        Object factors = null;
        Object primaryRestrictionIds = null;
        Object nextOpportunity = null;
        // Bit i is set when element i is read. Reading only starts_at and summary gives 0x1 | 0x4
        // = 0x5, and that mask goes to the HomeTimeRange constructor together with the values.
        int mask = 0;
        boolean decodeElementIndex = true;
        while (decodeElementIndex) {
            // Elements may arrive in any order, and -1 means no elements remain, which ends the
            // loop.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    decodeElementIndex = false;
                    break;
                }
                case 0: {
                    // The value decoded so far is passed as previousValue, which the decoder can
                    // use if the same element appears more than once.
                    startsAt = composite.decodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, startsAt);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    endsAt = composite.decodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, endsAt);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    summary = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    periods = composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), periods);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    factors = composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), factors);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    primaryRestrictionIds = composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer)childSerializers[5].getValue(), primaryRestrictionIds);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    nextOpportunity = composite.decodeNullableSerializableElement(descriptor, 6, WindowOpportunitySerializer.INSTANCE, nextOpportunity);
                    mask |= 0x40;
                    break;
                }
                default: {
                    // An index outside 0 to 6 goes to throwUnknownIndex, and no object is built.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built from the collected values.
        composite.endStructure(descriptor);
        return new HomeTimeRange(mask, (Instant)startsAt, (Instant)endsAt, (String)summary, (List)periods, (List)factors, (List)primaryRestrictionIds, (WindowOpportunity)nextOpportunity);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MobileWindowForecastSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final HomeTimeRange homeTimeRange = (HomeTimeRange)o;
        final WindowOpportunity nextOpportunity = homeTimeRange.nextOpportunity;
        final List primaryRestrictionIds = homeTimeRange.primaryRestrictionIds;
        final List factors = homeTimeRange.factors;
        final List periods = homeTimeRange.periods;
        final String summary = homeTimeRange.summary;
        final Instant endsAt = homeTimeRange.endsAt;
        final Instant startsAt = homeTimeRange.startsAt;
        final SerialDescriptor descriptor = MobileWindowForecastSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = HomeTimeRange.childSerializers;
        // An element is written when it is non-null or when the format asks for defaults. A
        // non-null startsAt is always written; a null one is dropped unless
        // shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || startsAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, startsAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || endsAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, endsAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || summary != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || periods != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), periods);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || factors != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), factors);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || primaryRestrictionIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)childSerializers[5].getValue(), primaryRestrictionIds);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || nextOpportunity != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, WindowOpportunitySerializer.INSTANCE, nextOpportunity);
        }
        composite.endStructure(descriptor);
    }
}
