/*
 * Wraps an int episode id, with equality and hashing by value. toString and the static toKey both
 * build the key from the id and the "episode:" prefix through HashCombine.prefixed, so an
 * instance's text equals toKey of its value.
 */
package unnamed;

import com.caldevik.app.data.api.EpisodeId$Companion;

public final class EpisodeId {
    public final int value;

    public static final EpisodeId$Companion Companion = new EpisodeId$Companion();

    public EpisodeId(int id) {
        this.value = id;
    }

    public static String toKey(int id) {
        return HashCombine.prefixed(id, "episode:");
    }

    public boolean equals(Object obj) {
        if (obj instanceof EpisodeId) {
            if (this.value == ((EpisodeId) obj).value) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return toKey(this.value);
    }
}
