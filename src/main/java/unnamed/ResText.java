/*
 * Arrays.asList wraps the varargs, so a ResText equals any ResourceText with the same id and the
 * same arguments in order.
 */
package unnamed;

import java.util.Arrays;

/** A string resource with its format arguments, as the Today model writes them. */
public class ResText extends ResourceText implements UiText {
    public ResText(int resId, Object... args) {
        super(Arrays.asList(args), resId);
    }
}
