package unnamed;

/** A value that PersistentMap holds for a PersistentKey. */
public interface PersistentValue {
}
