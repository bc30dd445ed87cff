/*
 * A closed set of scaling modes: the private constructor leaves FIT, named "Fit", as the only
 * instance.
 */
package unnamed;

/** How an image is scaled into its bounds. */
public final class ContentScales {
    public static final ContentScales FIT = new ContentScales("Fit");
    public final String name;

    private ContentScales(String name) {
        this.name = name;
    }
}
