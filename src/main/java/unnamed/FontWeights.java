package unnamed;

/** The font weights of the settings rows: a row's title and its trailing detail. */
public abstract class FontWeights {
    public static final FontWeight titleWeight = FontWeight.SemiBold, detailWeight = FontWeight.Medium;
}
