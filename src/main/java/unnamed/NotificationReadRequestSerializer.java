package unnamed;

/**
 * Serializer for NotificationReadRequest with two required fields, home_id as an int and
 * transition as a string.
 */
public final class NotificationReadRequestSerializer implements i82 {
    public static final NotificationReadRequestSerializer INSTANCE;
    private static final gx4 descriptor;

    @Override
    public final ls2[] a() {
        return new ls2[]{rm2.a, db5.a};
    }

    @Override
    public final Object b(b21 decoder) {
        gx4 serialDescriptor = descriptor;
        et0 composite = decoder.B(serialDescriptor);
        boolean z = true;
        int homeId = 0;
        // Bit 0 records home_id and bit 1 records transition. The constructor gets this mask, so
        // it can tell which fields were missing.
        int seen = 0;
        String transition = null;
        while (z) {
            int index = composite.h(serialDescriptor);
            // Index -1 means the decoder has no more elements. Any index other than 0 or 1 goes to
            // qr.d.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                homeId = composite.w(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    qr.d(index);
                    return null;
                }
                transition = composite.n(serialDescriptor, 1);
                seen |= 2;
            }
        }
        composite.q(serialDescriptor);
        return new NotificationReadRequest(seen, homeId, transition);
    }

    @Override
    public final gx4 c() {
        return descriptor;
    }

    @Override
    public final void d(za5 encoder, Object obj) {
        NotificationReadRequest notificationReadRequest = (NotificationReadRequest) obj;
        notificationReadRequest.getClass();
        gx4 serialDescriptor = descriptor;
        za5 structure = encoder.a(serialDescriptor);
        structure.m(0, notificationReadRequest.homeId, serialDescriptor);
        structure.v(serialDescriptor, 1, notificationReadRequest.transition);
        structure.w(serialDescriptor);
    }

    static {
        NotificationReadRequestSerializer serializer = new NotificationReadRequestSerializer();
        INSTANCE = serializer;
        // The field order here must match indices 0 and 1 above. The false flag marks a field as
        // not optional.
        g44 generatedDescriptor = new g44("com.caldevik.app.data.api.NotificationReadRequest", serializer, 2);
        generatedDescriptor.l("home_id", false);
        generatedDescriptor.l("transition", false);
        descriptor = generatedDescriptor;
    }
}
