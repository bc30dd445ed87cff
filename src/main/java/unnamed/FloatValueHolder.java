/*
 * Mutable box around a single nullable Float value.
 */
package unnamed;

public final class FloatValueHolder {
   public Float value;
}
