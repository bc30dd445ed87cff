package unnamed;

/** String resources read in a group under the short name some screens use (see StringBuilders). */
public abstract class jq3 {
    public static String n(Composer composer, int key, int id, Composer reader, boolean isNode) {
        return StringBuilders.stringResource(composer, key, id, reader, isNode);
    }
}
