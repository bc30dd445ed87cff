/*
 * Abstract base that implements Releasable and adds no members of its own.
 */
package unnamed;

public abstract class BaseReleasableImpl implements Releasable {
}
