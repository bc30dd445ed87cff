package unnamed;

/** The settings pages' header and card under the short name some screens use (see SettingsComponents). */
public abstract class pz4 extends SettingsComponents {
    public static void l(String title, String subtitle, Composer composer, int changed) {
        HeaderSection(title, subtitle, composer, changed);
    }

    /** The settings overview's header (InfoBlock): its eyebrow, title, detail and status. */
    public static void g(String eyebrow, String title, String detail, String status, Composer composer, int changed) {
        InfoBlock(eyebrow, title, detail, status, composer, changed);
    }

    /** A card (ContentCard) whose content runs in its column's scope. */
    public static void f(MemoizedLambda content, Composer composer, int changed) {
        ContentCard(ComposableLambdaFactory.rememberComposableLambda(-1743949325,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> content.invoke(ColumnScopeHolder.INSTANCE, c, flags), composer), composer, changed);
    }

    /** A titled section (Section) whose content runs in its column's scope. */
    public static void n(String title, MemoizedLambda content, Composer composer, int changed) {
        Section(title, ComposableLambdaFactory.rememberComposableLambda(-1743949326,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> content.invoke(ColumnScopeHolder.INSTANCE, c, flags), composer), composer, changed);
    }
}
