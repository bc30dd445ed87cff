/*
 * Status value whose label is exactly the text it was given; equality and hash follow that text,
 * so two instances with the same text match.
 */
package unnamed;

/** A pollutant status that the app does not know, shown as its own text. */
public final class OtherStatus implements ResolutionState {
    public final String text;

    public OtherStatus(String text) {
        this.text = text;
    }

    @Override
    public String label() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OtherStatus && text.equals(((OtherStatus) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
