/*
 * The order of the constants matters: the card switches on their ordinals, so reordering them
 * changes which branch each kind takes.
 */
package unnamed;

/**
 * What the outdoor air card leads with: paused on old data, no signal, calm air, or the raised signal (AQI, pollen or
 * heat), in the order of the ordinals the air intel card (AirQualityCards' body 1) switches on.
 */
public enum AirIntelKind {
    Paused,
    NoSignal,
    Calm,
    ElevatedAqi,
    ElevatedPollen,
    ElevatedHeat
}
