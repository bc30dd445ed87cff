package unnamed;

/** An item known by an identifier of its own. */
public interface IdentifiedItem {
}
