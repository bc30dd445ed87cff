package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * Provides forecasts by source name and instant, plus snapshot lookups with credentials.
 */
public interface ForecastSource {
    ForecastResult fetchForecast(String name, Instant instant);

    List listSources();

    BluetoothPairingAssociation fetchSnapshot(SessionCredentials credentials, Instant instant);

    boolean hasSource(String name);
}
