/*
 * A fixed set of named decorations: the constructor is private, so None is the only instance that
 * exists.
 */
package unnamed;

/** A line drawn with a text (none, underline, line-through); a text takes it in the slot that StyledText names its family. */
public final class TextDecoration extends FontFamily {
    public static final TextDecoration None = new TextDecoration("none");

    public final String name;

    private TextDecoration(String name) {
        this.name = name;
    }
}
