/*
 * Value wrapper for a Locale whose equals, hashCode and toString all go through the language tag,
 * so two Locale objects that produce the same tag act as the same key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof LocaleHolder)) {
            if (this == other) {
                return true;
            }
            return UiHelpers.safeEquals(this.locale.toLanguageTag(), ((LocaleHolder) other).locale.toLanguageTag());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same tag that equals compares, so equal holders always share a hash.
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
