package unnamed;

/** Labels resolved in a composition. */
public abstract class ParcelUtil {
    /** The text of a label's string resource. */
    public static String resolveString(int label, Composer composer) {
        return StringResolver.stringResource(label, composer);
    }
}
