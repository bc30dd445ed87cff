/*
 * Gives the episode screen's label, chip and time format a second set of names. Each one forwards
 * straight to EpisodeComposables, so both sets of names draw the same thing.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

/** The episode screen's small parts under the names some of its files call them: EpisodeComposables' section label, chip and time format. */
public abstract class EpisodeComponents {
    /** Times of the day in the device's zone as it was when the class loaded. */
    public static final DateTimeFormatter timeFormat = EpisodeComposables.timeFormatter, timeFormatter = timeFormat;

    /** A section's label, upper case, in muted text. */
    public static void uppercaseLabel(String text, Composer composer, int changed) {
        // Passes composer and changed through untouched, so sectionLabel sees the caller's
        // recomposition flags.
        EpisodeComposables.sectionLabel(text, composer, changed);
    }

    /** A chip with label in color: filled when selected, tinted, else muted; emphasized chips in semi-bold. */
    public static void tintedSurface(String label, long color, boolean selected, boolean tinted, boolean emphasized, Composer composer, int changed, int defaults) {
        EpisodeComposables.tintedChip(label, color, selected, tinted, emphasized, composer, changed, defaults);
    }

    /**
     * Another name for tintedSurface, with the same arguments and the same target.
     */
    public static void chip(String label, long color, boolean selected, boolean tinted, boolean emphasized, Composer composer, int changed, int defaults) {
        EpisodeComposables.tintedChip(label, color, selected, tinted, emphasized, composer, changed, defaults);
    }
}
