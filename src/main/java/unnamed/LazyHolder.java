/*
 * A read-only accessor; callers reach the value only through getValue.
 */
package unnamed;

/** A value created on its first read. */
public interface LazyHolder {
    Object getValue();
}
