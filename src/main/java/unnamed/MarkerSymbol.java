/*
 * Holds a kind number and a symbol to print; equals is not overridden, so two instances with the
 * same fields still differ.
 */
package unnamed;

/** A named marker value that only equals itself (such as UNDEFINED or REUSABLE_CLAIMED). */
public final class MarkerSymbol {
    public final int kind;
    public final String symbol;

    public MarkerSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // A symbol UNDEFINED prints as <UNDEFINED>.
        return "<" + symbol + ">";
    }
}
