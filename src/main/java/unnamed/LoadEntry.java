package unnamed;

/** The entry a PendingLoad holds; no file calls a member of it. */
public interface LoadEntry {
}
