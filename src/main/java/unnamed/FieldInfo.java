/*
 * Wraps one immutable name; the constructor stores it unchecked, null included.
 */
package unnamed;

/** A field of an encoded object, by the name it is written under. */
public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
