/*
 * Implements ProtobufAnnotation as a plain object that carries a tag and always reports the
 * default integer encoding, so it can be passed where the annotation is expected.
 */
package unnamed;

public final class ProtobufTag implements ProtobufAnnotation {
    public final int tag;

    public ProtobufTag(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality holds against any ProtobufAnnotation with the same tag and default
            // encoding, not only another ProtobufTag.
            return (obj instanceof ProtobufAnnotation) && this.tag == ((ProtobufAnnotation) obj).tag() && IntEncoding.DEFAULT.equals(((ProtobufAnnotation) obj).intEncoding());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the tag varies the hash, so equal tags hash alike, which keeps the hash consistent
        // with equals.
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
