/*
 * Modifier element that creates and updates a thumb node from an interaction source, a checked
 * flag and a slider state. create builds a fresh node with NaN width and offset. update copies the
 * element's values onto an existing node and creates the size and offset animatables once the node
 * holds measured values.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement {
   public final SliderState animationSpec;
   public final boolean checked;
   public final BleConnector interactionSource;

   public ThumbElement(BleConnector interactionSource, boolean checked, SliderState animationSpec) {
      this.interactionSource = interactionSource;
      this.checked = checked;
      this.animationSpec = animationSpec;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ThumbElement)) {
            return false;
         }

         ThumbElement element = (ThumbElement)other;
         if (!UiHelpers.safeEquals(this.interactionSource, element.interactionSource) || this.checked != element.checked || !this.animationSpec.equals(element.animationSpec)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public ModifierNode create() {
      SliderThumbNode node = new SliderThumbNode();
      node.scope = this.interactionSource;
      node.isReversed = this.checked;
      node.valueState = this.animationSpec;
      // NaN marks a value that has not been measured; update checks for it before creating the
      // animatables.
      node.thumbOffset = Float.NaN;
      node.thumbWidth = Float.NaN;
      return node;
   }

   @Override
   public int hashCode() {
      // Combines the source, checked and slider state with multiplier 31, the same three fields
      // that equals compares.
      return HashBuilder.combineBoolean(this.interactionSource.hashCode() * 31, 31, this.checked) + this.animationSpec.hashCode();
   }

   @Override
   public void update(ModifierNode modifierNode) {
      SliderThumbNode node = (SliderThumbNode)modifierNode;
      node.scope = this.interactionSource;
      boolean wasReversed = node.isReversed;
      boolean checked = this.checked;
      // closeDialog runs on the node only when checked differs from the stored flag, and it runs
      // before the flag is overwritten.
      if (wasReversed != checked) {
         RouteUtils.closeDialog(node);
      }

      node.isReversed = checked;
      node.valueState = this.animationSpec;
      // Each animatable is created at most once, starting from the current measured value, and it
      // stays null while that value is still NaN.
      if (node.sizeAnimatable == null && !Float.isNaN(node.thumbWidth)) {
         node.sizeAnimatable = MessageRenderer.createAnimatable(node.thumbWidth);
      }

      if (node.offsetAnimatable == null && !Float.isNaN(node.thumbOffset)) {
         node.offsetAnimatable = MessageRenderer.createAnimatable(node.thumbOffset);
      }

   }

   @Override
   public String toString() {
      return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
   }
}
