/*
 * Modifier element for a Function2: createNode builds a LambdaModifierNode with the function and
 * an attached ActionHolder, and updateNode swaps the new function into a reused node.
 */
package unnamed;

/**
 * Modifier element that hands its callback to the node it creates.
 */
final class LambdaModifierElement extends ModifierNodeElement {
  public final Function2 action;

  public LambdaModifierElement(Function2 action) {
    this.action = action;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LambdaModifierElement)) return false;
    Function2 that = ((LambdaModifierElement) other).action;
    // Functions compare by reference, so equal elements must share the same instance; hashCode
    // uses the function's own hash.
    if (this.action == that) return true;
    return false;
  }

  @Override
  public final ModifierNode createNode() {
    LambdaModifierNode result = new LambdaModifierNode();
    result.action = this.action;
    // Each node gets its own ActionWrapper and ActionHolder, both pointing back to it.
    ActionWrapper action = new ActionWrapper(2, result);
    ActionHolder holder = new ActionHolder();
    holder.action = action;
    result.attachHolder(holder);
    return result;
  }

  @Override
  public final void updateNode(ModifierNode modifierNode) {
    ((LambdaModifierNode) modifierNode).action = this.action;
  }

  @Override
  public final int hashCode() {
    return action.hashCode();
  }
}
