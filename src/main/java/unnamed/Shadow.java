/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, with NONE as a
 * shared default. equals compares each part through its own helper, and hashCode mixes the same
 * three parts.
 */
package unnamed;

public final class Shadow {
    /**
     * NONE has offset 0L and blur 0.
     */
    public static final Shadow NONE = new Shadow(DividerRow.colorOf(4278190080L), 0L, 0.0f);
    public final long color;
    public final float blurRadius;
    public final long offset;

    /**
     * Parameter order is color, offset, blurRadius, unlike the field declaration order.
     */
    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Shadow)) {
                return false;
            }
            Shadow shadow = (Shadow) other;
            if (!ConstantsSource.colorEquals(this.color, shadow.color) ||
                    !Offset.b(this.offset, shadow.offset) ||
                    this.blurRadius != shadow.blurRadius) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The color hash is scaled by 31 and the offset is mixed in through
        // StringBuilders.mixHash, then the blur hash is added.
        return Float.hashCode(this.blurRadius) +
                StringBuilders.mixHash(this.offset,
                        Long.hashCode(this.color) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        // Builds text of the form "Shadow(color=..., offset=..., blurRadius=...)".
        HashCombine.appendColor(this.color, sb, ", offset=");
        sb.append(Offset.g(this.offset));
        sb.append(", blurRadius=");
        return StringBuilders.appendClosing(sb, this.blurRadius, ')');
    }
}
