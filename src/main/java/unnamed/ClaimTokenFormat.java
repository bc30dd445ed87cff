package unnamed;

/** A claim token that a sensor's link carries: 16 to 64 letters, digits or dashes. */
public abstract class ClaimTokenFormat {
    /**
     * The character class admits only uppercase A to Z, digits and dashes, 16 to 64 of them.
     */
    public static final TextPattern PATTERN = new TextPattern("[A-Z0-9-]{16,64}");
}
