/*
 * Pairs an Urgency with a SituationCard as an immutable value with field-based equality.
 */
package unnamed;

public final class RoomSituationBadge {
    public final SituationCard situation;
    public final Urgency kind;

    public RoomSituationBadge(Urgency kind, SituationCard situation) {
        this.situation = situation;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomSituationBadge)) return false;
        RoomSituationBadge o = (RoomSituationBadge) other;
        // kind is compared by reference, so two badges are equal only when they share the same
        // Urgency instance and have equal situations.
        if (this.kind != o.kind) return false;
        return UiHelpers.safeEquals(this.situation, o.situation);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * kind.hashCode() + situation.hashCode().
        return this.situation.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomSituationBadge(kind=");
        sb.append(this.kind);
        sb.append(", situation=");
        sb.append(this.situation);
        sb.append(")");
        return sb.toString();
    }
}
