/*
 * A modifier element holding two transforms that become a KeyEventRouter's preview handler and key
 * handler. create builds a new router with them, and update copies them onto an existing router.
 */
package unnamed;

final class FunctionPairElement extends ModifierNodeElement {

  public final ValueTransform first;

  public final ValueTransform second;

  public FunctionPairElement(final ValueTransform first, final ValueTransform second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FunctionPairElement)) {
      return false;
    }

    final FunctionPairElement that = (FunctionPairElement) other;

    // Transforms are compared by reference, so two elements are equal only when they hold the very
    // same handler instances.
    if (this.first != that.first) {
      return false;
    }
    if (this.second != that.second) {
      return false;
    }

    return true;
  }

  @Override
  public final ModifierNode create() {
    final KeyEventRouter node = new KeyEventRouter();
    node.previewHandler = first;
    node.keyHandler = second;
    return node;
  }

  @Override
  public final void update(final ModifierNode node) {
    ((KeyEventRouter) node).previewHandler = first;
    ((KeyEventRouter) node).keyHandler = second;
  }

  @Override
  public final int hashCode() {
    int hash = 0;

    // With both transforms null the hash is 0.
    hash = hash * 31 + (first != null ? first.hashCode() : 0);
    hash = hash * 31 + (second != null ? second.hashCode() : 0);

    return hash;
  }
}
