/*
 * Turns a theme setting into the string resource of its name, converting raw values through the
 * given Comparator2 first.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.jvm.functions.Function1;

/** A label of a value that [inner] reads first (kind 9: the theme's name). */
public final class ComparatorFunction implements Function1 {
    private final int kind;
    private final Comparator2 inner;

    public ComparatorFunction(int kind, Comparator2 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object invoke(Object value) {
        // Only a result identical to ThemeMode.Dark picks the dark label; anything else gets the
        // light one.
        Object theme = value instanceof ThemeMode ? value : inner.convert(value);
        return theme == ThemeMode.Dark ? R.string.dsf_value_theme_dark : R.string.dsf_value_theme_light;
    }
}
