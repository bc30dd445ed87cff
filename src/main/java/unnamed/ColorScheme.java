/*
 * Immutable set of sixteen packed long colors with value equality. equals walks color1 to color16
 * through ColorUtil.sameColor and stops at the first mismatch. hashCode folds the same sixteen
 * values in the same order with multiplier 31. The class also exposes DEFAULT, a shared empty map
 * that the colors never touch.
 */
package unnamed;

public final class ColorScheme {
    /** The empty map (a layout's alignment lines when it has none). */
    public static final java.util.Map DEFAULT = java.util.Collections.emptyMap();

    /**
     * Each field is a packed color long in the form ColorUtil works with. The constructor
     * validates none of them.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;

    /**
     * Arguments are stored strictly by position. All sixteen share the type long, so a swapped
     * pair compiles without any warning.
     */
    public ColorScheme(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without any field being compared.
        if (this == other) {
            return true;
        }
        // Null and any other type skip the field checks and reach the final return false.
        if (other != null && (other instanceof ColorScheme)) {
            ColorScheme colorScheme = (ColorScheme) other;
            // Colors are compared with ColorUtil.sameColor, not with ==. The first field that
            // differs ends the comparison.
            if (!ColorUtil.sameColor(color1, colorScheme.color1)) {
                return false;
            }
            if (!ColorUtil.sameColor(color2, colorScheme.color2)) {
                return false;
            }
            if (!ColorUtil.sameColor(color3, colorScheme.color3)) {
                return false;
            }
            if (!ColorUtil.sameColor(color4, colorScheme.color4)) {
                return false;
            }
            if (!ColorUtil.sameColor(color5, colorScheme.color5)) {
                return false;
            }
            if (!ColorUtil.sameColor(color6, colorScheme.color6)) {
                return false;
            }
            if (!ColorUtil.sameColor(color7, colorScheme.color7)) {
                return false;
            }
            if (!ColorUtil.sameColor(color8, colorScheme.color8)) {
                return false;
            }
            if (!ColorUtil.sameColor(color9, colorScheme.color9)) {
                return false;
            }
            if (!ColorUtil.sameColor(color10, colorScheme.color10)) {
                return false;
            }
            if (!ColorUtil.sameColor(color11, colorScheme.color11)) {
                return false;
            }
            if (!ColorUtil.sameColor(color12, colorScheme.color12)) {
                return false;
            }
            if (!ColorUtil.sameColor(color13, colorScheme.color13)) {
                return false;
            }
            if (!ColorUtil.sameColor(color14, colorScheme.color14)) {
                return false;
            }
            if (!ColorUtil.sameColor(color15, colorScheme.color15)) {
                return false;
            }
            if (!ColorUtil.sameColor(color16, colorScheme.color16)) {
                return false;
            }
            // This is reached only when all sixteen pairs have matched.
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtil.hashBase;
        // color1 seeds the hash, already multiplied by 31.
        int hash = Long.hashCode(this.color1) * 31;
        // color2 through color15 are each folded in by KeyedRowHelper.hashLong with multiplier 31,
        // which keeps field order significant: swapping two different colors usually changes the
        // hash.
        hash = KeyedRowHelper.hashLong(this.color2, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color3, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color4, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color5, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color6, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color7, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color8, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color9, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color10, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color11, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color12, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color13, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color14, hash, 31);
        hash = KeyedRowHelper.hashLong(this.color15, hash, 31);
        // color16 is added last, without a further multiplication.
        return Long.hashCode(this.color16) + hash;
    }

}
