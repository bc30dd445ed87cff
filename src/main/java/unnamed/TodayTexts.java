/*
 * Produces the string a text part shows. A literal gives its own text. A resource part first
 * resolves each argument that is itself a text part, recursively, and StringResolver then formats
 * the resource id with the results.
 */
package unnamed;

/** A Today text as shown: literal, or its string resource with its arguments (themselves resolved first). */
public final class TodayTexts {
    private TodayTexts() {
    }

    public static String resolve(TextPart text, Composer composer) {
        if (text instanceof LiteralText) {
            return ((LiteralText) text).text;
        } else if (text instanceof ResourceText) {
            ResourceText resource = (ResourceText) text;
            Object[] args = resource.args.toArray();
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof TextPart) {
                    args[i] = resolve((TextPart) args[i], composer);
                }
            }
            return StringResolver.stringResource(resource.resId, args, composer);
        }
        // Any other kind of part, null included, gives an empty string.
        return "";
    }
}
