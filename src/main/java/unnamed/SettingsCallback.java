/*
 * One ValueTransform whose action code picks its job. Codes 0 and 1 store the incoming boolean in
 * a separate preferences file each, code 2 opens the system notification settings for the passed
 * channel id, and any other code formats a localized headline around the passed string. Only that
 * last branch returns something other than Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.caldevik.app.R;

public final class SettingsCallback implements ValueTransform {
    public final int action;
    public final Context context;

    public SettingsCallback(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        Context context = this.context;
        // The action is fixed at construction, so each instance always takes one branch and
        // expects its input type: Boolean for 0 and 1, String otherwise.
        switch (this.action) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                context.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("caldevik.haptics", 0);
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("caldevik.haptics.enabled", booleanValue);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this returns without waiting for storage.
                edit.apply();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                context.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("caldevik.motion", 0);
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("caldevik.motion.reduced", booleanValue);
                edit.apply();
                return Unit.INSTANCE;
            }
            case 2: {
                String channelId = (String) obj;
                channelId.getClass();
                context.getClass();
                // createNotificationChannels runs on every call, before the settings intent is
                // built.
                NotificationChannels.createNotificationChannels(context);
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", channelId).addFlags(268435456);
                intent.getClass();
                Object result;
                // Any Throwable from startActivity, such as no activity able to handle the intent,
                // becomes a Failure and triggers MaskUtil.showSettingsFallback; the caller gets
                // Unit either way.
                try {
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (Failure.exceptionOrNull(result) != null) {
                    MaskUtil.showSettingsFallback(context);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] formatArgs = new Object[1];
                String str = (String) obj;
                formatArgs[0] = str;
                str.getClass();
                // The input string is the single format argument of widget_stale_headline, and the
                // formatted text is returned.
                String string = context.getString(R.string.widget_stale_headline, formatArgs);
                string.getClass();
                return string;
            }
        }
    }
}
