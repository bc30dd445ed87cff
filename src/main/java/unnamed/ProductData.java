package unnamed;

/**
 * Equality and hashing depend only on productId, which must not be null or both methods throw.
 */
public final class ProductData {
   public final Integer productId;

   /** Whether the product is active; polling its connection stops once it is not. */
   public boolean active = true;

   public ProductData(Integer productId) {
      this.productId = productId;
   }

   /** The product's current state (whether it is active). */
   public final ProductData state() {
      return this;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof ProductData) {
         ProductData other = (ProductData) o;
         return this.productId.equals(other.productId);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The XOR with 1000003 changes only the hash value; equal ids still give equal hashes.
      return this.productId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ProductData{productId=" + this.productId + "}";
   }
}
