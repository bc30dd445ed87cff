/*
 * Single-method callback that maps one float to another float.
 */
package unnamed;

public interface FloatUnaryFunction {
  float apply(float value);
}
