/*
 * Reacts to a device locale change by rebuilding the notification channels and redrawing all
 * indoor widgets, both through the application context.
 */
package com.caldevik.app.features.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotificationChannels;
import unnamed.UiHelpers;
import unnamed.WidgetSupport;

public final class LocaleChangedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!UiHelpers.safeEquals(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Channels are rebuilt before the widgets are redrawn.
        NotificationChannels.createNotificationChannels(applicationContext);
        int stable = CaldevikIndoorWidgetProvider.$stable;
        WidgetSupport.updateAllWidgets(applicationContext);
    }
}
