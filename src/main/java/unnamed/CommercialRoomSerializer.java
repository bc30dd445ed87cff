package unnamed;

public final class CommercialRoomSerializer implements i82 {
    public static final CommercialRoomSerializer INSTANCE = new CommercialRoomSerializer();
    private static final Descriptor descriptor;

    static {
        // The true flag marks sensor_count and coverage_revision as optional, so they may be
        // absent from the input.
        StructDescriptor builder = new StructDescriptor("com.caldevik.app.data.api.CommercialRoom", INSTANCE, 4);
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("sensor_count", true);
        builder.addElement("coverage_revision", true);
        descriptor = builder;
    }

    @Override
    public final PayloadSerializer[] childSerializers() {
        rm2 intType = rm2.a;
        // The order must match the element indices: id, name, sensor_count, and coverage_revision,
        // which may be null.
        return new PayloadSerializer[]{intType, db5.a, intType, LayoutNodes.nullable(intType)};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(za5 encoder, Object value) {
        CommercialRoom obj = (CommercialRoom) value;
        Descriptor desc = descriptor;
        za5 output = encoder.a(desc);
        output.m(0, obj.id, desc);
        output.v(desc, 1, obj.name);
        // Optional fields are left out when they hold their defaults (0 and null), unless the
        // encoder asks for defaults to be encoded.
        if (output.x(desc) || obj.sensorCount != 0) {
            output.m(2, obj.sensorCount, desc);
        }
        if (output.x(desc) || obj.coverageRevision != null) {
            output.q(desc, 3, rm2.a, obj.coverageRevision);
        }
        output.w(desc);
    }

    @Override
    public final Object deserialize(b21 decoder) {
        Descriptor desc = descriptor;
        et0 input = decoder.B(desc);
        boolean shouldContinue = true;
        int seen = 0;
        int id = 0;
        String name = null;
        int sensorCount = 0;
        Integer coverageRevision = null;
        // Each decoded index sets bit (1 << index) in seen. For example, id and name alone give
        // seen = 3, so CommercialRoom can tell which fields arrived.
        while (shouldContinue) {
            int index = input.h(desc);
            switch (index) {
                case -1: {
                    shouldContinue = false;
                    break;
                }
                case 0: {
                    id = input.w(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = input.n(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    sensorCount = input.w(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    rm2 intType = rm2.a;
                    // The previous value is passed along so a repeated key can be merged with it.
                    coverageRevision = (Integer) input.g(desc, 3, intType, coverageRevision);
                    seen |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 raises an error through unknownIndex.
                    CoroutineErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        input.q(desc);
        return new CommercialRoom(seen, id, name, sensorCount, coverageRevision);
    }
}
