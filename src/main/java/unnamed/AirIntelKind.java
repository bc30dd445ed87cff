package unnamed;

/** What the outdoor air card leads with: calm air, the raised signal (AQI, pollen or heat), no signal, or paused on old data. */
public enum AirIntelKind {
    Calm,
    ElevatedAqi,
    ElevatedPollen,
    ElevatedHeat,
    NoSignal,
    Paused
}
