/*
 * Immutable value holder: the constructor stores an id and three boxed values, any of which may be
 * null. There is no equals, so points compare by identity.
 */
package unnamed;

/** A point of the AQI forecast: the id of the entry it shows (or of the current reading) and its values. */
public final class ForecastPoint {
    public final String id;
    public final Double decimalValue;
    public final Integer primaryValue;
    public final Integer secondaryValue;

    public ForecastPoint(String id, Double decimalValue, Integer primaryValue, Integer secondaryValue) {
        this.id = id;
        this.decimalValue = decimalValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
