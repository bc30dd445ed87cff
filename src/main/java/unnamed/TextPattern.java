/*
 * Compiles the regex once, in the constructor, so bad syntax throws PatternSyntaxException there;
 * matches needs the entire text to match.
 */
package unnamed;

import java.util.regex.Pattern;

/** A pattern that a whole text must match. */
public final class TextPattern {
    private final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(CharSequence text) {
        return pattern.matcher(text).matches();
    }
}
