package unnamed;

public final class Store {
    public final StoreReason reason;

    public Store(StoreReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when the reasons are equal; reason must not be null.
        if (this != o) {
            if (o instanceof Store) {
                Store other = (Store) o;
                if (this.reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Store(reason=" + this.reason + ")";
    }
}
