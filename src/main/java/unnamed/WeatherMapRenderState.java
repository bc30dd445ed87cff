/*
 * Value object describing a weather map render: basemap, tile layer, home point, API base URL,
 * maximum tile zoom and overlay epoch. equals, hashCode and toString cover all of them, plus a
 * constant overlay opacity of 0.72.
 */
package unnamed;

public final class WeatherMapRenderState {
    public final MapStyle basemap;
    public final WeatherTile layer;
    public final GeoPoint home;
    public final String apiBaseUrl;
    public final int tileMaxZoom;
    public final int overlayEpoch;

    public WeatherMapRenderState(MapStyle basemap, WeatherTile layer, GeoPoint home, String apiBaseUrl, int tileMaxZoom, int overlayEpoch) {
        // A null basemap fails here with NullPointerException. layer and home are not checked, but
        // equals and hashCode dereference them, while apiBaseUrl may be null.
        basemap.getClass();
        this.basemap = basemap;
        this.layer = layer;
        this.home = home;
        this.apiBaseUrl = apiBaseUrl;
        this.tileMaxZoom = tileMaxZoom;
        this.overlayEpoch = overlayEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WeatherMapRenderState) {
                WeatherMapRenderState weatherMapRenderState = (WeatherMapRenderState) other;
                // The opacity term compares the constant with itself and is always true, so two
                // states differ only through the six stored fields.
                if (UiHelpers.safeEquals(this.basemap, weatherMapRenderState.basemap) && this.layer.equals(weatherMapRenderState.layer) && this.home.equals(weatherMapRenderState.home) && UiHelpers.safeEquals(this.apiBaseUrl, weatherMapRenderState.apiBaseUrl) && this.tileMaxZoom == weatherMapRenderState.tileMaxZoom && Float.compare(0.72f, 0.72f) == 0 && this.overlayEpoch == weatherMapRenderState.overlayEpoch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.basemap.hashCode() * 31;
        int hashCode2 = (this.layer.hashCode() + hashCode) * 31;
        int hashCode3 = (this.home.hashCode() + hashCode2) * 31;
        String str = this.apiBaseUrl;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        // tileMaxZoom is mixed in, then the constant 0.72f, which contributes the same amount for
        // every state; overlayEpoch is added last.
        int combined = HashCombine.mixFloat(0.72f, HashCombine.mixInt(this.tileMaxZoom, hashCode4, 31), 31);
        return Integer.hashCode(this.overlayEpoch) + combined;
    }

    @Override
    public final String toString() {
        return "WeatherMapRenderState(basemap=" + this.basemap + ", layer=" + this.layer + ", home=" + this.home + ", apiBaseUrl=" + this.apiBaseUrl + ", tileMaxZoom=" + this.tileMaxZoom + ", overlayOpacity=0.72, overlayEpoch=" + this.overlayEpoch + ")";
    }
}
