/*
 * Holds a zero default limit and compiles a comma pattern once when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class ListSplitUtils {
    public static final int DEFAULT_LIMIT = 0;

    static {
        Pattern.compile(",");
    }
}
