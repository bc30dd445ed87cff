/*
 * Holds a draft's name, detail, locked and failed state as an immutable value. A change is made
 * through copy or copy$default, which build a new Draft in which each set mask bit keeps the old
 * field and each clear bit takes the argument. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A new building's or room's draft in the commercial destination form: its name, its detail,
 * whether it is locked while it is submitted, and whether its submission failed (SwitchContinuation
 * and QueryStateHolder read and copy these).
 */
public final class Draft {
    /**
     * All four fields are final, so a reader can hold a Draft and never see it change; an update
     * must replace the reference.
     */
    public final String name;
    public final String detail;
    public final boolean locked;
    public final boolean failed;

    /** An empty draft. */
    public Draft() {
        this("", "", false, false);
    }

    public Draft(String name, String detail, boolean locked, boolean failed) {
        this.name = name;
        this.detail = detail;
        this.locked = locked;
        this.failed = failed;
    }

    /** Each set bit of mask keeps the draft's value for the argument: 1 name, 2 detail, 4 locked, 8 failed. */
    public static Draft copy$default(Draft draft, String name, String detail, boolean locked, boolean failed, int mask) {
        // For example, mask 13 (bits 1, 4 and 8) keeps name, locked and failed and takes only the
        // new detail, while mask 0 takes every argument.
        return new Draft((mask & 1) != 0 ? draft.name : name, (mask & 2) != 0 ? draft.detail : detail,
                (mask & 4) != 0 ? draft.locked : locked, (mask & 8) != 0 ? draft.failed : failed);
    }

    /** copy$default, as the room and building creation name it. */
    public static Draft copy(Draft draft, String name, String detail, boolean locked, boolean failed, int mask) {
        return copy$default(draft, name, detail, locked, failed, mask);
    }

    /** Whether the draft names what it is for (its detail is optional). */
    public boolean isComplete() {
        return !StringUtils.isBlank(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Draft o && name.equals(o.name) && detail.equals(o.detail) && locked == o.locked && failed == o.failed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, detail, locked, failed);
    }

    @Override
    public String toString() {
        return "Draft(name=" + name + ", detail=" + detail + ", locked=" + locked + ", failed=" + failed + ")";
    }
}
