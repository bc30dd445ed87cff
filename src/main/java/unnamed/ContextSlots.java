/*
 * Parallel arrays of thread-context elements and their values for one coroutine context, with
 * lengths fixed at construction and count starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ContextSlots {
   public final CoroutineContext owner;
   public int count;
   public final Object[] values;
   public final ThreadContextElement[] keys;

   public ContextSlots(int capacity, CoroutineContext owner) {
      this.owner = owner;
      this.values = new Object[capacity];
      this.keys = new ThreadContextElement[capacity];
   }
}
