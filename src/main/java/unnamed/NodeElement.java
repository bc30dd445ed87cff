package unnamed;

/** The name some files give a modifier node element. */
public abstract class NodeElement extends ModifierNodeElement {
}
