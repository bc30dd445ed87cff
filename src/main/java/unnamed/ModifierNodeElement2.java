/*
 * Modifier element that wraps a ValueTransform: create builds a TransformNode around it, and
 * update puts it into an existing node. Two elements are equal only when they hold the very same
 * transform instance, so a newly created transform counts as a change.
 */
package unnamed;

public final class ModifierNodeElement2 extends NodeElement implements PropertiesSource {
   public final ValueTransform transform;

   public ModifierNodeElement2(ValueTransform valueTransform) {
      this.transform = valueTransform;
   }

   @Override
   public final Settings2 inspectableProperties() {
      // The defaults are set before the transform runs, so it sees them and can override them.
      Settings2 settings = new Settings2();
      settings.mergingEnabled = false;
      settings.clearingSemantics = true;
      this.transform.transform(settings);
      return settings;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModifierNodeElement2)) {
         return false;
      } else {
         ValueTransform otherTransform = ((ModifierNodeElement2)other).transform;
         return this.transform == otherTransform;
      }
   }

   @Override
   public final ModifierNode create() {
      return new TransformNode(false, true, this.transform);
   }

   @Override
   public final int hashCode() {
      return this.transform.hashCode();
   }

   /**
    * The cast throws ClassCastException for any node that is not a TransformNode.
    */
   @Override
   public final void update(ModifierNode node) {
      ((TransformNode) node).transform = this.transform;
   }
}
