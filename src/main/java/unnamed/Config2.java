/*
 * Holds the shared default settings, plus static helpers that turn a reading's timestamp into an
 * age in its largest whole unit and a pollen index into a level.
 */
package unnamed;

/** The settings a repository starts with; DEFAULT is the app's. ageOf tells how old a reading is. */
public final class Config2 {
    public static final Config2 DEFAULT = new Config2();

    /** How long before now at was, in its largest whole unit (a time after now counts as 0 seconds), e.g. 90 s is 1 minute. */
    public static ParticleAge ageOf(java.time.Instant at, java.time.Instant now) {
        // Clamping at zero makes a future timestamp read as 0 seconds instead of a negative age.
        long seconds = Math.max(0L, java.time.Duration.between(at, now).getSeconds());
        if (seconds < 60L) {
            return new ParticleAge(AgeUnit.Seconds, seconds);
        } else if (seconds < 3600L) {
            return new ParticleAge(AgeUnit.Minutes, seconds / 60L);
        } else if (seconds < 86400L) {
            return new ParticleAge(AgeUnit.Hours, seconds / 3600L);
        }
        // Ages of 86400 s and more count in whole days, so 200000 s gives 2 days.
        return new ParticleAge(AgeUnit.Days, seconds / 86400L);
    }

    /** Writes a store's value (its StoredPreferences) to the store's file. */
    public static void writeTo(Object binary, java.io.OutputStream output) {
        ((StoredPreferences) binary).writeTo(output);
    }

    /** The level of a pollen type's index: no data without one, else measured (OutdoorPollenReading's rule, the season unknown). */
    public static PollenLevel toLevel(Integer index) {
        // Builds a reading with a null season and returns its status.
        return new OutdoorPollenReading(index, null).getStatus();
    }
}
