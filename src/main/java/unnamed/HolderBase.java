package unnamed;

/**
 * The base of the holders that own a record store of their own (DataHolder).
 */
public abstract class HolderBase {
}
