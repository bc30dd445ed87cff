/*
 * Immutable holder of four packed long colors, compared colour by colour through Color.equalsColor
 * and hashed from all four.
 */
package unnamed;

public final class ColorQuad {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public ColorQuad(final long color1, final long color2, final long color3, final long color4) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorQuad)) {
            return false;
        }
        final ColorQuad other = (ColorQuad)o;
        // All four slots must match in order, so the same colors in a different order are not
        // equal.
        return Color.equalsColor(this.color1, other.color1) && Color.equalsColor(this.color2, other.color2) && Color.equalsColor(this.color3, other.color3) && Color.equalsColor(this.color4, other.color4);
    }

    @Override
    public final int hashCode() {
        final int seed = Color.hashSeed;
        // Folds color1 to color4 in order, multiplying by 31 at each step, so the position of each
        // color affects the hash.
        return Long.hashCode(this.color4) + StringBuilders.hashCombine(this.color3, StringBuilders.hashCombine(this.color2, Long.hashCode(this.color1) * 31, 31), 31);
    }
}
