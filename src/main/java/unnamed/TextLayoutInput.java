/*
 * An immutable set of the ten inputs that decide a text layout, compared and hashed field by field
 * so that equal inputs can be recognized.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
    public final TextState text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final LayoutDirectionRef density;
    public final LayoutDirection layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final long constraints;

    public TextLayoutInput(TextState text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, LayoutDirectionRef density, LayoutDirection layoutDirection, FontFamilyResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput o = (TextLayoutInput) other;
        // Equality requires all ten fields to match. Layout direction is compared by identity, and
        // constraints go through ConstraintsHolder.areEqual instead of a raw comparison of the
        // long values.
        return UiHelpers.safeEquals(text, o.text) && UiHelpers.safeEquals(style, o.style) && UiHelpers.safeEquals(placeholders, o.placeholders)
                && maxLines == o.maxLines && softWrap == o.softWrap && overflow == o.overflow && UiHelpers.safeEquals(density, o.density)
                && layoutDirection == o.layoutDirection && UiHelpers.safeEquals(fontFamilyResolver, o.fontFamilyResolver)
                && ConstraintsHolder.areEqual(constraints, o.constraints);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same ten fields; each object field's hashCode is called
        // directly, so they are expected to be non-null.
        int result = text.hashCode();
        result = 31 * result + style.hashCode();
        result = 31 * result + placeholders.hashCode();
        result = 31 * result + maxLines;
        // 1231 and 1237 are the same values that Boolean.hashCode returns for true and false.
        result = 31 * result + (softWrap ? 1231 : 1237);
        result = 31 * result + overflow;
        result = 31 * result + density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + fontFamilyResolver.hashCode();
        // Long.hashCode folds the upper and lower 32 bits of the packed constraints together.
        result = 31 * result + Long.hashCode(constraints);
        return result;
    }

    @Override
    public final String toString() {
        // Overflow and constraints are printed through readable helpers instead of as raw numbers.
        return "TextLayoutInput(text=" + text + ", style=" + style +
                ", placeholders=" + placeholders + ", maxLines=" + maxLines +
                ", softWrap=" + softWrap + ", overflow=" + RouteUtils.toTextOverflowName(overflow) +
                ", density=" + density + ", layoutDirection=" + layoutDirection +
                ", fontFamilyResolver=" + fontFamilyResolver + ", constraints=" + ConstraintsHolder.toDebugString(constraints) + ")";
    }
}
