/*
 * Mutable holder of a modifier node's string, written only by StringKeyElement's create and
 * update.
 */
package unnamed;

/**
 * The node of a StringKeyElement: it holds the element's text, set when the node is created and again
 * whenever an element with other text is applied to it.
 */
public final class StringNode extends ModifierNode {
    public String text;
}
