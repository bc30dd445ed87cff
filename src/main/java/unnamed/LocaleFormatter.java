/*
 * Turns a number into locale-aware text with exactly one decimal place.
 */
package unnamed;

import java.util.Locale;

/** A value's text in a locale: kind 9 a decimal with one digit (a particle count). */
public final class LocaleFormatter implements UnaryFunction {
    public final int kind;
    public final Locale locale;

    public LocaleFormatter(int kind, Locale locale) {
        this.kind = kind;
        this.locale = locale;
    }

    @Override
    public Object apply(Object value) {
        // %.1f rounds half up and uses the locale's decimal separator. Example: 12.345 gives
        // "12.3", or "12,3" in a comma locale. A value that is not a number makes String.format
        // throw.
        return String.format(locale, "%.1f", value);
    }
}
