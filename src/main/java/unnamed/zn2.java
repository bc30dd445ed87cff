package unnamed;

/** Clickable modifiers under the short name some screens use (see ClickableHelper). */
public abstract class zn2 {
    public static Modifier g(Modifier modifier, boolean enabled, String label, ClickableOptions role, Callable2 onClick, int defaults) {
        return ClickableHelper.clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
