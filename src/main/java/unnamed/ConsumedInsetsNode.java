/*
 * Tree node that holds two insets values: source, the insets it starts from, and resolved, which
 * is what computeConsumedInsets derives from source. On attach it visits ancestors registered
 * under the ConsumedInsetsProvider key and then recomputes. Every change to resolved is followed
 * by a visit to descendants under the same key, so they can read the new value. Subclasses supply
 * computeConsumedInsets.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends AttachableNode implements KeyedTraversable {
   public IntrinsicMeasurer source;
   public IntrinsicMeasurer resolved;

   public ConsumedInsetsNode() {
      super();
      IntrinsicMeasurer initial = DividerRow.EMPTY;
      this.source = initial;
      this.resolved = initial;
   }

   @Override
   public void onAttach() {
      FloatChecks.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new TreeUpdateVisitor(this, 1));
      this.updateConsumedInsets();
   }

   @Override
   public void onDetach() {
      // On detach, resolved falls back to the unmodified source before descendants are visited, so
      // they stop seeing this node's consumption.
      this.resolved = this.source;
      FloatChecks.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new TreeUpdateVisitor(this, 0));
   }

   @Override
   public final void onReset() {
      // Reset clears only source; resolved keeps its value until the next update or detach.
      this.source = DividerRow.EMPTY;
   }

   public abstract InsetsResult computeConsumedInsets(IntrinsicMeasurer insets);

   public void updateConsumedInsets() {
      // Call this after source changes. Descendants are visited only after resolved is reassigned,
      // so they always see the fresh value.
      this.resolved = this.computeConsumedInsets(this.source);
      FloatChecks.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new TreeUpdateVisitor(this, 0));
   }

   @Override
   public final Object getTraverseKey() {
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }
}
