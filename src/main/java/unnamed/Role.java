/*
 * Wraps a role value as ClickableOptions, passing it straight to the base.
 */
package unnamed;

/** A clickable's role under the name the rooms screen gives it (see ClickableOptions). */
public final class Role extends ClickableOptions {
    public Role(int value) {
        super(value);
    }
}
