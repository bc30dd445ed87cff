/*
 * Gathers static shared values and modifier builders: a mutable holder field, the platform's
 * text-action menu ids, four memoized composable contents, a lazily built session icon, and
 * builders that append a Background element. Background's equals and hashCode compare colour,
 * paint and shape, so two calls with the same arguments give equal modifiers. splitSegments scans
 * a list once, going one step past its end, and cuts it into runs of non-null values.
 */
package unnamed;

/** Shared state of the app's background services, and the background and border modifiers that the screens name here. */
public final class BackgroundModifiers {
    /** The process's one holder of the integrity service, created by the first FirebaseComponentHolder. */
    public static ContextHolder a;

    /** The menu item ids of the text toolbar's actions (TextAction): the platform's own. */
    public static final Object cutMenuId = android.R.id.cut;
    public static final Object copyMenuId = android.R.id.copy;
    public static final Object pasteMenuId = android.R.id.paste;
    public static final Object selectAllMenuId = android.R.id.selectAll;
    public static final Object autofillMenuId = android.R.id.autofill;

    /** The room care report's button labels (ComposeContentSwitch 0 to 2) and the room care's save label (ComposeContentLambda's default). */
    public static final MemoizedLambda firstPickerContent = new MemoizedLambda(-1883920146, new ComposeContentSwitch(0), false),
            secondPickerContent = new MemoizedLambda(-1883920145, new ComposeContentSwitch(1), false),
            submitContent = new MemoizedLambda(-1883920144, new ComposeContentSwitch(2), false),
            saveButtonContent = new MemoizedLambda(-1883920143, new ComposeContentLambda(29), false);

    /**
     * Built on the first call to sessionIcon and reused after that.
     */
    private static ImageVector session;

    /** The sign-out card's session icon (held nowhere): a placeholder, a filled door. */
    public static ImageVector sessionIcon() {
        if (session == null) {
            session = PrivacyModifiers.placeholder("Filled.Logout", new VectorPathBuilder().moveTo(6.0F, 3.0F).horizontalLineTo(15.0F).verticalLineTo(21.0F).horizontalLineTo(6.0F).close());
        }
        return session;
    }

    /** A background of color in shape. */
    public static Modifier background(Modifier modifier, long color, DpValue shape) {
        // A null paint marks a plain colour background.
        return modifier.then(new Background(color, null, shape));
    }

    /** A background painted with brush in shape (defaults: its alpha left at 1). */
    public static Modifier m(Modifier modifier, long color, DpValue shape) {
        // m gives exactly the same element as background for the same arguments.
        return background(modifier, color, shape);
    }

    public static Modifier backgroundRounded(Modifier modifier, ColorRef brush, DpValue shape, int defaults) {
        // The colour slot is 0 and the brush goes into paint.
        return modifier.then(new Background(0L, brush, shape));
    }

    /** A border width dp wide in color, along shape. */
    public static Modifier border(Modifier modifier, float width, long color, DpValue shape) {
        // The colour goes both into the colour slot and into the stroke brush built from width.
        return modifier.then(new Background(color, BorderBrush.stroke(width, color), shape));
    }

    /** A modifier element that paints behind its node (a color, a brush or a border); the node tree stand-in draws nothing. */
    public static final class Background implements Modifier.Element {
        public final long color;
        public final Object paint;
        public final DpValue shape;

        Background(long color, Object paint, DpValue shape) {
            this.color = color;
            this.paint = paint;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color && java.util.Objects.equals(((Background) other).paint, paint)
                    && java.util.Objects.equals(((Background) other).shape, shape);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal elements hash alike.
            return java.util.Objects.hash(color, paint, shape);
        }
    }

    /** The runs of values that are not null, as index ranges, in order. */
    public static java.util.ArrayList splitSegments(java.util.List<Double> values) {
        // For [1.0, null, 2.0, 3.0] the runs are (0, 0) and (2, 3); an empty list or an all-null
        // list gives no ranges.
        java.util.ArrayList<IndexRange> segments = new java.util.ArrayList<>();
        int start = -1;
        // The loop runs up to size inclusive, so a run that reaches the last element is closed by
        // the absent slot at index size.
        for (int i = 0; i <= values.size(); i++) {
            boolean present = i < values.size() && values.get(i) != null;
            if (present && start < 0) {
                start = i;
            } else if (!present && start >= 0) {
                segments.add(new IndexRange(start, i - 1));
                start = -1;
            }
        }
        return segments;
    }
}
