/*
 * Exposes one job's parent, the link that lets code walk a job tree upward.
 */
package unnamed;

/** A job in a job tree; its parent is the job that it was started under (null at a root). */
public interface DeferredJob {
    DeferredJob getParent();
}
