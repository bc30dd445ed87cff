/*
 * Serializable wrapper around one object, equal to another wrapper when the wrapped objects are
 * equal under UiHelpers.safeEquals.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable {
  public final Object instance;

  public InstanceSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier that = (InstanceSupplier) obj;
      return UiHelpers.safeEquals(instance, that.instance);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A one-element array hashes to 31 plus the instance's hash, or 31 for null.
    return Arrays.hashCode(new Object[] {instance});
  }

  @Override
  public final String toString() {
    return "Suppliers.ofInstance(" + instance.toString() + ")";
  }
}
