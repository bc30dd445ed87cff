/*
 * Immutable pair of float coefficients with value equality, hashing and a readable toString.
 */
package unnamed;

public final class FlingResult {
  public final float distanceCoefficient;
  public final float velocityCoefficient;

  public FlingResult(float f, float f2) {
    this.distanceCoefficient = f;
    this.velocityCoefficient = f2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FlingResult)) {
      return false;
    }
    FlingResult flingResult = (FlingResult) obj;
    // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f. Float.hashCode follows the
    // same rules, so equal objects always hash alike.
    return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0
        && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
  }

  @Override
  public final int hashCode() {
    // Computes distance*31 + velocity, so swapping the two coefficients usually changes the hash.
    return Float.hashCode(this.velocityCoefficient)
        + (Float.hashCode(this.distanceCoefficient) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
    sb.append(this.distanceCoefficient);
    sb.append(", velocityCoefficient=");
    return StringBuilders.appendValue(sb, this.velocityCoefficient, ')');
  }
}
