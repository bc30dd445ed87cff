/*
 * Fills outPositions with each child's start offset along one axis, either centered or spaced.
 * Both go through place, which walks the children in order or reversed and rounds each position.
 * The file also builds insets-padding elements and passes composable lambdas through. outPositions
 * needs at least sizes.length slots.
 */
package unnamed;

/** Shared layout defaults: where arranged children go. */
public final class MaterialDefaults {
    private MaterialDefaults() {
    }

    /** Children packed together in the middle of the space. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // A total of 100 with sizes {20, 30} uses 50, so the start is 25 and the positions are 25
        // and 55. If the sizes exceed the total, the start goes negative.
        place(sizes, outPositions, reverse, (totalSize - consumed) / 2f, 0f);
    }

    /** The first child at the start, the last at the end, the space left shared between them. */
    public static void placeSpaced(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int gaps = Math.max(sizes.length - 1, 0);
        // A total of 100 with sizes {20, 30, 10} uses 60, leaving 2 gaps of 20, so the positions
        // are 0, 40 and 90. A single child gets a gap of 0 and sits at 0.
        place(sizes, outPositions, reverse, 0f, gaps != 0 ? (float) (totalSize - consumed) / gaps : 0f);
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, float start, float gap) {
        float current = start;
        for (int k = 0; k < sizes.length; k++) {
            // Reversed, the last child is placed first, at start, so {20, 30} centered in 100
            // gives 55 and 25.
            int index = reverse ? sizes.length - 1 - k : k;
            // Math.round rounds halves up, so a start of 12.5 becomes 13.
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /** A column's children packed from the top, a row's from the start. */
    public static final Object COLUMN_ARRANGEMENT = TopOrBottomArrangement.TOP, ROW_ARRANGEMENT = "start", defaultShape = ROW_ARRANGEMENT;

    /** The system bars' insets that a layout pads for (the node tree stand-in keeps which, and lays nothing out). */
    public static final Object STATUS_BARS = "statusBars", NAVIGATION_BARS = "navigationBars";

    /** modifier padded by the window's insets of one kind (STATUS_BARS, NAVIGATION_BARS). */
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(new InsetsPadding(insets));
    }

    /** A composable lambda kept across compositions (ComposableLambdaFactory.composableLambda). */
    public static MemoizedLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }

    /** A modifier element padding its node by the window's insets of one kind. */
    static final class InsetsPadding implements Modifier.Element {
        final Object insets;

        InsetsPadding(Object insets) {
            this.insets = insets;
        }

        @Override
        public boolean equals(Object other) {
            // Paddings are equal when their insets are equal. A null insets throws
            // NullPointerException here and in hashCode.
            return other instanceof InsetsPadding && ((InsetsPadding) other).insets.equals(insets);
        }

        @Override
        public int hashCode() {
            return insets.hashCode();
        }
    }
}
