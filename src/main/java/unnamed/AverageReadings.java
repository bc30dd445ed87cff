/*
 * Holds the average temperature and humidity as boxed Doubles, so either one can be null.
 */
package unnamed;

/** The rooms' average temperature and humidity. */
public final class AverageReadings {
    public final Double temperature;
    public final Double humidity;

    public AverageReadings(Double temperature, Double humidity) {
        this.temperature = temperature;
        this.humidity = humidity;
    }
}
