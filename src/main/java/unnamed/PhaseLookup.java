/*
 * Scans EpisodePhase.values() in declaration order and returns the first phase whose key equals
 * the input after trimming and lower-casing.
 */
package unnamed;

import java.util.Locale;

/** Finds an episode phase by its wire key, trimmed and in any case; null for none. */
public final class PhaseLookup {
    private PhaseLookup() {
    }

    public static EpisodePhase lookup(String raw) {
        if (raw == null) {
            return null;
        }
        // Locale.ROOT keeps the result independent of the device locale, so " Active " always
        // becomes "active". A phase whose key holds capitals can never match.
        String key = raw.trim().toLowerCase(Locale.ROOT);
        for (EpisodePhase phase : EpisodePhase.values()) {
            if (phase.key.equals(key)) {
                return phase;
            }
        }
        return null;
    }
}
