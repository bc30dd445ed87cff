/*
 * Adapts content that expects a column scope. Each method remembers a lambda that calls content
 * with ColumnScopeHolder.INSTANCE as its first argument, then hands that lambda to
 * SettingsComponents.
 */
package unnamed;

/** The settings pages' card and titled section (see SettingsComponents) whose content runs in its column's scope. */
public abstract class ColumnScopedCards {
    /** A card (ContentCard) whose content runs in its column's scope. */
    public static void card(MemoizedLambda content, Composer composer, int changed) {
        // card and section pass different keys to rememberComposableLambda. c and flags, the
        // composer and the change bits, reach content unchanged.
        SettingsComponents.ContentCard(ComposableLambdaFactory.rememberComposableLambda(-1743949325,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> content.invoke(ColumnScopeHolder.INSTANCE, c, flags), composer), composer, changed);
    }

    /** A titled section (Section) whose content runs in its column's scope. */
    public static void section(String title, MemoizedLambda content, Composer composer, int changed) {
        SettingsComponents.Section(title, ComposableLambdaFactory.rememberComposableLambda(-1743949326,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> content.invoke(ColumnScopeHolder.INSTANCE, c, flags), composer), composer, changed);
    }
}
