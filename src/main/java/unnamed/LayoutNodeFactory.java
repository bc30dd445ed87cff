/*
 * Zero-argument lambda that, on each call, builds a LayoutNodeBuilder from the captured context,
 * callback, scope, registry and index, with the captured view as its owner, and returns that
 * builder's layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory extends kotlin.jvm.internal.Lambda implements Callable2 {
   public final Context context;
   public final ValueTransform callback;
   public final ScopeHolder scope;
   public final SaveableRegistry policy;
   public final int index;
   public final View view;

   public LayoutNodeFactory(Context $context, ValueTransform $callback, ScopeHolder $scope, SaveableRegistry $policy, int $index, View $view) {
      super(0);
      this.context = $context;
      this.callback = $callback;
      this.scope = $scope;
      this.policy = $policy;
      this.index = $index;
      this.view = $view;
   }

   @Override
   public final Object call() {
      // The captured view must implement NodeOwner; any other view fails this cast with
      // ClassCastException.
      NodeOwner owner = (NodeOwner) this.view;
      return new LayoutNodeBuilder(this.context, this.callback, this.scope, this.policy, this.index, owner).getLayoutNode();
   }
}
