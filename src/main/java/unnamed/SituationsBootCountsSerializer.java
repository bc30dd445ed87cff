package unnamed;

public final class SituationsBootCountsSerializer implements i82 {
    public static final SituationsBootCountsSerializer INSTANCE;
    private static final gx4 descriptor;

    static {
        SituationsBootCountsSerializer situationsBootCountsSerializer = new SituationsBootCountsSerializer();
        INSTANCE = situationsBootCountsSerializer;
        // Both fields are declared optional, so input lacking either still decodes. Index 0 is
        // "active" and index 1 is "held".
        g44 pluginGeneratedSerialDescriptor = new g44("com.caldevik.app.data.api.SituationsBootCounts", situationsBootCountsSerializer, 2);
        pluginGeneratedSerialDescriptor.l("active", true);
        pluginGeneratedSerialDescriptor.l("held", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ls2[] a() {
        ls2 intSerializer = rm2.a;
        return new ls2[]{intSerializer, intSerializer};
    }

    @Override
    public final Object b(b21 decoder) {
        gx4 descriptor2 = descriptor;
        et0 compositeDecoderBeginStructure = decoder.B(descriptor2);
        boolean z = true;
        int iDecodeIntElement = 0;
        int iDecodeIntElement2 = 0;
        int i = 0;
        // Mask i records which fields were present: bit 1 for active and bit 2 for held. For
        // example, input holding only held gives i = 2 with active left at 0.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.h(descriptor2);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                iDecodeIntElement = compositeDecoderBeginStructure.w(descriptor2, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                iDecodeIntElement2 = compositeDecoderBeginStructure.w(descriptor2, 1);
                i |= 2;
            } else {
                // An unknown element index goes to qr.d. The null return is reached only if that
                // call returns.
                qr.d(iDecodeElementIndex);
                return null;
            }
        }
        compositeDecoderBeginStructure.q(descriptor2);
        return new SituationsBootCounts(i, iDecodeIntElement, iDecodeIntElement2);
    }

    @Override
    public final gx4 c() {
        return descriptor;
    }

    @Override
    public final void d(za5 encoder, Object obj) {
        SituationsBootCounts situationsBootCounts = (SituationsBootCounts) obj;
        situationsBootCounts.getClass();
        int i = situationsBootCounts.held;
        int i2 = situationsBootCounts.active;
        gx4 descriptor2 = descriptor;
        za5 compositeEncoderBeginStructure = encoder.a(descriptor2);
        // A zero count is left out of the output unless x(descriptor) is true. Non-zero counts are
        // always written.
        if (compositeEncoderBeginStructure.x(descriptor2) || i2 != 0) {
            compositeEncoderBeginStructure.m(0, i2, descriptor2);
        }
        if (compositeEncoderBeginStructure.x(descriptor2) || i != 0) {
            compositeEncoderBeginStructure.m(1, i, descriptor2);
        }
        compositeEncoderBeginStructure.w(descriptor2);
    }
}
