/*
 * Only one anchoring choice exists: the handle sits at the middle.
 */
package unnamed;

/** Where a selection handle is anchored to its position. */
public enum Position {
    Middle
}
