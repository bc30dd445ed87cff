/*
 * MessageSource that can also produce one value on demand through get.
 */
package unnamed;

public interface SupplierLike extends MessageSource {
  Object get();
}
