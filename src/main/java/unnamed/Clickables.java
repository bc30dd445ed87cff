package unnamed;

/** Clickable modifiers under the class name some screens use (see ClickableHelper). */
public abstract class Clickables extends ClickableHelper {
}
