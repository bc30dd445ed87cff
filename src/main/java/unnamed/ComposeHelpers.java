/*
 * Static shortcuts over NodeUpdates, StringResolver, StringJoin and VectorPathBuilder, plus one
 * placeholder icon that is built on first use and kept in a static field. Several members are
 * aliases: updateHash and updateKeyHash call setKeyHashIfChanged with the same arguments,
 * applyHashSetter and applyHook both call addSideEffect, and groupString only forwards to
 * stringInGroup. Each string read runs between startReplaceableGroup and endGroup, so the composer
 * records it under the key the caller passes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates and grouped string reads as some screens call them. */
public abstract class ComposeHelpers extends NodeUpdates {
    private static VectorIcon defaultIcon;

    /** The icon of a forecast slot of no particular kind: a placeholder, one solid square, built once. */
    public static VectorIcon defaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = ParityResources.shape("Slot", new VectorPathBuilder().moveTo(5.0F, 5.0F).horizontalLineTo(19.0F).verticalLineTo(19.0F).horizontalLineTo(5.0F).close());
        }
        return defaultIcon;
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static void updateHash(Object keyHash, Composer composer, Function2 setter, Composer same, Function2 check) {
        setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    public static void updateKeyHash(Object keyHash, Composer composer, Function2 setter, Composer same, Function2 check) {
        setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    public static void applyHashSetter(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void applyHook(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    /** The string resource id read in a replaceable group of key (a branch of the caller). */
    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceableGroup(key);
        String text = StringResolver.stringResource(id, composer);
        // isNode is handed unchanged to endGroup, which closes the group opened with key, so every
        // start here has its matching end before the text is returned.
        composer.endGroup(isNode);
        return text;
    }

    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return stringInGroup(composer, key, id, same, isNode);
    }

    public static String concat(String first, String second, String third) {
        return StringJoin.concat(first, second, third);
    }

    /** A path builder whose path starts at (x, y). */
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        // Passes 1 to the builder's constructor, whereas defaultIcon uses the no-argument one. The
        // move to (x, y) is issued before the builder is returned, so callers add segments after
        // that point.
        return new VectorPathBuilder(1).moveTo(x, y);
    }
}
