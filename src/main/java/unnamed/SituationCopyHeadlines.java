/*
 * Holds four optional headline strings. The constructor takes a presence bitmask: bit 1 for
 * allClear, 2 for stale, 4 for learning and 8 for forecastOutdated. A field whose bit is clear
 * stays null even if a string was passed for it. Equality, hashing and the text form cover all
 * four fields, with null treated as a value.
 */
package unnamed;

import com.caldevik.app.data.api.SituationCopyHeadlines$Companion;

public final class SituationCopyHeadlines {
    /**
     * Single companion instance, created when the class loads.
     */
    public static final SituationCopyHeadlines$Companion Companion = new SituationCopyHeadlines$Companion();
    public final String allClear;
    public final String stale;
    public final String learning;
    public final String forecastOutdated;

    public SituationCopyHeadlines(int i, String str, String str2, String str3, String str4) {
        // Example: mask 5 (binary 0101) keeps allClear and learning and leaves stale and
        // forecastOutdated null.
        if ((i & 1) == 0) {
            this.allClear = null;
        } else {
            this.allClear = str;
        }
        if ((i & 2) == 0) {
            this.stale = null;
        } else {
            this.stale = str2;
        }
        if ((i & 4) == 0) {
            this.learning = null;
        } else {
            this.learning = str3;
        }
        if ((i & 8) == 0) {
            this.forecastOutdated = null;
        } else {
            this.forecastOutdated = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SituationCopyHeadlines)) {
            return false;
        }
        SituationCopyHeadlines situationCopyHeadlines = (SituationCopyHeadlines) obj;
        if (!UiHelpers.safeEquals(this.allClear, situationCopyHeadlines.allClear)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.stale, situationCopyHeadlines.stale)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.learning, situationCopyHeadlines.learning)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.forecastOutdated, situationCopyHeadlines.forecastOutdated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.allClear;
        int i = 0;
        // Folds with multiplier 31, with null counting as 0. For example, all four null hash to 0,
        // and only forecastOutdated set hashes to that string's hash alone.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.stale;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.learning;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.forecastOutdated;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        String str = this.allClear;
        String str2 = this.stale;
        String str3 = this.learning;
        String str4 = this.forecastOutdated;
        // The helpers receive the labels and the four values in field order.
        return HashCombine.finish(StringBuilders.builderOf("SituationCopyHeadlines(allClear=", str, ", stale=", str2, ", learning="), str3,
                ", forecastOutdated=", str4, ")");
    }
}
