/*
 * Wraps a single int kind tag and holds nothing else.
 */
package unnamed;

/** A value tagged by kind; ClientBuilder keeps kind 7 as its record of routes. */
public final class DrawResult {
    public final int kind;

    public DrawResult(int kind) {
        this.kind = kind;
    }
}
