/*
 * Keeps an unrecognised status as its text. Equality and hashing use only the text, so equal texts
 * match in sets and maps, and the text must be non-null.
 */
package unnamed;

/** A lifecycle status that the app does not know, kept as its text. */
public final class CustomStatus {
    public final String text;

    public CustomStatus(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomStatus && text.equals(((CustomStatus) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
