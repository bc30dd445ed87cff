/*
 * Three constants with no fields: Tree, Grass and Weed, with ordinals 0 to 2.
 */
package unnamed;

/** The pollen types an outdoor snapshot reports. */
public enum PollenType {
    Tree,
    Grass,
    Weed
}
