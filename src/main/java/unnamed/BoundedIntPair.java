/*
 * An immutable pair of row and column counts on top of a BaseCoordinate value, each count checked
 * to lie in 0..10 inclusive.
 */
package unnamed;

public final class BoundedIntPair extends BaseCoordinate {
    public final int rowCount;
    public final int columnCount;

    public BoundedIntPair(int value, int rowCount, int columnCount) throws InvalidBoundsException {
        super(value);
        // For example, rowCount 11 or columnCount -1 throws here, and columnCount 11 is caught by
        // the second test, all before any field is set.
        boolean invert = (rowCount < 0) || (rowCount > 10 || columnCount < 0);
        if (invert || columnCount > 10) throw InvalidBoundsException.create();
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
