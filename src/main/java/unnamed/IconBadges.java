/*
 * Draws a settings row's icon at size 20 with no content description through IconComposable.Icon;
 * a null modifier is replaced by Modifier.INSTANCE before sizing.
 */
package unnamed;

/** A settings row's leading icon, in the text color while the row is enabled and dimmed while not. */
public abstract class IconBadges {
    public static void leadingIcon(ImageVectorRef icon, boolean enabled, Modifier modifier, Composer composer, int changed) {
        IconComposable.Icon(icon, null, SizeModifier.size(modifier == null ? Modifier.INSTANCE : modifier, 20.0F),
                enabled ? ColorTokens.textPrimary : ColorTokens.textDisabled, composer, 48, 0);
    }
}
