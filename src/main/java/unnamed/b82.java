package unnamed;

/** Plural string resources under the short name some screens use (see StringResolver.resolvePlural). */
public abstract class b82 extends StringResolver {
    public static String J(int id, int quantity, Object[] formatArgs, Composer composer) {
        return resolvePlural(id, quantity, formatArgs, composer);
    }
}
