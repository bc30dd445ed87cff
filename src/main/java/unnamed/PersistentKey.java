package unnamed;

/** A key that PersistentMap takes; keys are told apart by equals and hashCode. */
public interface PersistentKey {
}
