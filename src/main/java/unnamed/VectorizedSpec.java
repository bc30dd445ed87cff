package unnamed;

/** An animation spec over a value held as a vector of floats (made by AnimationSpecBase.createAnimation). */
public interface VectorizedSpec {
}
