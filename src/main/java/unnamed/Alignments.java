/*
 * Gathers alignment constants under several aliases. The String constants resolve to only a few
 * literal values, so START, start, Start, COLUMN_HORIZONTAL and TOP_START's neighbours share text
 * where their definitions chain. The typed box, horizontal and vertical constants are copied from
 * WindowBoundsProvider's fields when this class initialises.
 */
package unnamed;

/** Alignments of a layout's children, by name; the node tree stand-in keeps them without laying out. */
public abstract class Alignments {
    /** Children at the start edge. */
    public static final String START = "start";
    public static final String start = START;
    /**
     * center and Center are separate literals with the same text; string literals are interned, so
     * both refer to one String object.
     */
    public static final String center = "center";
    /**
     * Later constants alias these, so editing one literal here changes every alias built from it:
     * CenterVertically feeds CENTER_VERTICALLY, CENTER_VERTICAL, centerVertically and
     * verticalCenter.
     */
    public static final String Start = START, Top = "top", Center = "center", CenterStart = "centerStart", CenterVertically = "centerVertically";
    public static final String CENTER_VERTICALLY = CenterVertically, TOP_START = "topStart";
    /** A row's children's vertical alignment when none is given: the top. */
    public static final String DEFAULT_VERTICAL = Top;
    /** A box's child at the bottom, centred. */
    public static final BoxAlignment BOTTOM_CENTER = WindowBoundsProvider.BottomCenter;
    public static final String TOP = Top, CENTER_VERTICAL = CenterVertically, centerVertically = CenterVertically, top = Top;
    /** The same alignments under the names the shell's tabs give them (ComposeUiHelpers.shellTab). */
    public static final String verticalCenter = CenterVertically, topAlignment = TOP_START;
    public static final BoxAlignment topCenterAlignment = WindowBoundsProvider.TopCenter, bottomCenterAlignment = WindowBoundsProvider.BottomCenter;
    public static final HorizontalAlignment horizontalCenter = WindowBoundsProvider.CenterHorizontalBias, horizontalStart = WindowBoundsProvider.StartBias;
    /** A row's children centered vertically and a column's at the start, as the forecast slot card names them. */
    public static final VerticalAlignment ROW_VERTICAL = WindowBoundsProvider.CENTER_VERTICALLY;
    public static final String COLUMN_HORIZONTAL = START;
}
