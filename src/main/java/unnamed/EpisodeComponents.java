package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** The episode screen's small parts: a section's upper-case label, a tinted status chip, and the time format of its rows. */
public abstract class EpisodeComponents {
    /** Times of the day in the device's zone as it was when the class loaded. */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());

    /** A section's label, upper case, in muted text. */
    public static void uppercaseLabel(String text, Composer composer, int changed) {
        composer.startReplaceableGroup(1484439729);
        ContentSurface.StyledText(text.toUpperCase(Locale.ROOT), null, ConstantsSource.withAlpha(0.52F, ColorTokens.onBackground), null,
                HomeUiHelpers.packInt(10), TextWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
        composer.endGroup(false);
    }

    /** A chip with label in color: filled when selected, tinted, else muted; emphasized chips in semi-bold. */
    public static void tintedSurface(String label, long color, boolean selected, boolean tinted, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1958172365);
        long textColor = selected ? ColorTokens.onPrimary : tinted ? color : ConstantsSource.withAlpha(0.7F, color);
        ContentSurface.StyledText(label, null, textColor, null, HomeUiHelpers.packInt(11), emphasized ? TextWeights.SEMI_BOLD : null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
        composer.endGroup(false);
    }
}
