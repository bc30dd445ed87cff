/*
 * Immutable pair of low and high temperatures; the constructor never checks their order.
 */
package unnamed;

/** The forecast's lowest and highest temperature within its span. */
public final class Temp {
    public final double low;
    public final double high;

    public Temp(double low, double high) {
        this.low = low;
        this.high = high;
    }
}
