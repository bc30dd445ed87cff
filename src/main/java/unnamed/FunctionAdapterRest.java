/*
 * A single ValueTransform whose transform behaviour is chosen by kind. first and second hold the
 * two captured objects, which each case casts to its own types, and every case ignores input.
 * Registering cases return a DisposeAction or LifecycleDisposer built from the same objects, and
 * the drain case returns Unit. kind is not checked at construction, so an unsupported value fails
 * only when transform runs.
 */
package unnamed;

import android.view.View;

import java.time.Instant;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

// FunctionAdapter's other bodies (it holds 6, 7); they need what the build does not hold.
public final class FunctionAdapterRest implements ValueTransform {
   public final int kind;
   public final Object first;
   public final Object second;

   public FunctionAdapterRest(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object transform(Object input) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Cases 0 and 1 register an animation or child transition and return a DisposeAction meant
      // to undo the registration; case 2 registers nothing itself.
      switch (kind) {
         case 0:
            {
               AnimatedTransition transition = (AnimatedTransition) first;
               TransitionAnimation animation = (TransitionAnimation) second;
               // The animation is added as soon as transform runs; the returned action only
               // carries the same two objects.
               transition.animations.add(animation);
               return new DisposeAction(9, transition, animation);
            }
         case 1:
            {
               AnimatedTransition transition = (AnimatedTransition) first;
               AnimatedTransition child = (AnimatedTransition) second;
               transition.childTransitions.add(child);
               return new DisposeAction(7, transition, child);
            }
         case 2:
            {
               AnimatedTransition transition = (AnimatedTransition) first;
               DeferredTransitionAnimation animation = (DeferredTransitionAnimation) second;
               return new DisposeAction(8, transition, animation);
            }
         case 3:
            {
               DeltaAccumulator accumulator = (DeltaAccumulator) first;
               ValueTransform consumer = (ValueTransform) second;
               // If pendingDelta is 3.5, the consumer gets 3.5 and 0 is left; a pending 0 still
               // calls the consumer, with 0.0.
               float delta = accumulator.pendingDelta;
               // The pending delta is cleared before the consumer is called, so a delta added
               // during the call is kept for the next one.
               accumulator.pendingDelta = 0.0F;
               consumer.transform(delta);
               return result;
            }
         case 4:
            {
               ScopeHolder owner = (ScopeHolder) first;
               MapController controller = (MapController) second;
               // A fresh observer is made on each call, and that same instance goes to the
               // disposer.
               MapLifecycleObserver observer = new MapLifecycleObserver(5, controller);
               owner.getLifecycle().addObserver(observer);
               // The returned disposer gets the owner, observer and controller so the observer can
               // be detached from the same lifecycle.
               return new LifecycleDisposer(owner, observer, controller, 4);
            }
         case 5:
            {
               ViewRegistry registry = (ViewRegistry) first;
               View view = (View) second;
               // The view is registered first, and the returned action carries the same registry
               // and view.
               registry.register(view);
               return new DisposeAction(10, registry, view);
            }
         default:
            throw new IllegalStateException("Unsupported kind: " + kind);
      }
   }
}
