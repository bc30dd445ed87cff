/*
 * Checked exception with a fixed message; create returns a new instance on each call.
 */
package unnamed;

/**
 * Thrown when a coordinate's rows or columns are out of bounds.
 */
public final class InvalidBoundsException extends Exception {
    public InvalidBoundsException() {
        super("Bounds out of range");
    }

    public static InvalidBoundsException create() {
        return new InvalidBoundsException();
    }
}
