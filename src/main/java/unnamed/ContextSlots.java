package unnamed;

/**
 * Parallel arrays of keys and values with a fixed capacity; count tracks how many are filled.
 */
public final class ContextSlots {
   public final CoroutineFailure owner;
   public int count;
   public final Object[] values;
   public final ContextElement[] keys;

   public ContextSlots(int capacity, CoroutineFailure owner) {
      this.owner = owner;
      this.values = new Object[capacity];
      this.keys = new ContextElement[capacity];
   }
}
