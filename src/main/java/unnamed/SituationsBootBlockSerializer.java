package unnamed;

import java.time.Instant;

/**
 * Serializer for SituationsBootBlock with eight optional, nullable elements.
 */
public final class SituationsBootBlockSerializer implements i82 {
    public static final SituationsBootBlockSerializer INSTANCE;
    private static final gx4 descriptor;

    static {
        SituationsBootBlockSerializer situationsBootBlockSerializer = new SituationsBootBlockSerializer();
        INSTANCE = situationsBootBlockSerializer;
        // Element names and their order define indices 0 to 7, which must match the switch cases
        // in b and d.
        g44 pluginGeneratedSerialDescriptor = new g44("com.caldevik.app.data.api.SituationsBootBlock", situationsBootBlockSerializer, 8);
        pluginGeneratedSerialDescriptor.l("home_state", true);
        pluginGeneratedSerialDescriptor.l("computed_at", true);
        pluginGeneratedSerialDescriptor.l("age_seconds", true);
        pluginGeneratedSerialDescriptor.l("quiet_hours_active", true);
        pluginGeneratedSerialDescriptor.l("primary", true);
        pluginGeneratedSerialDescriptor.l("counts", true);
        pluginGeneratedSerialDescriptor.l("outlook", true);
        pluginGeneratedSerialDescriptor.l("copy", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ls2[] a() {
        // Element serializers in descriptor order, each wrapped as nullable.
        return new ls2[]{LayoutNodes.nullable(db5.a), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(rm2.a), LayoutNodes.nullable(o30.a), LayoutNodes.nullable(PrimarySerializer.INSTANCE), LayoutNodes.nullable(CountsSerializer.INSTANCE), LayoutNodes.nullable(OutlookSerializer.INSTANCE), LayoutNodes.nullable(CopySerializer.INSTANCE)};
    }

    @Override
    public final Object b(b21 decoder) {
        gx4 descriptor2 = descriptor;
        et0 beginStructure = decoder.B(descriptor2);
        String str = null;
        Instant instant = null;
        Integer num = null;
        Boolean bool = null;
        PrimaryInfo primaryInfo = null;
        CountsMap countsMap = null;
        OutlookInfo outlookInfo = null;
        CopyInfo copyInfo = null;
        // Bitmask of the elements present: element k sets bit 1 << k, so all eight give 255. The
        // constructor uses it to tell missing fields from explicit nulls.
        int i = 0;
        boolean z = true;
        while (z) {
            // The decoder returns -1 when the structure is exhausted; indices may arrive in any
            // order.
            int decodeElementIndex = beginStructure.h(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed back in so a repeated key gets the previous
                    // value.
                    str = (String) beginStructure.g(descriptor2, 0, db5.a, str);
                    i |= 1;
                    break;
                case 1:
                    instant = (Instant) beginStructure.g(descriptor2, 1, InstantSerializer.INSTANCE, instant);
                    i |= 2;
                    break;
                case 2:
                    num = (Integer) beginStructure.g(descriptor2, 2, rm2.a, num);
                    i |= 4;
                    break;
                case 3:
                    bool = (Boolean) beginStructure.g(descriptor2, 3, o30.a, bool);
                    i |= 8;
                    break;
                case 4:
                    primaryInfo = (PrimaryInfo) beginStructure.g(descriptor2, 4, PrimarySerializer.INSTANCE, primaryInfo);
                    i |= 16;
                    break;
                case 5:
                    countsMap = (CountsMap) beginStructure.g(descriptor2, 5, CountsSerializer.INSTANCE, countsMap);
                    i |= 32;
                    break;
                case 6:
                    outlookInfo = (OutlookInfo) beginStructure.g(descriptor2, 6, OutlookSerializer.INSTANCE, outlookInfo);
                    i |= 64;
                    break;
                case 7:
                    copyInfo = (CopyInfo) beginStructure.g(descriptor2, 7, CopySerializer.INSTANCE, copyInfo);
                    i |= 128;
                    break;
                default:
                    // An index outside 0 to 7 reports an error; no object is built.
                    CoroutineErrors.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure must be ended before the result is built so the decoder's position stays
        // consistent.
        beginStructure.q(descriptor2);
        return new SituationsBootBlock(i, str, instant, num, bool, primaryInfo, countsMap, outlookInfo, copyInfo);
    }

    @Override
    public final gx4 c() {
        return descriptor;
    }

    @Override
    public final void d(za5 encoder, Object obj) {
        SituationsBootBlock situationsBootBlock = (SituationsBootBlock) obj;
        gx4 descriptor2 = descriptor;
        za5 beginStructure = encoder.a(descriptor2);
        // A null field is skipped unless the encoder asks for defaults to be written, so nulls are
        // omitted by default.
        if (beginStructure.x(descriptor2) || situationsBootBlock.homeState != null) {
            beginStructure.q(descriptor2, 0, db5.a, situationsBootBlock.homeState);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.computedAt != null) {
            beginStructure.q(descriptor2, 1, InstantSerializer.INSTANCE, situationsBootBlock.computedAt);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.ageSeconds != null) {
            beginStructure.q(descriptor2, 2, rm2.a, situationsBootBlock.ageSeconds);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.quietHoursActive != null) {
            beginStructure.q(descriptor2, 3, o30.a, situationsBootBlock.quietHoursActive);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.primary != null) {
            beginStructure.q(descriptor2, 4, PrimarySerializer.INSTANCE, situationsBootBlock.primary);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.counts != null) {
            beginStructure.q(descriptor2, 5, CountsSerializer.INSTANCE, situationsBootBlock.counts);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.outlook != null) {
            beginStructure.q(descriptor2, 6, OutlookSerializer.INSTANCE, situationsBootBlock.outlook);
        }
        if (beginStructure.x(descriptor2) || situationsBootBlock.copy != null) {
            beginStructure.q(descriptor2, 7, CopySerializer.INSTANCE, situationsBootBlock.copy);
        }
        // Closes the structure; it must follow every element write.
        beginStructure.w(descriptor2);
    }
}
