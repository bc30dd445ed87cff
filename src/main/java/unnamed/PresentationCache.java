package unnamed;

final class PresentationCache extends ModifierNodeElement {
   public final IntrinsicMeasurer key;

   public PresentationCache(IntrinsicMeasurer key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PresentationCache)) {
         return false;
      } else {
         return Objects2.safeEquals(((PresentationCache)other).key, this.key);
      }
   }

   @Override
   public final BaseController createNode() {
      return new InsetPaddingNode(this.key);
   }

   @Override
   public final void updateNode(BaseController node) {
      InsetPaddingNode paddingNode = (InsetPaddingNode)node;
      IntrinsicMeasurer current = paddingNode.constraints;
      IntrinsicMeasurer updated = this.key;
      // Only a different key triggers updateConsumedInsets, so re-applying an equal element does
      // no work.
      if (!Objects2.safeEquals(updated, current)) {
         paddingNode.constraints = updated;
         paddingNode.updateConsumedInsets();
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
