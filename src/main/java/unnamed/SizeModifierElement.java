/*
 * Modifier element that creates and updates a SizeNode from a TextStyle. On update it resolves the
 * style against the owner's layout direction, applies it with the current density, copies it into
 * the node's min-size state and asks for a new layout. Equality and hash depend only on the style,
 * so elements with equal styles compare equal.
 */
package unnamed;

final class SizeModifierElement extends ModifierNodeElement {
   public final TextStyle size;

   public SizeModifierElement(TextStyle size) {
      this.size = size;
   }

   @Override
   public final ModifierNode create() {
      return new SizeNode(this.size);
   }

   @Override
   public final void update(ModifierNode node) {
      SizeNode sizeNode = (SizeNode) node;
      sizeNode.getClass();
      // The node must be attached to an owner to supply its layout direction, so update runs only
      // on attached nodes.
      LayoutDirection direction = LayoutNodes.requireOwner(sizeNode).layoutDirection;
      TextStyle resolved = ComposeUtils.resolve(this.size, direction);
      Density density = (Density)BorderStyle.currentValueOf(sizeNode, Keys.DENSITY);
      sizeNode.updateSize(resolved, density);
      ParamsState minSizeState = sizeNode.minSizeState;
      // The min-size state must already exist; a node without it fails here with an illegal-state
      // error rather than being laid out with stale values.
      if (minSizeState == null) {
         throw HashCombine.illegalState("Min size state is not set.");
      } else {
         ParamsState.copy(minSizeState, null, null, resolved, 23);
         // Layout is invalidated after the state copy so that the next measure sees the resolved
         // style.
         RouteUtils.invalidateLayout(sizeNode);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeModifierElement)) {
         return false;
      } else {
         TextStyle otherSize = ((SizeModifierElement)other).size;
         return PlatformAppearance.safeEquals(this.size, otherSize);
      }
   }

   @Override
   public final int hashCode() {
      return this.size.hashCode();
   }
}
