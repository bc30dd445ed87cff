/*
 * Abstract base that supplies values, takes listeners and leaves release() to each subclass.
 */
package unnamed;

public abstract class AbstractDataSource implements ValueSupplier, Releasable, Listenable {
    public abstract void release();
}
