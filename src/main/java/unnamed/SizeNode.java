/*
 * Holds mutable size settings for a modifier node, which other code sets and reads directly. New
 * fields start at 0 and false, not NaN, so an unspecified value must be set to NaN explicitly.
 */
package unnamed;

/**
 * The node of a size modifier: the width and height in dp, and the minimums (NaN: unspecified);
 * enforceIncoming keeps the size within the incoming constraints.
 */
public final class SizeNode extends ModifierNode {
    public float width;
    public float height;
    public float minWidth;
    public float minHeight;
    public boolean enforceIncoming;
}
