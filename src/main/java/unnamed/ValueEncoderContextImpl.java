/*
 * Encodes exactly one value for the current field. The first encodeBoolean or encodeString call
 * writes through the FieldWriter with the stored field and nested flag, and a second call throws
 * EncodingException. hasValue stays true after that first write, so reusing the instance needs it
 * cleared.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueSink {
    public final FieldWriter writer;
    public FieldInfo field;
    public boolean hasValue = false;
    public boolean nested = false;

    public ValueEncoderContextImpl(FieldWriter writer) {
        this.writer = writer;
    }

    @Override
    public final ValueSink encodeBoolean(boolean flag) throws IOException {
        if(this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldInfo field = this.field;
        boolean nested = this.nested;
        // Booleans are passed to the writer as 1 or 0.
        writer.b(field, flag ? 1 : 0, nested);
        return this;
    }

    @Override
    public final ValueSink encodeString(String s) throws IOException {
        if(this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldInfo field = this.field;
        boolean nested = this.nested;
        writer.f(field, s, nested);
        return this;
    }
}
