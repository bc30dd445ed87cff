package unnamed;

/** String resources read in their own group under the name some screens use (see KeyedRowHelper). */
public abstract class GroupHelpers {
    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return KeyedRowHelper.groupString(composer, key, id, same, isNode);
    }
}
