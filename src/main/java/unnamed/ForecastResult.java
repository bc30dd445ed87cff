package unnamed;

/** A forecast that a ForecastSource answers for a source name and an instant. */
public interface ForecastResult {
}
