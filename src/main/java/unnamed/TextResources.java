/*
 * Adds a renamed stringResource call and a check that throws IllegalArgumentException for invalid
 * text line limits.
 */
package unnamed;

/** String resources as some composables read them (see StringResolver). */
public abstract class TextResources extends StringResolver {
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** A text's line limits: both at least 1, and minLines no more than maxLines. */
    public static void checkLineLimits(int minLines, int maxLines) {
        // Non-positive values are checked before the order, so minLines 0 with maxLines -1 reports
        // the first message.
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
