/*
 * Has DEFAULT as its only constant, so valueOf accepts no other name.
 */
package unnamed;

/** How a protobuf field's integers are encoded. */
public enum IntEncoding {
    DEFAULT
}
