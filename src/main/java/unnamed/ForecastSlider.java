/*
 * Static-only renderer, since the private constructor blocks instances, that shows value as text
 * and turns typed edits into clamped numbers.
 */
package unnamed;

/**
 * A slider of a value within range (in steps between its ends): a field showing the value, whose typed number goes to
 * onValueChange while enabled (bit 8 of defaults leaves it enabled). The renderer stand-in draws no track.
 */
public final class ForecastSlider {
    private ForecastSlider() {
    }

    public static void render(float value, ValueTransform onValueChange, Modifier modifier, boolean enabled, FloatRange range, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        // Each edit is parsed: text such as "abc" reaches no callback, while "12.5" on a 0..10
        // range is clamped and sends 10.0.
        ValueTransform typed = text -> {
            Float number = kotlin.text.StringsKt.toFloatOrNull((String) text);
            return number == null ? kotlin.Unit.INSTANCE : onValueChange.transform(Math.max(range.start, Math.min(range.endInclusive, number)));
        };
        // The field starts from String.valueOf(value), so 2.0F shows as "2.0".
        BasicText2.render(String.valueOf(value), typed, modifier, (defaults & 8) != 0 || enabled, null, null, null, true, 1, 1, null, null, null, null, null,
                composer, 0, 0, 4);
    }
}
