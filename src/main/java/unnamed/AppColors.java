/*
 * Defines the app's color palette as packed long values built once when the class loads. Fixed
 * colors come from literal values through DividerRow.colorFromLong, and translucent variants apply
 * an alpha to TextPrimary, to the overlay base or to a mint value through
 * ConstantsSource.withAlpha. The static block fills the blank final fields in order, and the
 * banner aliases declared after it reuse those results. Air-quality band colors come from
 * AirQualityUtils and are forced opaque by opaqueColor, either one band at a time or as a list of
 * wrapped colors for a range of indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AppColors {
    public static final long BackgroundDeep = DividerRow.colorFromLong(4278651407L);
    public static final long BackgroundRaised = DividerRow.colorFromLong(4278915095L);
    public static final long BackgroundGreenTint = DividerRow.colorFromLong(4278652941L);
    public static final long TextPrimary = DividerRow.colorFromLong(4293852660L);
    /** The light grey of faint labels (the Today index scale's ends and references). */
    public static final long colorLightGrey = DividerRow.colorFromLong(4290624957L);
    /**
     * TextSecondary and TextTertiary are TextPrimary at alpha 0.62 and 0.48, so they must stay
     * below TextPrimary, because static initializers run in textual order.
     */
    public static final long TextSecondary = ConstantsSource.withAlpha(0.62f, AppColors.TextPrimary);
    public static final long TextTertiary = ConstantsSource.withAlpha(0.48f, AppColors.TextPrimary);
    /**
     * Declared blank and assigned in the static block below; each must be assigned exactly once
     * there or the class won't compile, and the banner aliases after the block read Mint, Surface
     * and GlassBorderStrong, so they must stay after it.
     */
    public static final long GlassFill;
    public static final long GlassFillStrong;
    public static final long MintGlass;
    public static final long GlassBorder;
    public static final long GlassBorderStrong;
    public static final long Surface;
    public static final long SurfaceElevated;
    public static final long SurfaceGreenTint;
    public static final long Mint;
    public static final long Sky;
    public static final long Violet;
    public static final long Green;
    public static final long Yellow;
    public static final long Orange;
    public static final long Coral;
    public static final long Plum;
    public static final long Clay;
    public static final long Blue;
    public static final long Red;
    public static final long Amber;
    public static final ColorRef AccentGradient;

    static {
        // The glass fills and borders all put a small alpha on the same overlay base; the Strong
        // variants use a larger alpha, 0.08 against 0.055 for the fill and 0.085 against 0.052 for
        // the border.
        long overlayBase = ConstantsSource.OVERLAY_BASE;
        GlassFill = ConstantsSource.withAlpha(0.055f, overlayBase);
        GlassFillStrong = ConstantsSource.withAlpha(0.08f, overlayBase);
        // Shares its source value with the first AccentGradient stop, so both start from the same
        // base color.
        MintGlass = ConstantsSource.withAlpha(0.105f, DividerRow.colorFromLong(4290314192L));
        GlassBorder = ConstantsSource.withAlpha(0.052f, overlayBase);
        GlassBorderStrong = ConstantsSource.withAlpha(0.085f, overlayBase);
        Surface = DividerRow.colorFromLong(4278915095L);
        SurfaceElevated = DividerRow.colorFromLong(4279310884L);
        SurfaceGreenTint = DividerRow.colorFromLong(4279705627L);
        Mint = DividerRow.colorFromLong(4287496109L);
        Sky = DividerRow.colorFromLong(4284343551L);
        Violet = DividerRow.colorFromLong(4289752319L);
        Green = DividerRow.colorFromLong(4281453155L);
        Yellow = DividerRow.colorFromLong(4294967139L);
        Orange = DividerRow.colorFromLong(4294941283L);
        Coral = DividerRow.colorFromLong(4291716451L);
        Plum = DividerRow.colorFromLong(4288439708L);
        Clay = DividerRow.colorFromLong(4288439651L);
        Blue = DividerRow.colorFromLong(4284192731L);
        DividerRow.colorFromLong(4282761912L);
        DividerRow.colorFromLong(4288450536L);
        DividerRow.colorFromLong(4287275701L);
        Red = DividerRow.colorFromLong(4294901760L);
        Amber = DividerRow.colorFromLong(4294944000L);
        // Four stops, each wrapped in ConstantsSource; their array order is the order the ColorRef
        // receives.
        ConstantsSource[] gradientColors = new ConstantsSource[4];
        gradientColors[0] = new ConstantsSource(DividerRow.colorFromLong(4290314192L));
        gradientColors[1] = new ConstantsSource(DividerRow.colorFromLong(4286644154L));
        gradientColors[2] = new ConstantsSource(DividerRow.colorFromLong(4284347368L));
        gradientColors[3] = new ConstantsSource(DividerRow.colorFromLong(4287547647L));
        List list = ChannelLookup.listOf(gradientColors);
        AccentGradient = new ColorRef(list, null, 0L, 9187343241974906880L);
    }

    /** The Today banner's colors: its title, its dismiss icon, its set-location chip, its card and the card's border. */
    public static final long primaryText = TextPrimary, secondaryIcon = TextSecondary, accent = Mint, cardBackground = Surface,
            cardBorder = GlassBorderStrong;

    /**
     * Looks up the band's int color in AirQualityUtils and forces it opaque, returning the packed
     * long form.
     */
    public static long paletteColor(int band) {
        return opaqueColor(AirQualityUtils.colorForBand(band));
    }

    /**
     * Adds one wrapped color per index of the range, in order, through paletteColor; the list's
     * length follows the range, not the number of known bands.
     */
    public static ArrayList paletteColors() {
        IntStepRange range = new IntSpan(0, 5, 1);
        ArrayList destination = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntProgressionIterator iterator = (IntProgressionIterator) it;
            if (!iterator.hasNext) {
                return destination;
            }
            long j = paletteColor(iterator.nextInt());
            destination.add(new ConstantsSource(j));
        }
    }

    /**
     * Same shape as paletteColors, but reads AQI_COLORS directly and clamps each index into the
     * list's bounds.
     */
    public static ArrayList paletteColorsFromList() {
        IntStepRange range = new IntSpan(0, 5, 1);
        ArrayList destination = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntProgressionIterator iterator = (IntProgressionIterator) it;
            if (!iterator.hasNext) {
                return destination;
            }
            int index = iterator.nextInt();
            List bandColors = AirQualityUtils.AQI_COLORS;
            // coerceIn clamps the index to 0..lastIndex, so with a three-entry list index 5 reads
            // entry 2.
            long color = opaqueColor(((Number) bandColors.get(IntrinsicsJvm.coerceIn(index, 0, ChannelLookup.getLastIndex(bandColors)))).intValue());
            destination.add(new ConstantsSource(color));
        }
    }

    public static long getYellow() {
        return Yellow;
    }

    /**
     * Keeps the low 24 bits and sets the top eight, so 0x12345678 becomes 0xFF345678 before
     * colorFromInt packs it.
     */
    public static long opaqueColor(int color) {
        return DividerRow.colorFromInt(color & 0xffffff | 0xff000000);
    }
}
