/*
 * Reads and writes SettingsCommand values as a two-element structure named
 * com.caldevik.app.data.api.RoomCarePreferences, holding a nullable pollen_sensitive flag and a
 * nullable rooms map. The static block builds the single instance and descriptor, with both
 * elements optional. Decoding records which elements were seen in a bit mask passed to the
 * SettingsCommand constructor. Encoding skips elements equal to their defaults, FALSE and an empty
 * map, unless the format asks for defaults.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Map;

public final class RoomCarePreferencesSerializer implements GeneratedSerializer {
    public static final RoomCarePreferencesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomCarePreferencesSerializer entry = new RoomCarePreferencesSerializer();
        INSTANCE = entry;
        // The descriptor takes this serializer as its owner, so the instance must exist first; the
        // count 2 matches the addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCarePreferences", entry, 2);
        desc.addElement("pollen_sensitive", true);
        desc.addElement("rooms", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // rooms uses the lazy serializer at slot 1 of SettingsCommand.serializers, shared with
        // deserialize and serialize; both entries are nullable because both elements are decoded
        // as nullable.
        Lazy[] serializers = SettingsCommand.serializers;
        return new KSerializer[]{
            LayoutNodes.nullable(BooleanSerializer.INSTANCE),
            LayoutNodes.nullable((KSerializer) serializers[1].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] serializers = SettingsCommand.serializers;

        Boolean pollenSensitive = null;
        Map rooms = null;
        // bit set of the elements read, handed to the constructor so absent ones get their defaults
        int index = 0;
        boolean loop = true;

        while (loop) {
            int decodeElementIndex = dec.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    // Bit 1 marks pollen_sensitive and bit 2 rooms: input carrying only rooms
                    // gives mask 2, both give 3, neither gives 0.
                    pollenSensitive = (Boolean) dec.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, pollenSensitive);
                    index |= 1;
                    break;
                }
                case 1: {
                    rooms = (Map) dec.decodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), rooms);
                    index |= 2;
                    break;
                }
                default: {
                    // unknown element index
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }

        // endStructure runs before construction so the format finishes the object before the value
        // is built.
        dec.endStructure(desc);
        return new SettingsCommand(index, pollenSensitive, rooms);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails this cast before the structure is begun.
        SettingsCommand command = (SettingsCommand) value;

        Map rooms = command.rooms;
        Boolean pollenSensitive = command.pollenSensitive;

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] serializers = SettingsCommand.serializers;

        // elements holding their default are written only when the format asks for defaults
        boolean pollenPresent = enc.shouldEncodeElementDefault(desc, 0);
        // The default is FALSE, so TRUE and also null are written; an explicit null is emitted as
        // null rather than dropped.
        if (pollenPresent || !UiHelpers.safeEquals(pollenSensitive, Boolean.FALSE)) {
            enc.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, pollenSensitive);
        }

        // rooms is omitted when it equals MapsKt.emptyMap(), which it takes as the default, unless defaults
        // are forced.
        if (enc.shouldEncodeElementDefault(desc, 1) || !UiHelpers.safeEquals(rooms, MapsKt.emptyMap())) {
            enc.encodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), rooms);
        }

        enc.endStructure(desc);
    }
}
