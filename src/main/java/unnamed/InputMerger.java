/*
 * Holds only the prefixed log tag for input-merger logging.
 */
package unnamed;

public abstract class InputMerger {
    /**
     * The tag name passed to Logger.tagWithPrefix for input-merger logging.
     */
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
