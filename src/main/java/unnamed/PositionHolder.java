/*
 * Holds one mutable position, which starts at -1 until it is assigned.
 */
package unnamed;

public final class PositionHolder {

    public int position = -1;
}
