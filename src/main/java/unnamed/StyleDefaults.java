/*
 * Fixed defaults: sizes, paddings, spacing and elevation are 0 and drawBorder is false, while
 * color, textColor and both text sizes use the Unspecified markers instead of a concrete value.
 */
package unnamed;

/** Unset values of a StyleSet: unspecified color and sizes, no border, one label line. */
public abstract class StyleDefaults {
    public static final long value$color = ConstantsSource.Unspecified;
    public static final float value$borderWidth = 0.0F;
    public static final float value$corners = 0.0F;
    public static final float value$height = 0.0F;
    public static final long value$textColor = ConstantsSource.Unspecified;
    public static final float value$elevation = 0.0F;
    public static final boolean value$drawBorder = false;
    public static final float value$verticalPadding = 0.0F;
    public static final float value$horizontalPadding = 0.0F;
    public static final int value$alignContent = 0;
    public static final long value$textSize = TextUnit.UNSPECIFIED;
    public static final long value$shortTextSize = TextUnit.UNSPECIFIED;
    public static final float value$iconSize = 0.0F;
    public static final float value$spacing = 0.0F;
    /**
     * The only default that is neither zero, false nor an unspecified marker.
     */
    public static final int value$labelMaxLines = 1;
}
