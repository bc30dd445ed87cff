package unnamed;

public abstract class HexPatterns {
    /**
     * Exactly four lowercase hex digits. Uppercase input such as 00FF does not match.
     */
    public static final RegexPattern HEX4_PATTERN = new RegexPattern("^[0-9a-f]{4}$");
}
