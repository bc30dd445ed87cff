/*
 * Holds the string form of any object, with a flag that marks it redacted. content() returns the
 * raw text either way; only toString differs, passing redacted text through TextFormat.appendTo
 * instead of returning it as is.
 */
package unnamed;

public final class RedactedString extends TextValue {
    public final boolean redacted;
    public final String text;
    
    public RedactedString(final Object o, final boolean redacted) {
        // Throws NullPointerException for a null o before its string form is taken.
        o.getClass();
        this.redacted = redacted;
        this.text = o.toString();
    }
    
    @Override
    public final String content() {
        return this.text;
    }
    
    @Override
    public final boolean isRedacted() {
        return this.redacted;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            // Requires the exact same runtime class, then compares the flag and the text.
            if (o == null || RedactedString.class != o.getClass()) {
                return false;
            }
            final RedactedString redactedString = (RedactedString)o;
            if (this.redacted != redactedString.redacted || !UiHelpers.safeEquals(this.text, redactedString.text)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals, since both the flag and the text feed into the hash.
        return Boolean.hashCode(this.redacted) * 31 + this.text.hashCode();
    }
    
    @Override
    public String toString() {
        final boolean redacted = this.redacted;
        final String s = this.text;
        String string;
        if (redacted) {
            final StringBuilder sb = new StringBuilder();
            TextFormat.appendTo(sb, s);
            string = sb.toString();
        }
        else {
            string = s;
        }
        return string;
    }
}
