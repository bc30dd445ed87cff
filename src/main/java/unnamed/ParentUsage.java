/*
 * Three values that tell how a parent used a node's size.
 */
package unnamed;

/** How a node's parent used its size: while measuring, while laying out, or not. */
public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
