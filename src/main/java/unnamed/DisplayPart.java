/*
 * Holds one piece of text; toString returns it unchanged, so joining parts yields the texts
 * themselves.
 */
package unnamed;

/** A part of a place's display name; parts are joined with ", ". */
public final class DisplayPart {
    public final String text;

    public DisplayPart(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
