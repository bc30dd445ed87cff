/*
 * Searches a character sequence, starting at a given index, for the earliest position where any
 * string from a list begins. It returns that position paired with the matched string's length, or
 * null when nothing matches. The only constructor fixes the mode at 3, so invoke always takes the
 * default branch. A one-string list goes straight to an index search. Longer lists test each
 * position in turn against every string in list order, with a separate path when the text is a
 * String.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

/**
 * Shared two-argument function whose behaviour is chosen by mode; modes 0 to 2 render a section,
 * any other mode runs a multi-string search.
 * Here is the search (mode 3); the sections (modes 0 to 2) are in StringSearchFunctionRest.
 */
public final class StringSearchFunction implements Function2 {
    public final int mode;
    public final List items;

    public StringSearchFunction(List list) {
        this.mode = 3;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (mode) {
            default:
                // Finds the first of the strings that occurs at or after the start index and returns (index, length)
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                charSequence.getClass();
                ErrorCodeEntry errorCodeEntry = null;
                // With exactly one string, the search is a plain index lookup, and a negative
                // result means no match.
                if (list.size() == 1) {
                    String str = (String) ListUtil.single(list);
                    int index = StringUtils.indexOf(charSequence, str, intValue, false, 4);
                    if (index >= 0) {
                        errorCodeEntry = new ErrorCodeEntry(Integer.valueOf(index), str);
                    }
                } else {
                    // A negative start is treated as 0. The range runs up to and including the
                    // text length, so the last probe sits at the very end of the text.
                    int position = intValue >= 0 ? intValue : 0;
                    IntRange intRange = new IntRange(position, charSequence.length());
                    boolean isString = charSequence instanceof String;
                    int step = intRange.getStep();
                    int last = intRange.getLast();
                    if (isString) {
                        // This condition is true exactly when the range is empty, which here means
                        // the start lies beyond the text length, so nothing is searched.
                        if ((step <= 0 || position > last) && (step >= 0 || last > position)) {
                            errorCodeEntry = null;
                        } else {
                            while (true) {
                                // At each position the strings are tried in list order, and the
                                // first match wins even if a later string would be longer. For
                                // text "abcd", list ["bc", "b"] and start 0, position 0 fails,
                                // then at position 1 "bc" matches, giving (1, 2).
                                Iterator it = list.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        String str2 = (String) next;
                                        // regionMatches returns false when the string would run
                                        // past the end of the text, so a string longer than the
                                        // remaining text simply fails at that position.
                                        if (str2.regionMatches(0, (String) charSequence, position, str2.length())) {
                                            obj = next;
                                            break;
                                        }
                                    } else {
                                        obj = null;
                                        break;
                                    }
                                }
                                String str3 = (String) obj;
                                if (str3 != null) {
                                    errorCodeEntry = new ErrorCodeEntry(Integer.valueOf(position), str3);
                                    break;
                                }
                                // The search moves one step at a time until the last position is
                                // checked, and then gives up with null.
                                if (position != last) {
                                    position += step;
                                } else {
                                    errorCodeEntry = null;
                                    break;
                                }
                            }
                        }
                    } else if ((step <= 0 || position > last) && (step >= 0 || last > position)) {
                        errorCodeEntry = null;
                    } else {
                        while (true) {
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    String str4 = (String) next2;
                                    if (StringUtils.regionMatchesImpl(str4, 0, charSequence, position, str4.length(), false)) {
                                        obj = next2;
                                        break;
                                    }
                                } else {
                                    obj = null;
                                    break;
                                }
                            }
                            String str5 = (String) obj;
                            if (str5 != null) {
                                errorCodeEntry = new ErrorCodeEntry(Integer.valueOf(position), str5);
                                break;
                            }
                            if (position != last) {
                                position += step;
                            } else {
                                errorCodeEntry = null;
                                break;
                            }
                        }
                    }
                }
                // The intermediate pair holds the matched string itself, and here the string is
                // replaced by its length, so callers receive the position and the length.
                if (errorCodeEntry != null) {
                    return new ErrorCodeEntry(errorCodeEntry.first, Integer.valueOf(((String) errorCodeEntry.second).length()));
                }
                return null;
        }
    }
}
