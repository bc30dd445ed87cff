/*
 * Holds an episode's progress: an optional label, an optional fraction and an observed flag. The
 * constructor takes a presence mask, so any field left out falls back to its default. Equality,
 * hashing and text cover all three fields.
 */
package unnamed;

import com.caldevik.app.data.api.EpisodeProgress$Companion;

public final class EpisodeProgress {
    public static final EpisodeProgress$Companion Companion = new EpisodeProgress$Companion();
    public final String label;
    public final Double fraction;
    public final boolean observed;

    /**
     * Bit 1 of i gates label, bit 2 gates fraction and bit 4 gates observed. A clear bit yields
     * null, null or true respectively. For example, i = 1 keeps str, sets fraction to null and
     * sets observed to true.
     */
    public EpisodeProgress(int i, String str, Double d, boolean z) {
        if ((i & 1) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((i & 2) == 0) {
            this.fraction = null;
        } else {
            this.fraction = d;
        }
        if ((i & 4) == 0) {
            this.observed = true;
        } else {
            this.observed = z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeProgress)) {
            return false;
        }
        EpisodeProgress episodeProgress = (EpisodeProgress) obj;
        return UiHelpers.safeEquals(this.label, episodeProgress.label)
                && UiHelpers.safeEquals(this.fraction, episodeProgress.fraction)
                && this.observed == episodeProgress.observed;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // The hash is (labelHash * 31 + fractionHash) * 31 + observedHash, with a null field
        // counting as 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.fraction;
        return Boolean.hashCode(this.observed)
                + ((iHashCode + (d != null ? d.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeProgress(label=");
        sb.append(this.label);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(", observed=");
        return HashCombine.finish(sb, this.observed, ")");
    }
}
