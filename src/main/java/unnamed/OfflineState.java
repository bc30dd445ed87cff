/*
 * Value type for the offline connection status: the presented device plus the last known snapshot,
 * which may be null. equals and hashCode both use the two fields, so equal objects hash alike.
 */
package unnamed;

public final class OfflineState implements ConnectionStatus {
    public final PresentedDevice presented;
    public final DeviceSnapshot lastKnown;

    public OfflineState(PresentedDevice presented, DeviceSnapshot lastKnown) {
        this.presented = presented;
        this.lastKnown = lastKnown;
    }

    @Override
    public final PresentedDevice getPresented() {
        return this.presented;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OfflineState) {
            OfflineState offlineState = (OfflineState) obj;
            // presented is dereferenced directly and must be non-null; lastKnown may be null, and
            // two nulls count as equal.
            if (this.presented.equals(offlineState.presented) && Objects2.safeEquals(this.lastKnown, offlineState.lastKnown)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.presented.hashCode() * 31;
        DeviceSnapshot snapshot = this.lastKnown;
        // With a null snapshot the hash is presented.hashCode() * 31 + 0.
        return hash + (snapshot == null ? 0 : snapshot.hashCode());
    }

    @Override
    public final String toString() {
        return "Offline(presented=" + this.presented + ", lastKnown=" + this.lastKnown + ")";
    }
}
