package unnamed;

/** The semantics block that a SelectionNodeElement binds to its node; blocks are told apart by identity. */
public interface SelectionOwner {
}
