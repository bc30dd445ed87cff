/*
 * Passes the age and composer unchanged to ComposeUiHelpers.ageText and returns its text.
 */
package unnamed;

/** An age as short text: its amount and unit, e.g. "5 min ago" (ComposeUiHelpers.ageText). */
public final class AgeLabels {
    private AgeLabels() {
    }

    public static String ageText(ParticleAge age, Composer composer) {
        return ComposeUiHelpers.ageText(age, composer);
    }
}
