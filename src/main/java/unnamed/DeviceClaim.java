/*
 * Stateless singleton Event: every DeviceClaim equals every other one, all share one fixed hash
 * and each prints as DeviceClaim.
 */
package unnamed;

public final class DeviceClaim extends Event {
    public static final DeviceClaim INSTANCE = new DeviceClaim();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DeviceClaim instance counts as equal, not only INSTANCE.
        return !(obj instanceof DeviceClaim) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -496780381;
    }

    @Override
    public final String toString() {
        return "DeviceClaim";
    }
}
