/*
 * Three plant kinds, Tree, Grass and Weed; ordinal() follows this declaration order.
 */
package unnamed;

public enum PlantType {
    Tree,
    Grass,
    Weed
}
