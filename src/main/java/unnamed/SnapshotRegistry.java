package unnamed;

/** The registry of state snapshots. */
public final class SnapshotRegistry {
}
