package unnamed;

/** String resources under the name some composables call them by (see StringResolver). */
public final class LogUtil {
    private LogUtil() {
    }

    public static String stringRes(int id, Composer composer) {
        return StringResolver.stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResolver.stringResource(id, formatArgs, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResolver.stringResource(id, composer);
    }
}
