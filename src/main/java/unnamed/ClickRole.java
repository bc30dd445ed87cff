/*
 * Adds no state or behaviour; a ClickRole is simply a ClickableOptions holding value.
 */
package unnamed;

/** A clickable's role under the name some composables give it (see ClickableOptions). */
public final class ClickRole extends ClickableOptions {
    public ClickRole(int value) {
        super(value);
    }
}
