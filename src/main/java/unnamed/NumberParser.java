/*
 * A Java-callable entry to Kotlin's toIntOrNull, which gives null rather than throwing on bad or
 * out-of-range text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Number parsing of text, handed on to the Kotlin standard library. */
public final class NumberParser {
    private NumberParser() {}

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
