package unnamed;

/** A color of cards' texts that ColorTokens does not name (ARGB in the upper half). */
public abstract class CardColors {
    /** Muted text. */
    public static final long mutedText = 0xFF6B7280L << 32;
}
