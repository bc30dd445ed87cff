package unnamed;

/**
 * The air-quality composables' functions. Only files still out of the build call them
 * ({@code ValueText}, {@code formatAirAge}); {@link BaseSetupStep} builds on this class.
 */
public abstract class AirQualityComposablesKt {
}
