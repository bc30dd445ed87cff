/*
 * Wraps unrecognised kind text as an EvidenceKind. Equality and hashing use only the text, so
 * equal texts collapse to one entry in sets and maps, and the text must be non-null.
 */
package unnamed;

/** A timeline kind that the app does not know, shown as its own text. */
public final class CustomKind implements EvidenceKind {
    public final String text;

    public CustomKind(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomKind && text.equals(((CustomKind) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
