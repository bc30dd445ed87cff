/*
 * Immutable location candidate holding coordinates, optional label, city, region and country text,
 * a source and a precision. resolveLabel picks display text, preferring a non-blank label and
 * otherwise joining city and region. toGeoPoint passes that text with the coordinates to GeoPoint.
 * Equality and hashing cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LocationSuggestion {
  public final double latitude;
  public final double longitude;
  public final String label;
  public final String city;
  public final String regionCode;
  public final String countryCode;
  public final LocationSource source;
  public final Precision precision;

  public LocationSuggestion(double latitude, double longitude, String label, String city,
      String regionCode, String countryCode, LocationSource source, Precision precision) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.label = label;
    this.city = city;
    this.regionCode = regionCode;
    this.countryCode = countryCode;
    this.source = source;
    this.precision = precision;
  }

  public final String resolveLabel() {
    // A null or blank label counts as absent, so a label made only of spaces falls through.
    String explicit = label != null ? (!StringUtils.isBlank(label) ? label : null) : null;
    if (explicit != null) return explicit;
    // Fall back to the non-blank city and region joined by commas.
    ArrayList list = ArrayMath.asList(new String[] {city, regionCode});
    ArrayList acc = new ArrayList();
    int index = 0;
    int size = list.size();
    while (index < size) {
      Object element = list.get(index);
      index++;
      if (!StringUtils.isBlank((String) element)) {
        acc.add(element);
      }
    }
    // Null when both city and region are blank, and toGeoPoint then passes a null label;
    // countryCode never takes part.
    if (acc.isEmpty()) return null;
    // For example, city "Lyon" and region "ARA" give "Lyon, ARA", while a blank region gives just
    // "Lyon" with no trailing comma.
    return ListUtil.joinToString(acc, ", ", null, null, null, 62);
  }

  public final GeoPoint toGeoPoint() {
    String explicitLabel = resolveLabel();
    return new GeoPoint(
        latitude,
        longitude,
        explicitLabel);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof LocationSuggestion)) return false;
    LocationSuggestion that = (LocationSuggestion) obj;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, agreeing with
    // Double.hashCode below.
    if (Double.compare(this.latitude, that.latitude) != 0) return false;
    if (Double.compare(this.longitude, that.longitude) != 0) return false;
    if (!UiHelpers.safeEquals(this.label, that.label)) return false;
    if (!UiHelpers.safeEquals(this.city, that.city)) return false;
    if (!UiHelpers.safeEquals(this.regionCode, that.regionCode)) return false;
    if (!UiHelpers.safeEquals(this.countryCode, that.countryCode)) return false;
    if (this.source != that.source) return false;
    if (this.precision != that.precision) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Double.hashCode(latitude);
    result = 31 * result + Double.hashCode(longitude);
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (city == null ? 0 : city.hashCode());
    result = 31 * result + (regionCode == null ? 0 : regionCode.hashCode());
    result = 31 * result + (countryCode == null ? 0 : countryCode.hashCode());
    // source and precision are dereferenced directly, so hashCode throws NullPointerException when
    // either is null.
    result = 31 * result + source.hashCode();
    result = 31 * result + precision.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder().append("LocationSuggestion(lat=").append(latitude);
    sb.append(", lon=").append(longitude).append(", label=").append(label);
    sb.append(", city=").append(city).append(", regionCode=").append(regionCode);
    sb.append(", countryCode=").append(countryCode).append(", source=").append(source);
    sb.append(", precision=").append(precision).append(")");
    return sb.toString();
  }
}
