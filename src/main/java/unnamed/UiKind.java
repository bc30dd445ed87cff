package unnamed;

/** The Today banner: its message, opening it (onClick) and dismissing it. */
public final class UiKind {
    private UiKind() {
    }

    public static void dismissibleBanner(ClickAction onClick, ClickAction onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802406);
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_banner_text, composer), onClick, composer);
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_banner_dismiss, composer), onDismiss, composer);
        composer.endGroup(false);
    }
}
