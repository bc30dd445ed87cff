/*
 * Converts MobileCapabilities to and from any kotlinx.serialization format as five optional,
 * nullable booleans. One static descriptor fixes the element names and indices; childSerializers,
 * deserialize and serialize all rely on the same index order, and deserialize hands the
 * constructor a bitmask of the elements it saw.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// MobileCapabilitiesSerializer — serializer for MobileCapabilities
public final class MobileCapabilitiesSerializer implements GeneratedSerializer {

    public static final MobileCapabilitiesSerializer INSTANCE = new MobileCapabilitiesSerializer();
    /**
     * Built once in the static block below; INSTANCE is initialized first because its initializer
     * comes earlier in the class, so it can be passed to the descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.caldevik.app.data.api.MobileCapabilities", INSTANCE, 5);
        // The true argument marks each element optional, so input may omit any of them.
        d.addElement("ble_claim", true);
        d.addElement("outdoor_grid", true);
        d.addElement("widgets", true);
        d.addElement("live_activities", true);
        d.addElement("push_actions", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable Boolean serializer per element, in descriptor index order.
        return new KSerializer[]{
                LayoutNodes.nullable(BooleanSerializer.INSTANCE),
                LayoutNodes.nullable(BooleanSerializer.INSTANCE),
                LayoutNodes.nullable(BooleanSerializer.INSTANCE),
                LayoutNodes.nullable(BooleanSerializer.INSTANCE),
                LayoutNodes.nullable(BooleanSerializer.INSTANCE),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean running = true;
        int flags = 0;
        Boolean bleClaim = null;
        Boolean outdoorGrid = null;
        Boolean widgets = null;
        Boolean liveActivities = null;
        Boolean pushActions = null;

        while (running) {
            // decodeElementIndex returns -1 once the structure ends; elements may arrive in any
            // order or not at all.
            int idx = dec.decodeElementIndex(desc);
            if (idx == -1) {
                running = false;
            } else if (idx == 0) {
                // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4 as present; for example, input with
                // only widgets and push_actions gives flags 20.
                flags |= 1;
                bleClaim = (Boolean) dec.decodeNullableSerializableElement(desc, 0,
                        BooleanSerializer.INSTANCE, bleClaim);
            } else if (idx == 1) {
                flags |= 2;
                outdoorGrid = (Boolean) dec.decodeNullableSerializableElement(desc, 1,
                        BooleanSerializer.INSTANCE, outdoorGrid);
            } else if (idx == 2) {
                flags |= 4;
                widgets = (Boolean) dec.decodeNullableSerializableElement(desc, 2,
                        BooleanSerializer.INSTANCE, widgets);
            } else if (idx == 3) {
                flags |= 8;
                liveActivities = (Boolean) dec.decodeNullableSerializableElement(desc, 3,
                        BooleanSerializer.INSTANCE, liveActivities);
            } else if (idx == 4) {
                flags |= 16;
                pushActions = (Boolean) dec.decodeNullableSerializableElement(desc, 4,
                        BooleanSerializer.INSTANCE, pushActions);
            } else {
                // An index outside 0 to 4 is handed to throwUnknownIndex.
                CoroutineErrors.throwUnknownIndex(idx);
                return null;
            }
        }

        // endStructure closes the structure opened by beginStructure before the object is built.
        dec.endStructure(desc);
        // Absent and explicitly null elements both arrive here as null; only flags tells them
        // apart.
        return new MobileCapabilities(flags, bleClaim, outdoorGrid, widgets, liveActivities, pushActions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MobileCapabilities self = (MobileCapabilities) value;
        // getClass() throws NullPointerException for a null value before any encoding starts.
        self.getClass();
        Boolean bleClaim = self.bleClaim;
        Boolean outdoorGrid = self.outdoorGrid;
        Boolean widgets = self.widgets;
        Boolean liveActivities = self.liveActivities;
        Boolean pushActions = self.pushActions;

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);

        // A null element is written only when shouldEncodeElementDefault asks for it, while
        // non-null values are always written; with that off, widgets=true alone encodes just
        // widgets.
        if (enc.shouldEncodeElementDefault(desc, 0) || bleClaim != null) {
            enc.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, bleClaim);
        }
        if (enc.shouldEncodeElementDefault(desc, 1) || outdoorGrid != null) {
            enc.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, outdoorGrid);
        }
        if (enc.shouldEncodeElementDefault(desc, 2) || widgets != null) {
            enc.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, widgets);
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || liveActivities != null) {
            enc.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, liveActivities);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || pushActions != null) {
            enc.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, pushActions);
        }

        enc.endStructure(desc);
    }
}
