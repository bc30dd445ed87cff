/*
 * Keeps the owner and kind passed to its constructor as final fields for subclasses to read.
 */
package unnamed;

/** Base of an adapter bound to an owner and the int it was made with. */
public abstract class AdapterBase {
    public final Owner owner;
    public final int kind;

    public AdapterBase(Owner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
