/*
 * A single-method contract: isValid reports whether the implementer still holds.
 */
package unnamed;

/** Something that holds only while what it belongs to is still there. */
public interface ValidityScope {
    boolean isValid();
}
