/*
 * An immutable set of eight DpValue sizes, five taken from the constructor and three read from
 * ShapeDefaults, with equality, hashing and text over all eight.
 */
package unnamed;

public final class Shapes {
    public final DpValue extraSmall;
    public final DpValue large;
    public final DpValue extraLarge;
    public final DpValue medium;
    public final DpValue small;
    /**
     * These three are read from the ShapeDefaults fields when each instance is built and cannot be
     * passed in; within one run, two Shapes differ only through the five constructor values.
     */
    public final DpValue largeIncreased = ShapeDefaults.largeIncreased;
    public final DpValue extraLargeIncreased = ShapeDefaults.extraLargeIncreased;
    public final DpValue extraExtraLarge = ShapeDefaults.extraExtraLarge;

    /**
     * Arguments map in size order: extraSmall, small, medium, large, extraLarge.
     */
    public Shapes(DpValue dpValue, DpValue dpValue2, DpValue dpValue3, DpValue dpValue4, DpValue dpValue5) {
        this.extraSmall = dpValue;
        this.small = dpValue2;
        this.medium = dpValue3;
        this.large = dpValue4;
        this.extraLarge = dpValue5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes other = (Shapes) obj;
        return UiHelpers.safeEquals(this.extraSmall, other.extraSmall) && UiHelpers.safeEquals(this.small, other.small) && UiHelpers.safeEquals(this.medium, other.medium) && UiHelpers.safeEquals(this.large, other.large) && UiHelpers.safeEquals(this.extraLarge, other.extraLarge) && UiHelpers.safeEquals(this.largeIncreased, other.largeIncreased) && UiHelpers.safeEquals(this.extraLargeIncreased, other.extraLargeIncreased) && UiHelpers.safeEquals(this.extraExtraLarge, other.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Each field is hashed directly, so hashCode throws NullPointerException if any field is
        // null, even though equals compares fields through safeEquals.
        int i = this.extraSmall.hashCode() * 31;
        int i1 = (this.small.hashCode() + i) * 31;
        int i2 = (this.medium.hashCode() + i1) * 31;
        int i3 = (this.large.hashCode() + i2) * 31;
        int i4 = (this.extraLarge.hashCode() + i3) * 31;
        int i5 = (this.largeIncreased.hashCode() + i4) * 31;
        int i6 = (this.extraLargeIncreased.hashCode() + i5) * 31;
        return this.extraExtraLarge.hashCode() + i6;
    }

    @Override
    public final String toString() {
        // The text lists largeIncreased right after large, before extraLarge, so its order differs
        // from field order; the labels are literal strings, including extralargeIncreased.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
