/*
 * A pollen reading with an optional index and an optional in-season flag. getStatus turns them
 * into a PollenLevel, and equals, hashCode and toString compare and print both fields.
 */
package unnamed;

public final class OutdoorPollenReading {

  public final Integer index;

  public final Boolean inSeason;

  public OutdoorPollenReading(final Integer index, final Boolean inSeason) {
    this.index = index;
    this.inSeason = inSeason;
  }

  public final PollenLevel getStatus() {
    final Integer index = this.index;

    if (index == null) {
      return PollenLevel.NoData;
    }
    // Only an index of 0 with inSeason exactly FALSE counts as out of season. (0, null) and (0,
    // true) give Measured, while (null, false) already returned NoData above.
    if (index != null && index == 0 && UiHelpers.safeEquals(this.inSeason, Boolean.FALSE)) {
      return PollenLevel.NotInSeason;
    }
    return PollenLevel.Measured;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OutdoorPollenReading)) {
      return false;
    }

    final OutdoorPollenReading that = (OutdoorPollenReading) other;

    if (!UiHelpers.safeEquals(index, that.index)) {
      return false;
    }
    if (!UiHelpers.safeEquals(inSeason, that.inSeason)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 0;

    // Index 5 with inSeason null gives 5 * 31 + 0 = 155.
    hash = hash * 31 + (index != null ? index.hashCode() : 0);
    hash = hash * 31 + (inSeason != null ? inSeason.hashCode() : 0);

    return hash;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("OutdoorPollenReading(");
    sb.append("index=");
    sb.append(index);
    sb.append(", ");
    sb.append("inSeason=");
    sb.append(inSeason);
    sb.append(")");
    return sb.toString();
  }
}
