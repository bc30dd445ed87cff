/*
 * Holds one shared icon in a public static field, null until assigned; the private constructor
 * blocks instances.
 */
package unnamed;

/** The daily summary card's icon (drawn by ScreenContentLambda3), built once. */
public final class SummaryIconHolder {
    public static ImageVectorRef icon;

    private SummaryIconHolder() {
    }
}
