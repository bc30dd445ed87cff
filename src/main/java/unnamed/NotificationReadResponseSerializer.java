package unnamed;

/**
 * Serializer for a single optional nullable Boolean field named "read".
 */
public final class NotificationReadResponseSerializer implements i82 {
    public static final NotificationReadResponseSerializer INSTANCE;

    private static final gx4 descriptor;

    static {
        NotificationReadResponseSerializer instance = new NotificationReadResponseSerializer();
        INSTANCE = instance;
        g44 serialDescriptor = new g44(
                "com.caldevik.app.data.api.NotificationReadResponse", instance, 1);
        // Marks "read" as optional, so input without it still decodes.
        serialDescriptor.l("read", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ls2[] a() {
        return new ls2[]{a83.s0(o30.a)};
    }

    @Override
    public final Object b(b21 decoder) {
        gx4 descriptor2 = descriptor;
        et0 beginStructure = decoder.B(descriptor2);
        int decodeElementIndex;
        Boolean read = null;
        // Loops until the decoder reports the structure's end with -1; an index other than 0 goes
        // to qr.d and aborts with null.
        int i = 1;
        int mask = 0;
        while (i != 0) {
            decodeElementIndex = beginStructure.h(descriptor2);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                qr.d(decodeElementIndex);
                return null;
            } else {
                read = (Boolean) beginStructure.g(descriptor2, 0, o30.a, read);
                // The mask records whether "read" appeared, so the constructor can tell an absent
                // field from an explicit null.
                mask = 1;
            }
        }
        beginStructure.q(descriptor2);
        return new NotificationReadResponse(mask, read);
    }

    @Override
    public final gx4 c() {
        return descriptor;
    }

    @Override
    public final void d(za5 encoder, Object obj) {
        NotificationReadResponse response = (NotificationReadResponse) obj;
        response.getClass();
        Boolean read = response.read;
        gx4 descriptor2 = descriptor;
        za5 beginStructure = encoder.a(descriptor2);
        // Writes "read" when it is non-null or when the encoder asks for default values, so a null
        // value is left out by default.
        if (beginStructure.x(descriptor2) || read != null) {
            beginStructure.q(descriptor2, 0, o30.a, read);
        }
        beginStructure.w(descriptor2);
    }
}
