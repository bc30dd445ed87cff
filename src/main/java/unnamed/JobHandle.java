/*
 * One-method handle; cancel returns nothing, so success is not reported to the caller.
 */
package unnamed;

/** A started piece of work that can be cancelled. */
public interface JobHandle {
    void cancel();
}
