package unnamed;

/**
 * Single-method transform from one value to another.
 */
public interface ValueTransform extends g72 {
    Object transform(Object obj);
}
