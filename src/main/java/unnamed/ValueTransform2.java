/*
 * Interface with two transforms: one applied to a value alone, one applied through a
 * ValueProcessor.
 */
package unnamed;

public interface ValueTransform2 {
    Object transform(Object value);

    Object process(ValueProcessor processor, Object value);
}
