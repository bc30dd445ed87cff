package unnamed;

/**
 * Serializer for a save request with three elements in index order: home_id, revision,
 * preferences.
 */
public final class RoomCareSaveRequestSerializer implements i82 {
    public static final RoomCareSaveRequestSerializer INSTANCE = new RoomCareSaveRequestSerializer();
    private static final Descriptor descriptor;

    static {
        RoomCareSaveRequestSerializer roomCareSaveRequestSerializer = INSTANCE;
        g44 generatedDescriptor = new g44("com.caldevik.app.data.api.RoomCareSaveRequest", roomCareSaveRequestSerializer, 3);
        generatedDescriptor.l("home_id", false);
        generatedDescriptor.l("revision", false);
        generatedDescriptor.l("preferences", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final PayloadSerializer[] a() {
        rm2 intSerializer = rm2.a;
        // Element serializers in the same order as the descriptor: two ints, then preferences.
        return new PayloadSerializer[]{intSerializer, intSerializer, RoomCarePreferencesSerializer.INSTANCE};
    }

    @Override
    public final Object b(b21 decoder) {
        Descriptor descriptor2 = descriptor;
        et0 composite = decoder.B(descriptor2);
        SettingsCommand settingsCommand = null;
        boolean reading = true;
        int revision = 0;
        int seen = 0;
        int homeId = 0;
        // Elements may arrive in any order until -1. seen records each one as a bit: 1 home_id, 2
        // revision, 4 preferences. For example, all three arriving gives 7.
        while (reading) {
            int h = composite.h(descriptor2);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                homeId = composite.w(descriptor2, 0);
                seen |= 1;
            } else if (h == 1) {
                revision = composite.w(descriptor2, 1);
                seen |= 2;
            } else {
                // Any index other than 0 to 2 goes to failUnknownIndex and nothing is built.
                if (h != 2) {
                    CoroutineErrors.failUnknownIndex(h);
                    return null;
                }
                // The previously decoded value is passed in, so a repeated element is read against
                // it.
                settingsCommand = (SettingsCommand) composite.v(descriptor2, 2, RoomCarePreferencesSerializer.INSTANCE, settingsCommand);
                seen |= 4;
            }
        }
        composite.q(descriptor2);
        return new RoomCareSaveRequest(seen, homeId, revision, settingsCommand);
    }

    @Override
    public final Descriptor c() {
        return descriptor;
    }

    @Override
    public final void d(za5 encoder, Object obj) {
        RoomCareSaveRequest roomCareSaveRequest = (RoomCareSaveRequest) obj;
        // Fails with NullPointerException on a null request.
        roomCareSaveRequest.getClass();
        Descriptor descriptor2 = descriptor;
        za5 composite = encoder.a(descriptor2);
        // Written strictly in index order 0, 1, 2.
        composite.m(0, roomCareSaveRequest.homeId, descriptor2);
        composite.m(1, roomCareSaveRequest.revision, descriptor2);
        composite.r(descriptor2, 2, RoomCarePreferencesSerializer.INSTANCE, roomCareSaveRequest.preferences);
        composite.w(descriptor2);
    }
}
