package unnamed;

/** Where an outdoor AQI comes from: Google, Open-Meteo or another named provider. */
public interface AqiSource {
}
