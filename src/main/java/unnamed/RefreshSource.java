/*
 * Its one call returns a raw List, which the refresh card stores as is.
 */
package unnamed;

import java.util.List;

/** What the Bluetooth pairings page's refresh card (ComposableBlock 1) reads again: the phone's pairings (the pairings store, ForecastSource). */
public interface RefreshSource {
    List listSources();
}
