/*
 * Constant colors for the screens, most of them extra names for a few base values. Every literal
 * is an ARGB value shifted left by 32, the same layout that ColorUtil.fromArgb builds. The other
 * fields alias a scheme role declared higher up, or a value from FixedColors or AppColors. Static
 * finals initialise from top to bottom, and Java rejects a simple-name reference to a field
 * declared further down, so each alias must stay below its target. accentTrack is computed when
 * the class initialises: withAlpha(0.4F, Mint) rounds 0.4 × 255 = 102 into the alpha byte and
 * keeps Mint's red, green and blue.
 */
package unnamed;

/** Colors of the app's screens, packed as composables take them (ARGB in the upper half). */
public abstract class ColorTokens {
    /**
     * The shift puts the alpha byte in bits 56–63 and leaves the low half zero, so 0xFFFFFFFFL <<
     * 32 is the same long as ColorUtil.WHITE and == matches across both classes. The L suffix is
     * required: without it the literal is an int, and an int shifted by 32 does not move at all,
     * because Java uses only the low 5 bits of the shift distance.
     */
    public static final long Neutral = 0xFF8A8F98L << 32;
    /** The accent that cards and banners are tinted with. */
    public static final long highlight = 0xFF2E7DD7L << 32;
    /** The app theme's scheme colors. */
    public static final long primary = 0xFF2E7DD7L << 32, onPrimary = 0xFFFFFFFFL << 32, secondary = 0xFF5B6B7FL << 32, tertiary = 0xFF2F8F6BL << 32,
            background = 0xFFF6F8FBL << 32, onBackground = 0xFF1A1C1FL << 32, surface = 0xFFFFFFFFL << 32, surfaceVariant = 0xFFE1E6EDL << 32,
            onSurfaceVariant = 0xFF44474EL << 32, error = 0xFFBA1A1AL << 32, outlineVariant = 0xFFC4C6CFL << 32;
    /** The scheme's other roles: containers and their content, inverse, outline and surface tones. */
    public static final long primaryContainer = FixedColors.primaryFixed, onPrimaryContainer = FixedColors.onPrimaryFixed,
            inversePrimary = FixedColors.primaryFixedDim, onSecondary = onPrimary, secondaryContainer = FixedColors.secondaryFixed,
            onSecondaryContainer = FixedColors.onSecondaryFixed, onTertiary = onPrimary, tertiaryContainer = FixedColors.tertiaryFixed,
            onTertiaryContainer = FixedColors.onTertiaryFixed, onSurface = onBackground, inverseSurface = 0xFF2F3033L << 32,
            inverseOnSurface = 0xFFF1F0F4L << 32, onError = onPrimary, errorContainer = 0xFFFFDAD6L << 32, onErrorContainer = 0xFF410002L << 32,
            outline = 0xFF74777FL << 32, scrim = 0xFF000000L << 32, surfaceBright = surface, surfaceDim = 0xFFD9DADFL << 32,
            surfaceContainerLowest = surface, surfaceContainerLow = 0xFFF3F4F8L << 32, surfaceContainer = 0xFFEDEEF3L << 32,
            surfaceContainerHigh = 0xFFE7E8EEL << 32, surfaceContainerHighest = 0xFFE2E3E9L << 32;
    /** The fixed accents, the same in light and dark. */
    public static final long primaryFixed = FixedColors.primaryFixed, primaryFixedDim = FixedColors.primaryFixedDim,
            onPrimaryFixed = FixedColors.onPrimaryFixed, onPrimaryFixedVariant = FixedColors.onPrimaryFixedVariant,
            secondaryFixed = FixedColors.secondaryFixed, secondaryFixedDim = FixedColors.secondaryFixedDim,
            onSecondaryFixed = FixedColors.onSecondaryFixed, onSecondaryFixedVariant = FixedColors.onSecondaryFixedVariant,
            tertiaryFixed = FixedColors.tertiaryFixed, tertiaryFixedDim = FixedColors.tertiaryFixedDim,
            onTertiaryFixed = FixedColors.onTertiaryFixed, onTertiaryFixedVariant = FixedColors.onTertiaryFixedVariant;
    /** Texts under the short names some screens read: titles, secondary copy, notes, links. */
    public static final long d = onSurface, e = onSurfaceVariant, f = outline, o = primary, primaryText = onSurface, secondaryText = onSurfaceVariant;
    /**
     * The aliases chain: TEXT_PRIMARY and textPrimary equal primaryText, which equals onSurface,
     * which equals onBackground, so changing onBackground recolours all of them. SURFACE follows
     * surface.
     */
    public static final long TEXT_PRIMARY = primaryText, textPrimary = primaryText, SURFACE = surface;
    /** The settings screens' cards, accent (the palette's mint and its gradient), strong text and switch colors. */
    public static final long accent = AppColors.Mint, cardBackground = AppColors.GlassFill, cardBorder = AppColors.GlassBorder,
            strongText = AppColors.TextPrimary, accentTrack = ColorUtil.withAlpha(0.4F, AppColors.Mint), thumbOff = AppColors.TextTertiary,
            trackOff = AppColors.GlassFillStrong;
    /**
     * Holds the same ColorRef object as AppColors.AccentGradient, not a copy, so both names share
     * one gradient and its lists.
     */
    public static final ColorRef accentBrush = AppColors.AccentGradient;
    /** The rooms screen's muted ink, and its live pill's gradient (light to deeper green). */
    public static final long Muted = onSurfaceVariant, LiveStart = 0xFFB8F2C9L << 32, LiveEnd = 0xFF7FDCA0L << 32;
    /** The episode screen's tones: resolved (green), progress (blue), inferred (violet), unresolved (amber) and text on the surface. */
    public static final long RESOLVED = 0xFF2F8F6BL << 32, PROGRESS = primary, INFERRED = 0xFF7A5BC7L << 32, UNRESOLVED = 0xFFC77A1AL << 32,
            ON_SURFACE = onSurface;
    /**
     * Taken from AppColors.TextPrimary rather than this scheme's onSurface, so it follows that
     * palette and not TITLE or primaryText.
     */
    public static final long CONTENT = AppColors.TextPrimary;
    /** The episode screen's page, cards, accents and notices. */
    public static final long SCREEN_BACKGROUND = background, ON_BACKGROUND = onBackground, KICKER_TEXT = onSurfaceVariant, ACCENT = primary,
            SECONDARY_ACCENT = secondary, CARD_BACKGROUND = surface, CARD_BORDER = outlineVariant, PANEL_BORDER = outlineVariant,
            NOTICE_NEUTRAL = outline, WARNING = UNRESOLVED;
    /** The episode's phase and fact chips: neutral, the three accents, and muted. */
    public static final long NEUTRAL = onSurfaceVariant, PRIMARY = primary, SECONDARY = secondary, TERTIARY = tertiary, MUTED = outline;
    /** The notification settings' secondary and disabled texts and links. */
    public static final long textSecondary = secondaryText, textDisabled = AppColors.TextTertiary, link = primary;
    /** The forecast panel's strong, subtle and emphasised texts, and its toggle (a link). */
    public static final long Strong = primaryText, Subtle = outline, Emphasis = primary;
    /** The air reference card's source line (as textDisabled). */
    public static final long tertiaryText = textDisabled;
    /** The value card's border (ValueCards). */
    public static final long i = outlineVariant;
    /** The notification settings' note of settings the server did not keep. */
    public static final long warning = WARNING;
    /** The removed devices' colours: ready to add again (p), protected (s), failed (u). */
    public static final long p = tertiary, s = WARNING, u = error;

