/*
 * Value type for spaced arrangements that compares on spacing, mirroring and alignment together.
 */
package unnamed;

import java.util.Objects;

/**
 * A spaced arrangement: a layout's children space dp apart (mirrored right to left when
 * rtlMirror), their block placed by alignment (size, layout direction) to offset.
 */
public class RoundedShapeConfig {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public RoundedShapeConfig(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        // All three fields must match. Alignment is compared with Objects.equals, so two null
        // alignments count as equal.
        return other instanceof RoundedShapeConfig && ((RoundedShapeConfig) other).space == space
                && ((RoundedShapeConfig) other).rtlMirror == rtlMirror && Objects.equals(((RoundedShapeConfig) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always hash alike.
        return Objects.hash(space, rtlMirror, alignment);
    }

    @Override
    public String toString() {
        // Shows only the spacing; for example, 8 gives spacedBy(8.0), whatever the mirroring or
        // alignment.
        return "spacedBy(" + space + ")";
    }
}
