/*
 * Formats ints in the default locale with no grouping separators. The result is zero-padded to two
 * digits unless flag bit 0 asks for one. One NumberFormat is cached for each digit setting and
 * locale tag.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class LocalizedIntegerFormat {
    /**
     * Keys are freshly built strings, so with weak keys a cached format can be cleared whenever no
     * other reference to its key exists. The next call then builds the format again.
     */
    public static final WeakHashMap formatCache = new WeakHashMap();

    public static String format(int value, int flags) {
        return formatInteger(value, flags);
    }

    public static String formatInteger(int value, int flags) {
        // Bit 0 of flags selects one minimum digit instead of two.
        int minDigits = (flags & 1) == 0 ? 2 : 1;
        Locale locale = Locale.getDefault();
        // For example, flags 0 under a French default locale give the key "2.40.false.fr-FR", and
        // the value 7 is then formatted as "07".
        String key = minDigits + ".40.false." + locale.toLanguageTag();
        NumberFormat format = (NumberFormat) formatCache.get(key);
        if (format == null) {
            format = NumberFormat.getIntegerInstance(locale);
            format.setGroupingUsed(false);
            format.setMinimumIntegerDigits(minDigits);
            format.setMaximumIntegerDigits(40);
            formatCache.put(key, format);
        }
        return format.format(Integer.valueOf(value));
    }
}
