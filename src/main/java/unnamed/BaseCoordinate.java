/*
 * Stores one int, fixed at construction, for subclasses to read as their coordinate.
 */
package unnamed;

/**
 * A coordinate given by one value.
 */
public abstract class BaseCoordinate {
    public final int value;

    public BaseCoordinate(int value) {
        this.value = value;
    }
}
