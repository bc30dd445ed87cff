/*
 * Both helpers split the input into lines, drop the first or last line when it is blank, rework
 * each kept line, and join them with "\n" into a builder sized to the input. trimIndent first
 * measures the leading whitespace of each non-blank line and cuts the smallest of those widths
 * from every kept line; trimMargin strips whitespace plus "|" only where a line starts that way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// StringIndents — Kotlin stdlib indentation helpers (trimIndent, trimMargin)
public abstract class StringIndents extends GeometryUtils {

    // trimIndent — strips the common minimum indentation of the non-blank lines from every line
    public static String trimIndent(String input) {
        List lines = StringUtils.splitLines(input);
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : lines) {
            String s = (String) line;
            // Blank lines take no part in the minimum, so an empty line inside the text cannot
            // force the indent down to 0.
            if (!StringUtils.isBlank(s)) {
                nonBlankLines.add(line);
            }
        }

        ArrayList indents = new ArrayList(CollectionSizes.sizeOrDefault(nonBlankLines, 10));
        for (Object line : nonBlankLines) {
            String s = (String) line;
            int i = 0;
            int length = s.length();
            int result = -1;
            while (i < length) {
                int idx = i + 1;
                // result ends as the index of the first non-whitespace character, which is the
                // indent width; for example, "    a" gives 4.
                if (!ComposableLambdaFactory.isWhitespace(s.charAt(i))) {
                    result = i;
                    break;
                }
                i = idx;
            }
            if (result == -1) {
                result = s.length();
            }
            indents.add(Integer.valueOf(result));
        }

        Integer minIndentBoxed = (Integer) ListUtil.minOrNull(indents);
        // With no non-blank lines, minIndent is 0 and the kept lines are copied unchanged.
        int minIndent = (minIndentBoxed != null) ? minIndentBoxed.intValue() : 0;
        int initialCapacity = input.length();
        int size = lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList resultLines = new ArrayList();
        int index = 0;
        for (Object element : lines) {
            int i = index + 1;
            if (index < 0) {
                ChannelLookup.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            String processed = null;
            // Only a blank first or last line is dropped, and blank lines in between are kept. For
            // example, "\n    a\n      b\n" keeps "    a" and "      b", cuts 4 characters from
            // each, and returns "a\n  b".
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                String sub = line;
                sub.getClass();
                if (minIndent < 0) {
                    CoroutineErrors.fail(HashCombine.concat(minIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                int sliceIndex = sub.length();
                // The cut is clamped to the line's length, so a whitespace-only middle line
                // shorter than minIndent becomes empty.
                if (minIndent <= sliceIndex) sliceIndex = minIndent;
                String suffix2 = sub.substring(sliceIndex);
                processed = suffix2;
            }
            if (processed != null) {
                resultLines.add(processed);
            }
            index = i;
        }

        StringBuilder sb = new StringBuilder(initialCapacity);
        // Lines are joined back with newlines.
        ListUtil.joinTo(resultLines, sb, "\n", 120);
        return sb.toString();
    }

    // trimMargin("|") — strips leading whitespace followed by '|' from each line
    public static String trimMargin(String input) {
        String marginPrefix = "|";
        if (StringUtils.isBlank(marginPrefix)) {
            CoroutineErrors.failRequirement("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = StringUtils.splitLines(input);
        int initialCapacity = input.length();
        int size = lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList resultLines = new ArrayList();
        int index = 0;
        for (Object element : lines) {
            int i = index + 1;
            if (index < 0) {
                ChannelLookup.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            String processed = null;
            // This uses the same first and last blank-line rule as trimIndent.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                int length = line.length();
                int firstNonWsIndex = 0;
                while (true) {
                    if (firstNonWsIndex >= length) {
                        firstNonWsIndex = -1;
                        break;
                    }
                    if (!ComposableLambdaFactory.isWhitespace(line.charAt(firstNonWsIndex))) {
                        break;
                    }
                    firstNonWsIndex++;
                }
                String withoutMargin = null;
                // Stripping needs "|" right after the leading whitespace: "   |foo" becomes "foo",
                // while "  bar" and a blank middle line are kept as they are.
                if (firstNonWsIndex != -1 && StringParser.startsWithAt(firstNonWsIndex, line, marginPrefix, false)) {
                    withoutMargin = line.substring(marginPrefix.length() + firstNonWsIndex);
                }
                processed = (withoutMargin != null) ? withoutMargin : line;
            }
            if (processed != null) {
                resultLines.add(processed);
            }
            index = i;
        }

        StringBuilder sb = new StringBuilder(initialCapacity);
        ListUtil.joinTo(resultLines, sb, "\n", 120);
        return sb.toString();
    }
}
