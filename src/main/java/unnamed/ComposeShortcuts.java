/*
 * Static shortcuts that wrap one string lookup in a keyed replaceable group, join three strings
 * through StringBuilders, and hand a key hash to the inherited updateKeyHash.
 */
package unnamed;

/** Short forms of composition steps that the forecast slot card calls. */
public abstract class ComposeShortcuts extends ComposeHelpers {
    /** A string resource read inside a replaceable group of key. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceableGroup(key);
        String text = StringResolver.stringResource(id, same);
        // The group closes before the text is returned, so it spans exactly the one lookup.
        composer.endGroup(false);
        return text;
    }

    public static String concat(String first, String second, String third) {
        return StringBuilders.buildString(first, second, third);
    }

    public static void setKeyHash(int hash, Composer composer, ComposerSlot setter, Composer same, NodeHook check) {
        updateKeyHash(hash, composer, setter, same, check);
    }
}
