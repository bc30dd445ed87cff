/*
 * Moves int arrays through element-wise decoding and encoding. For decoding, an existing array is
 * wrapped in a builder whose a field holds the storage and whose b field counts filled slots, and
 * each decoded int is appended there. An empty array is the starting value, and encoding writes
 * entries by index.
 */
package unnamed;

public final class IntArraySerializer extends p74 {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(rm2.a);

    @Override
    public final int h(Object obj) {
        // Gives the array's length; getClass makes a null array throw rather than count as zero.
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final void j(et0 decoder, int i, Object obj) {
        em2 builder = (em2) obj;
        builder.getClass();
        int value = decoder.w(this.b, i);
        // Makes sure the builder has room before writing value at position b.
        n74.c(builder);
        int position = builder.b;
        builder.b = position + 1;
        builder.a[position] = value;
    }

    @Override
    public final Object k(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        em2 builder = new em2();
        builder.a = iArr;
        // The count starts at the full length, so decoded ints land after the existing contents
        // rather than over them.
        builder.b = iArr.length;
        // Asks the builder for room for 10 more elements beyond the current contents.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        return new int[0];
    }

    @Override
    public final void o(za5 encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        encoder.getClass();
        iArr.getClass();
        // Writes only the first i entries, not the full array length.
        for (int index = 0; index < i; index++) {
            encoder.m(index, iArr[index], this.b);
        }
    }

    public IntArraySerializer(ls2 ls) {
        super(ls);
    }
}
