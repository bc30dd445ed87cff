package unnamed;

/** Icons of the privacy rows. */
public final class ResultsKt {
    private static ImageVector rowIcon;

    private ResultsKt() {
    }

    /** The permanent-deletion row's icon: a placeholder, one filled square, built once. */
    public static ImageVector rowIcon() {
        if (rowIcon == null) {
            rowIcon = PrivacyModifiers.placeholder("Filled.DeleteForever", new VectorPathBuilder().moveTo(6.0F, 4.0F).horizontalLineTo(18.0F).verticalLineTo(20.0F).horizontalLineTo(6.0F).close());
        }
        return rowIcon;
    }
}
