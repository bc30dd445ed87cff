package unnamed;

import java.util.Objects;

/**
 * A new building's or room's draft in the commercial destination form: its name, its detail, and
 * whether it is locked while it is submitted (SwitchContinuation and QueryStateHolder read these).
 */
public final class Draft {
    public final String name;
    public final String detail;
    public final boolean locked;

    /** An empty draft. */
    public Draft() {
        this("", "", false);
    }

    public Draft(String name, String detail, boolean locked) {
        this.name = name;
        this.detail = detail;
        this.locked = locked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Draft o && name.equals(o.name) && detail.equals(o.detail) && locked == o.locked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, detail, locked);
    }

    @Override
    public String toString() {
        return "Draft(name=" + name + ", detail=" + detail + ", locked=" + locked + ")";
    }
}
