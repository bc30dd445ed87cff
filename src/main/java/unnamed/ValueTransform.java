/*
 * One-method function from object to object that also counts as a Kotlin Function.
 */
package unnamed;

public interface ValueTransform extends kotlin.Function {
    Object transform(Object obj);
}
