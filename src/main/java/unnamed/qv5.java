package unnamed;

/** An error message's text under the short name some screens use (see ApiErrorMessages). */
public abstract class qv5 {
    public static String a(ErrorMessage message, Composer composer) {
        return ApiErrorMessages.resolve(message, composer);
    }
}
