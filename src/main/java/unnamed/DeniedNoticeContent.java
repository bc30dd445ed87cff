/*
 * Draws the permission-denied notice in composition. The notice text comes first, in the primary
 * text color, followed by a text button labelled with the open-settings string. The button's click
 * calls MaskUtil.showSettingsFallback with the context held since construction.
 */
package unnamed;

import android.content.Context;
import com.caldevik.app.R;

/** The notification settings' notice (kind 7) that the permission was denied, with a button to the app's notification settings. */
public final class DeniedNoticeContent implements ComposableLambda3 {
    public final int kind;
    public final String notice;
    public final Context context;

    public DeniedNoticeContent(int kind, String notice, Context context) {
        this.kind = kind;
        this.notice = notice;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextBlock.text(notice, null, ColorTokens.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
        // The click lambda captures context, so the button opens settings from the context this
        // content was built with.
        ComposableLambdaFactory.textButton(() -> {
            MaskUtil.showSettingsFallback(context);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, new TitleLambda(0, StringResolver.stringResource(R.string.notif_open_settings, c)), c, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
