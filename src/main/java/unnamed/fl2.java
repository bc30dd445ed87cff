package unnamed;

public abstract class fl2 {
    /**
     * The tag name passed to Logger.tagWithPrefix for input-merger logging.
     */
    public static final String a = Logger.tagWithPrefix("InputMerger");
}
