/*
 * Screen helpers: a lazily built placeholder icon, a family of text styles over
 * ScreenSupport.styledText, modifier-only lazy content, pairing texts, and card, button and image
 * wrappers. The text styles differ only in group key, restart kind, colour token, size and weight.
 * noteText and LazyContent open their own restart groups and register ContentLambda or
 * ComposableAction to rerun them with the same arguments. The button wrappers turn enabled on when
 * bit 4 of defaults marks it as defaulted.
 */
package unnamed;

/** Shared helper functions of the screens; also the base of small value types such as SyncStatus. */
public class LazyFunctionsKt {
    /** The search icon, built by the first composition that shows it. */
    public static VectorIcon searchIcon;

    /**
     * Holds the value createIcon returns; it is null until the first call of createIcon.
     */
    private static ImageVector createIconCached;

    /** The rest override row's icon: a placeholder, one solid triangle. */
    public static ImageVector createIcon() {
        // The icon is built on the first call, and every later call returns that same object.
        if (createIconCached == null) {
            createIconCached = IconFactory.placeholder("createIcon", "M12,3", "L21,20", "H3", "Z");
        }
        return createIconCached;
    }

    /** A note's text in color; ContentLambda's body 4 restarts it. */
    public static void noteText(String text, long color, Composer composer, int changed) {
        // This group has to close before the scope is checked. ContentLambda then gets changed,
        // kind 4, color and text, so a rerun draws the same note.
        composer.startRestartGroup(-1419512628);
        // Only text and color are set; every other parameter is passed as null, zero or false.
        ContentSurface.StyledText(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(changed, 4, color, text);
        }
    }

    /** A headline, a subheadline, a caption and a footnote: texts from large and bold to small and muted (their restarts are ScreenContentLambda's bodies 24 to 27). */
    public static void headline(String text, Composer composer, int changed) {
        // 22 sp bold in the primary text colour; subheadline, caption and footnote step down to
        // 17, 12 and 11 sp.
        ScreenSupport.styledText(-1201330024, 24, text, ColorTokens.primaryText, HomeUiHelpers.sp(22), FontWeight.Bold, composer);
    }

    public static void subheadline(String text, Composer composer, int changed) {
        // 17 sp semibold, still in the primary text colour.
        ScreenSupport.styledText(-1201330025, 25, text, ColorTokens.primaryText, HomeUiHelpers.sp(17), FontWeight.SemiBold, composer);
    }

    public static void caption(String text, Composer composer, int changed) {
        // 12 sp normal weight, in the secondary text colour.
        ScreenSupport.styledText(-1201330026, 26, text, ColorTokens.secondaryText, HomeUiHelpers.sp(12), FontWeight.Normal, composer);
    }

    public static void footnote(String text, Composer composer, int changed) {
        // Uses the outline colour token rather than a text colour token.
        ScreenSupport.styledText(-1201330027, 27, text, ColorTokens.outline, HomeUiHelpers.sp(11), FontWeight.Normal, composer);
    }

    /** A lazy content of the modifier alone: a node with no items (ComposableAction's default kind restarts it). */
    public static void LazyContent(int changed, int flags, Composer composer, Modifier modifier) {
        // A restart group around the layout, closed just below so that the scope can be captured.
        composer.startRestartGroup(-1553126030);
        // flags are passed to BoxMeasure.layout unchanged, and no items are composed.
        BoxMeasure.layout(modifier, composer, flags);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The argument order differs: ComposableAction takes changed, modifier, flags, while
            // this function takes changed, flags, composer, modifier.
            scope.block = new ComposableAction(changed, modifier, flags);
        }
    }

    /** The pairing screen's texts and actions (PairingEyebrowContent): an eyebrow, a small label above a title. */
    public static void EyebrowText(String text, Composer composer, int changed) {
        // Unlike the eyebrow in LayoutNodes, this one is neither upper-cased nor recoloured: it is
        // always 11 sp semibold in the secondary text colour.
        ContentSurface.StyledText(text, null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(11), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
    }

    public static void CaptionText(String text, Composer composer, int changed) {
        // The same style as caption, under the pairing screen's name.
        caption(text, composer, changed);
    }

    public static void BodyText(String text, Composer composer, int changed) {
        // Delegates straight to AccountScreen.BodyText.
        AccountScreen.BodyText(text, composer, changed);
    }

    /** A card's eyebrow and title, then its image (content). */
    public static void TitledCard(String eyebrow, String title, MemoizedLambda content, Composer composer, int changed, int defaults) {
        // Children are emitted in the order eyebrow, title, content, and each one gets a changed
        // mask of 0.
        EyebrowText(eyebrow, composer, 0);
        subheadline(title, composer, 0);
        content.invoke(composer, 0);
    }

    public static void ActionButton(String label, Modifier modifier, boolean enabled, Callable2 onClick, Composer composer, int changed, int defaults) {
        // With bit 4 set, enabled counts as true, so defaults 4 with enabled false still gives an
        // enabled button. The raw masks are passed on as well.
        AccountScreen.PrimaryButton(label, modifier, (defaults & 4) != 0 || enabled, onClick, composer, changed, defaults);
    }

    public static void TextButton(String label, Modifier modifier, boolean enabled, Callable2 onClick, Composer composer, int changed, int defaults) {
        // Applies the same enabled rule as ActionButton, but draws the secondary button.
        AccountScreen.SecondaryButton(label, modifier, (defaults & 4) != 0 || enabled, onClick, composer, changed, defaults);
    }

    /** A drawable resource's image, size dp square. */
    public static void ImageIcon(int resId, int size, Composer composer, Modifier modifier) {
        // Loads the image for resId through StringResolver.imageResource and sizes it with
        // SizeModifier.size on the caller's modifier; the other image options are passed as null
        // or zero.
        ImageComposable.Image(StringResolver.imageResource(resId, composer), null, SizeModifier.size(modifier, size), null, null, 0.0F, null, composer, 0, 56);
    }
}
