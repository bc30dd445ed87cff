/*
 * Wraps a LongId as an IdentifiedItem, holding it in a final field.
 */
package unnamed;

public final class DelegatingHolder implements IdentifiedItem {
   public final LongId delegate;

   public DelegatingHolder(LongId delegate) {
      this.delegate = delegate;
   }
}