    /** A chart's comparison series, its badges' text and its selection line. */
    public static final long axis = Neutral, label = primaryText, selectionColor = primaryText;

    /**
     * The Air screen's cards: the eyebrow, title and body texts, the AQI bands (good, moderate, unhealthy for sensitive groups,
     * unhealthy, very unhealthy, hazardous), pollen, and the neutral and muted accents of rows without a band.
     */
    public static final long EYEBROW = onSurfaceVariant, TITLE = onSurface, BODY = onSurfaceVariant, aqiGood = 0xFF3FA66BL << 32,
            aqiModerate = 0xFFE0A526L << 32, aqiSensitive = 0xFFE07B26L << 32, aqiUnhealthy = 0xFFC62828L << 32,
            aqiVeryUnhealthy = 0xFF7B1FA2L << 32, aqiHazardous = 0xFF5D1A1AL << 32, pollenAccent = 0xFF9E9D24L << 32,
            neutralAccent = Neutral, mutedAccent = outline;

    /** The device rows' text, icons and chips. */
    public static final long textColor = primaryText, iconTint = secondaryText, secondaryColor = secondary;

    /** The sign-out card's accent (its session row) and its button's. */
    public static final long SIGN_OUT = error, ACTION = primary;

    /** A device setting's row value and status, as the More section calls BorderBrush.bindPreference. */
    public static DeviceControlValue syncedValue(boolean online, PreferenceValue reading, SubscriptionWorker worker, Object lastKnown,
            kotlin.jvm.functions.Function1 decode, kotlin.jvm.functions.Function1 describe) {
        // Passes all six arguments on unchanged, so this call and BorderBrush.bindPreference give
        // the same DeviceControlValue for the same inputs. decode and describe are handed over
        // exactly as the caller gave them.
        return BorderBrush.bindPreference(online, reading, worker, lastKnown, decode, describe);
    }

    /** A setting shown as the device reports it (no last known value, its text as it is). */
    public static DeviceControlValue syncedRawValue(boolean online, PreferenceValue reading, SubscriptionWorker worker) {
        // Works like syncedValue with lastKnown set to null and String.valueOf used as both decode
        // and describe. The casts select String.valueOf(Object), so any object passed to them
        // becomes its toString text: 42 gives "42", and null gives the text "null" instead of
        // throwing.
        return BorderBrush.bindPreference(online, reading, worker, null, (kotlin.jvm.functions.Function1<Object, Object>) String::valueOf, (kotlin.jvm.functions.Function1<Object, Object>) String::valueOf);
    }
}
