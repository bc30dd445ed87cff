/*
 * Wraps a role value as ClickableOptions; the base class receives the value unchanged.
 */
package unnamed;

/** A clickable element's role (see ClickableOptions) under the name some screens give it. */
public final class RoleValue extends ClickableOptions {
    public RoleValue(int value) {
        super(value);
    }
}
