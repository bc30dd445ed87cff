/*
 * When transform runs, sets a semantics node's content description to the row's label and returns
 * Unit. It also holds a mutable map of last known device snapshots by episode id, which lookup
 * reads.
 */
package unnamed;

import kotlin.Unit;

/** A semantics block that names its node by the room row it shows (kind 8: a room of the rooms matrix). */
public final class PendingFocus implements AuthProvider {
    public final int kind;
    public final RoomMatrixRow row;

    public PendingFocus(int kind, RoomMatrixRow row) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public Object transform(Object receiver) {
        // Throws ClassCastException for any receiver that is not a SemanticsReceiver.
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, row.label);
        return Unit.INSTANCE;
    }

    /** The last known snapshots by episode id, which an episode shown offline falls back to. */
    public final java.util.HashMap<EpisodeId, DeviceSnapshot> snapshots = new java.util.HashMap<>();

    /** The last known snapshot of the episode, or null. */
    public DeviceSnapshot lookup(EpisodeId id) {
        // Null means either that there is no entry or that the entry maps to null.
        return snapshots.get(id);
    }
}
