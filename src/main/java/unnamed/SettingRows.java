/*
 * Composable helpers that draw a setting as a row, followed by a reset card after a failed save.
 * Each variant takes its note from the status and draws its row through SettingsComponents. Number
 * variants also add a one-line text field, and its input reaches onChange only when it parses as a
 * whole number. The composer is passed through every call, and the reset card sits in a
 * replaceable group keyed by whether it shows.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.ranges.IntRange;

/**
 * The rows of a device's quiet-hours settings (QuietSettingIcons): the setting's icon and title, its
 * status (unavailable, unsupported, saving, save failed) or else its copy, and its value to change;
 * a change goes to onChange (the setting's writer). After a failed save a Reset row calls onReset,
 * which drops the failed write.
 */
public final class SettingRows {
    private SettingRows() {
    }

    /** An information row (FloatChecks.ActionRow): icon, title, copy, its value and accent; a null modifier is none. */
    public static void row(ImageVectorRef icon, String title, String copy, String value, long accent, Modifier modifier, Composer composer, int changed, int defaults) {
        // A null modifier becomes Modifier.INSTANCE.
        FloatChecks.ActionRow(icon, title, copy, value, accent, modifier == null ? Modifier.INSTANCE : modifier, composer, changed, defaults);
    }

    /** A switch row: a tap writes the other value. */
    public static void renderBoolSetting(ImageVectorRef icon, String title, String copy, Boolean value, StatusMessage status,
            ValueTransform onChange, Callable2 onReset, Composer composer, int changed) {
        // Boolean.TRUE.equals shows a null value as off. The toggle's callback goes straight to
        // onChange.
        SettingsComponents.ToggleRow(icon, title, note(copy, status, composer), Boolean.TRUE.equals(value), onChange::transform, composer, 0);
        resetRow(status, onReset, composer);
    }

    /** A number row: a typed whole number is written. */
    public static void renderIntSetting(ImageVectorRef icon, String title, String copy, Integer value, StatusMessage status,
            ValueTransform onChange, Callable2 onReset, Composer composer, int changed) {
        // No range is given, so the trailing slot shows the value itself.
        numberRow(icon, title, copy, value, null, status, onChange, onReset, composer);
    }

    /** A number row whose range shows beside it; the writer keeps a typed number within it. */
    public static void renderRangeSetting(ImageVectorRef icon, String title, String copy, Integer value, IntRange range, StatusMessage status,
            ValueTransform onChange, Callable2 onReset, Composer composer, int changed) {
        // For example, a range 0..59 shows as "0–59" in the trailing slot instead of the value.
        numberRow(icon, title, copy, value, range.getFirst() + "–" + range.getLast(), status, onChange, onReset, composer);
    }

    private static void numberRow(ImageVectorRef icon, String title, String copy, Integer value, String trailing, StatusMessage status,
            ValueTransform onChange, Callable2 onReset, Composer composer) {
        // A null value shows the unavailable string.
        String shown = value != null ? value.toString() : StringResolver.stringResource(R.string.dsf_value_unavailable, composer);
        SettingsComponents.SimpleRow(icon, title, note(copy, status, composer), trailing != null ? trailing : shown, composer, 0);
        // The field starts from the value, or empty when there is none. Each edit is trimmed and
        // parsed, so " 42 " writes 42, while "4a" or an empty field writes nothing.
        BasicText2.render(value != null ? value.toString() : "", typed -> {
            Integer number = StringParser.toIntOrNull(((String) typed).trim());
            if (number != null) {
                onChange.transform(number);
            }
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 4);
        resetRow(status, onReset, composer);
    }

    /** The status of the setting's last write or of the link, else the copy. */
    private static String note(String copy, StatusMessage status, Composer composer) {
        // MessageResource and MessageArgs show their message resource and ProgressStatus shows the
        // saving string. Any other status, null included, leaves the copy.
        return status instanceof MessageResource ? StringResolver.stringResource(((MessageResource) status).messageRes, composer)
                : status instanceof MessageArgs ? StringResolver.stringResource(((MessageArgs) status).messageRes, composer)
                : status instanceof ProgressStatus ? StringResolver.stringResource(R.string.dsc_saving, composer) : copy;
    }

    private static void resetRow(StatusMessage status, Callable2 onReset, Composer composer) {
        // The group key differs with and without the card, so the composer treats the two layouts
        // as separate groups when the status changes.
        composer.startReplaceableGroup(status instanceof MessageArgs ? 1 : 0);
        if (status instanceof MessageArgs) {
            // Only a MessageArgs status adds the reset card, and a tap on it calls onReset.
            SettingsComponents.SettingsCard(AppIcons.smallIcon(), StringResolver.stringResource(R.string.dsf_setting_reset, composer), "", "", onReset, composer, 0);
        }
        composer.endGroup(false);
    }
}
