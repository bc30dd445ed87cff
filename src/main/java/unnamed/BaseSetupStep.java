/*
 * Abstract subtype of AirQualityComposablesKt that declares no members of its own.
 */
package unnamed;

public abstract class BaseSetupStep extends AirQualityComposablesKt {
}
