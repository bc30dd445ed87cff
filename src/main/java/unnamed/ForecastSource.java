package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * Provides forecasts by source name and instant, plus snapshot lookups with credentials. The pairings store: the refresh card
 * (ComposableBlock 1) names it RefreshSource.
 */
public interface ForecastSource extends RefreshSource {
    ForecastResult fetchForecast(String name, Instant instant);

    List listSources();

    BluetoothPairingAssociation fetchSnapshot(SessionCredentials credentials, Instant instant);

    boolean hasSource(String name);
}
