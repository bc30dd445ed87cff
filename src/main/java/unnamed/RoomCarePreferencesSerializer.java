package unnamed;

import java.util.Map;

/**
 * Serializer named RoomCarePreferences that reads and writes SettingsCommand objects; both
 * elements are optional.
 */
public final class RoomCarePreferencesSerializer implements GeneratedSerializer {
    public static final RoomCarePreferencesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomCarePreferencesSerializer entry = new RoomCarePreferencesSerializer();
        INSTANCE = entry;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCarePreferences", entry, 2);
        desc.l("pollen_sensitive", true);
        desc.l("rooms", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy table holds the map serializer; it has to match element 1.
        Lazy[] serializers = SettingsCommand.serializers;
        return new KSerializer[]{
            a83.s0(BooleanSerializer.INSTANCE),
            a83.s0((KSerializer) serializers[1].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.B(desc);
        Lazy[] serializers = SettingsCommand.serializers;

        Boolean pollenSensitive = null;
        Map rooms = null;
        // bit set of the elements read, handed to the constructor so absent ones get their defaults
        int index = 0;
        boolean loop = true;

        while (loop) {
            int decodeElementIndex = dec.h(desc);
            switch (decodeElementIndex) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    pollenSensitive = (Boolean) dec.g(desc, 0, BooleanSerializer.INSTANCE, pollenSensitive);
                    index |= 1;
                    break;
                }
                case 1: {
                    rooms = (Map) dec.g(desc, 1, (KSerializer) serializers[1].getValue(), rooms);
                    index |= 2;
                    break;
                }
                // An unknown element index goes to qr.d, and the method then returns null.
                default: {
                    // unknown element index
                    qr.d(decodeElementIndex);
                    return null;
                }
            }
        }

        dec.q(desc);
        // With empty input the mask is 0, so both fields end up with their constructor defaults.
        return new SettingsCommand(index, pollenSensitive, rooms);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(za5 encoder, Object value) {
        SettingsCommand command = (SettingsCommand) value;

        Map rooms = command.rooms;
        Boolean pollenSensitive = command.pollenSensitive;

        SerialDescriptor desc = descriptor;
        za5 enc = encoder.a(desc);
        Lazy[] serializers = SettingsCommand.serializers;

        // elements holding their default are written only when the format asks for defaults
        boolean pollenPresent = enc.x(desc);
        // Here the default is Boolean.FALSE, so an explicit false is omitted while null and true
        // are written.
        if (pollenPresent || !ao2.y(pollenSensitive, Boolean.FALSE)) {
            enc.q(desc, 0, BooleanSerializer.INSTANCE, pollenSensitive);
        }

        // rooms is omitted when it equals ui1.f, which it takes as the default, unless defaults
        // are forced.
        if (enc.x(desc) || !ao2.y(rooms, ui1.f)) {
            enc.q(desc, 1, (KSerializer) serializers[1].getValue(), rooms);
        }

        enc.w(desc);
    }
}
