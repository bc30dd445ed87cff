package unnamed;

/** What a ForecastSource answers for a name and an instant: the Bluetooth pairing that it forgot. */
public interface ForecastResult {
}
