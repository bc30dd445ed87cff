/*
 * of copies the varargs array, while the public constructor keeps the caller's array itself.
 */
package unnamed;

/** The names a reader selects among; selectName answers a name's index here. */
public final class JsonNames {
    public final String[] strings;

    public JsonNames(String[] strings) {
        this.strings = strings;
    }

    public static JsonNames of(String... strings) {
        return new JsonNames(strings.clone());
    }
}
