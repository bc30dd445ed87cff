/*
 * One factory method: an implementation builds a vectorized animation from the given value
 * converter.
 */
package unnamed;

/** How a value animates: made into a VectorizedSpec for the value type that the converter turns into floats and back. */
public interface AnimationSpecBase {
    VectorizedSpec createAnimation(CallbackPair converter);
}
