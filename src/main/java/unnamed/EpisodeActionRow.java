/*
 * Immutable row holding a label, a detail, an ActionKind and a live-advice flag, with value
 * equality over all four fields. Label and detail may be null; the hash treats a null text as 0.
 */
package unnamed;

public final class EpisodeActionRow {
    public final String label;
    public final String detail;
    public final ActionKind evidence;
    public final boolean isLiveAdvice;

    public EpisodeActionRow(String label, String detail, ActionKind evidence, boolean isLiveAdvice) {
        this.label = label;
        this.detail = detail;
        this.evidence = evidence;
        this.isLiveAdvice = isLiveAdvice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EpisodeActionRow) {
                EpisodeActionRow other = (EpisodeActionRow) o;
                // evidence is compared by reference while the two strings go through
                // UiHelpers.safeEquals, so both must agree with the hash below.
                if (UiHelpers.safeEquals(this.label, other.label)
                    && UiHelpers.safeEquals(this.detail, other.detail)
                    && this.evidence == other.evidence
                    && this.isLiveAdvice == other.isLiveAdvice) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // Expands to ((labelHash*31 + detailHash)*31 + evidenceHash)*31 + flagHash; with null
        // label and detail and isLiveAdvice true this is evidenceHash*31 + 1231. evidence is
        // dereferenced here, so it must not be null.
        return Boolean.hashCode(this.isLiveAdvice)
            + (this.evidence.hashCode()
            + (((label == null ? 0 : label.hashCode()) * 31
                + (this.detail != null ? this.detail.hashCode() : 0)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf("EpisodeActionRow(label=", this.label, ", detail=", this.detail, ", evidence=");
        sb.append(this.evidence);
        sb.append(", isLiveAdvice=");
        sb.append(this.isLiveAdvice);
        sb.append(")");
        return sb.toString();
    }
}
