/*
 * Keeps the type string its subclass builds; a is final, so it never changes after construction.
 */
package unnamed;

/**
 * The kind of a DOM error that a public-key credential request ends with; a is its type name.
 */
public abstract class DomErrorType {
    public final String a;

    public DomErrorType(String type) {
        this.a = type;
    }
}
