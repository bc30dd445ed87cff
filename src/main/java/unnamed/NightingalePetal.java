/*
 * Immutable value for one petal: a key, a label, an optional numeric value, a color packed into a
 * long, a position index and an optional band. The constructor rejects a null key or label; value
 * and band may be null. Equality, hash and text cover all six fields, with the color compared and
 * printed through ConstantsSource helpers rather than as a raw long.
 */
package unnamed;

public final class NightingalePetal {
    public final String petalKey;
    public final String label;
    public final Double value;
    public final long color;
    public final int positionIndex;
    public final Integer band;

    public NightingalePetal(String petalKey, String label, Double value, long color, int positionIndex, Integer band) {
        // getClass throws NullPointerException for a null key or label, which keeps the unguarded
        // hashCode calls on these two fields from failing later.
        petalKey.getClass();
        label.getClass();
        this.petalKey = petalKey;
        this.label = label;
        this.value = value;
        this.color = color;
        this.positionIndex = positionIndex;
        this.band = band;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NightingalePetal)) return false;
        NightingalePetal other = (NightingalePetal) obj;
        if (!UiHelpers.safeEquals(this.petalKey, other.petalKey)) return false;
        if (!UiHelpers.safeEquals(this.label, other.label)) return false;
        if (!UiHelpers.safeEquals(this.value, other.value)) return false;
        // color is a packed long, so it is compared through ConstantsSource.equalLongs rather than
        // through boxed equality.
        if (!ConstantsSource.equalLongs(this.color, other.color)) return false;
        if (this.positionIndex != other.positionIndex) return false;
        return UiHelpers.safeEquals(this.band, other.band);
    }

    public final int hashCode() {
        // Folds the fields in equality order (key, label, value, color, positionIndex, band) with
        // a multiplier of 31 at each step; a null value or band adds 0.
        int hash = HashBuilder.combine(this.petalKey.hashCode() * 31, 31, this.label);
        Double value = this.value;
        int stable = ConstantsSource.stable;
        int colorHash = StringBuilders.combineLong(this.color, (hash + (value == null ? 0 : value.hashCode())) * 31, 31);
        int posHash = HashCombine.combine(this.positionIndex, colorHash, 31);
        Integer band = this.band;
        return posHash + (band == null ? 0 : band.hashCode());
    }

    public final String toString() {
        String colorUnpacked = ConstantsSource.toText(this.color);
        // The key is printed under the name "id=", not "petalKey=", so text output does not match
        // the field name.
        StringBuilder sb = StringBuilders.startString("NightingalePetal(id=", this.petalKey, ", label=", this.label, ", value=");
        sb.append(this.value);
        sb.append(", color=");
        sb.append(colorUnpacked);
        sb.append(", positionIndex=");
        sb.append(this.positionIndex);
        sb.append(", band=");
        sb.append(this.band);
        sb.append(")");
        return sb.toString();
    }
}
