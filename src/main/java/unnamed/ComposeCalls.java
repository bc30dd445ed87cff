/*
 * Emits the index reference in one replaceable group: a title, one text per entry of
 * AirQualityUtils.BAND_WORD_RES_IDS in its order, then a close button that runs onDismiss.
 */
package unnamed;

/** The air index's reference: what its bands mean, and closing it. */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void referenceDialog(ClickAction onDismiss, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802407);
        ScreenSupport.text(com.caldevik.app.R.string.today_index_reference_title, new Object[0], composer);
        for (Object word : AirQualityUtils.BAND_WORD_RES_IDS) {
            // Each entry is cast to Integer and resolved as a string resource id.
            ScreenSupport.text(StringResolver.stringResource((Integer) word, composer), composer);
        }
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_close, composer), onDismiss, composer);
        composer.endGroup(false);
    }
}
