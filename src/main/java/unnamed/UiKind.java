/*
 * Forwards both click actions, the modifier and the change flags to TodayBanners.TodayBannerCard,
 * adding no behaviour.
 */
package unnamed;

/** The Today banner under the name TodayStatus calls it: TodayBannerCard (set the home's location, or dismiss it). */
public final class UiKind {
    private UiKind() {
    }

    public static void dismissibleBanner(ClickAction onClick, ClickAction onDismiss, Modifier modifier, Composer composer, int changed) {
        TodayBanners.TodayBannerCard(onClick, onDismiss, modifier, composer, changed);
    }
}
