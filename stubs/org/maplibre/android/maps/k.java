/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.maps;

/** Told when a style has loaded. */
public interface k {
    void a(Style style);
}
