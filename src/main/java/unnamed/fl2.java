package unnamed;

public abstract class fl2 {
    /**
     * The tag name passed to r23.f for input-merger logging.
     */
    public static final String a = r23.f("InputMerger");
}
