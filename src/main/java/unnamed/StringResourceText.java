/*
 * Adds nothing to ResText; it passes the resource id and format arguments straight to the ResText
 * constructor.
 */
package unnamed;

/** A string resource with its format arguments, under the name ComposeUiHelpers gives it (see ResText). */
public final class StringResourceText extends ResText {
    public StringResourceText(int resId, Object[] args) {
        super(resId, args);
    }
}
