/*
 * Annotation giving a protobuf field's tag and integer encoding, which is DEFAULT unless set.
 */
package unnamed;

/** A protobuf field's tag and the encoding of its integers. */
public @interface ProtobufAnnotation {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
