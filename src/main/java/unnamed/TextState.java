/*
 * Wraps one string. equals and hashCode use only the text, so equal states hash alike, and
 * toString returns the text itself.
 */
package unnamed;

/** A text to lay out or edit (an editor session's text, a text layout's input); equal when its text is. */
public final class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextState && text.equals(((TextState) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
