/*
 * Defines the two steps each element must provide: making its node, and bringing an existing node
 * of that kind up to date.
 */
package unnamed;

/**
 * A modifier element that creates a node for the layout node it is applied to, and on each later
 * composition, when the element differs from the one before, updates that node in place.
 */
public abstract class ModifierNodeElement implements Modifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

}
