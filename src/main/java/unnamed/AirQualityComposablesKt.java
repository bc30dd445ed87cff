/*
 * Shows the air card's value as a small bold pill and turns its data age into short text by
 * passing it straight to AgeLabels.ageText. Both take the Composer, so they run only inside
 * composition.
 */
package unnamed;

/**
 * The air-quality composables' functions: the air card's value (ValueText) and the age of its data (formatAirAge);
 * {@link BaseSetupStep} builds on this class.
 */
public abstract class AirQualityComposablesKt {
    /** The air card's value: in color, bold, on a pill of accent at a low alpha. */
    public static void ValueText(String value, long accent, long color, Composer composer, int changed) {
        // The background is applied before the padding, so the 8 by 2 padding sits inside the
        // tinted, rounded area.
        Modifier pill = PaddingModifier.paddingSymmetric(Backgrounds.background(Modifier.INSTANCE, ColorUtil.withAlpha(0.12F, accent),
                DimensionFactory.rounded(999.0F)), 8.0F, 2.0F);
        ContentSurface.StyledText(value, pill, color, null, HomeUiHelpers.sp(12), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262058);
    }

    /** The age of the air card's data as short text (see AgeLabels.ageText). */
    public static String formatAirAge(ParticleAge age, Composer composer) {
        return AgeLabels.ageText(age, composer);
    }
}
