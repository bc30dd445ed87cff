/*
 * Modifier element that carries a TextStyle and two ints into a TextStyleModifierNode. create
 * builds a fresh node from them. update copies them into an existing node, re-resolving the style
 * with the node's layout direction and marking the node dirty, but only when something differs.
 * equals and hashCode cover the same three values.
 */
package unnamed;

final class TextStyleElement extends ModifierNodeElement {
   public final TextStyle style;
   public final int primaryValue;
   public final int secondaryValue;

   public TextStyleElement(TextStyle style, int primaryValue, int secondaryValue) {
      this.style = style;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
   }

   @Override
   public final ModifierNode create() {
      TextStyleModifierNode node = new TextStyleModifierNode();
      node.style = this.style;
      node.primaryValue = this.primaryValue;
      node.secondaryValue = this.secondaryValue;
      node.lastPrimary = -1;
      node.lastSecondary = -1;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TextStyleElement)) {
            return false;
         }

         TextStyleElement element = (TextStyleElement)other;
         if (!UiHelpers.safeEquals(this.style, element.style) || this.primaryValue != element.primaryValue || this.secondaryValue != element.secondaryValue) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // With a style hash of h, a primary value of 2 and a secondary value of 5, the result is (h
      // * 31 + 2) * 31 + 5.
      return (this.style.hashCode() * 31 + this.primaryValue) * 31 + this.secondaryValue;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      TextStyleModifierNode node = (TextStyleModifierNode)modifierNode;
      TextStyle currentStyle = node.style;
      TextStyle newStyle = this.style;
      boolean sameStyle = UiHelpers.safeEquals(currentStyle, newStyle);
      int primaryValue = this.primaryValue;
      int secondaryValue = this.secondaryValue;
      // Returning early leaves resolvedStyle and the dirty flag untouched when the element is
      // unchanged.
      if (sameStyle && node.primaryValue == primaryValue && node.secondaryValue == secondaryValue) {
         return;
      }

      node.style = newStyle;
      node.primaryValue = primaryValue;
      node.secondaryValue = secondaryValue;
      // The style is resolved against the layout direction of the layout node that
      // LayoutNodes.requireLayoutNode returns for this node.
      node.resolvedStyle = Flags.resolveStyle(newStyle, LayoutNodes.requireLayoutNode(node).layoutDirection);
      node.dirty = true;
      RouteUtils.closeDialog(node);
   }
}
