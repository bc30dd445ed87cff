/*
 * Equality and hash depend on the text alone, so two instances with equal strings compare equal, a
 * null text included.
 */
package unnamed;

import java.util.Objects;

/** Text shown as it is. */
public final class LiteralText implements UiText {
    public final String text;

    public LiteralText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiteralText && Objects.equals(text, ((LiteralText) obj).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
