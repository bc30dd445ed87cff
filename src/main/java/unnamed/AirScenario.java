/*
 * Five air scenarios; ScenarioScoring.scenarioWeight keys its weights on their ordinal order.
 */
package unnamed;

public enum AirScenario {
    Clear,
    Aqi,
    Pollen,
    Heat,
    NoSignal,
}
