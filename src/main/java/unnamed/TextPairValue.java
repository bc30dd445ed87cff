/*
 * Immutable tile value holding two strings: first for the main text, second for the detail.
 */
package unnamed;

/** A tile value shown as a main text and a detail. */
public final class TextPairValue extends OutdoorFitTileValue {
    public final String first;
    public final String second;

    public TextPairValue(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
