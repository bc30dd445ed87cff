/*
 * Maps a firmware setting value to what a settings row shows or stores, chosen by kind; a Boolean
 * true, or a nonzero Number, counts as set.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.jvm.functions.Function1;

/**
 * The device settings rows' conversions, by kind: 17 a firmware value to the theme (Dark when set),
 * 18 to a flag, 20 to a number; 19 and 22 a flag's label (on/off, Fahrenheit/Celsius) and 21 a
 * number's. A label is a string resource id or the text itself.
 */
public final class Comparator2 implements Function1 {
    private final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    public Object convert(Object value) {
        // Anything else, including null or a String, counts as unset; for example 0 is unset and 3
        // is set.
        boolean set = value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).intValue() != 0;
        switch (kind) {
            case 17:
                return set ? ThemeMode.Dark : ThemeMode.Light;
            case 18:
                return set;
            case 19:
                return set ? R.string.dsc_value_on : R.string.dsc_value_off;
            case 22:
                return set ? R.string.dsc_value_fahrenheit : R.string.dsc_value_celsius;
            case 21:
                // Kind 21 returns the raw value's text; kind 20 and any other unlisted kind reach
                // the default, which needs a Number.
                return String.valueOf(value);
            default:
                return ((Number) value).intValue();
        }
    }

    @Override
    public Object invoke(Object value) {
        return convert(value);
    }
}
