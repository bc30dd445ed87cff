/*
 * A Function1 that turns a setting's value into a label for its kind. Toggle and enum kinds map to
 * one of two string resource ids, and every other kind falls back to String.valueOf(value).
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.jvm.functions.Function1;

/**
 * The More section's value labels, by kind: 13 LED brightness and 14 volume (the number), 15 the
 * time format (24-hour when set), 16 the time zone read from the device and 17 its label (its id),
 * 18 the VOC mode, 19 the air-quality index, 12 the language. A label is a string resource id or the text.
 */
public final class ValueEncoder implements Function1 {
    private final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                // Anything other than Boolean.TRUE, null included, picks the 12-hour label.
                return Boolean.TRUE.equals(value) ? R.string.dsm_value_24h : R.string.dsm_value_12h;
            case 18:
                // Enum values are compared by reference; any value other than Well, null included,
                // shows the VOC label.
                return value == TvocModeSettings.Well ? R.string.dsm_tvoc_well : R.string.dsm_tvoc_voc;
            case 19:
                // Only AqhiPlus picks its own label, and every other value, null included, gets
                // the US EPA label.
                return value == AqiModeSettings.AqhiPlus ? R.string.dsm_aqi_aqhi_plus : R.string.dsm_aqi_us_epa;
            case 12:
                return value == LanguageSetting.FrenchCanada ? R.string.dsm_locale_french_canada : R.string.dsm_locale_english;
            default:
                // Kinds 13, 14, 16 and 17 end up here. A null value becomes the text "null".
                return String.valueOf(value);
        }
    }
}
