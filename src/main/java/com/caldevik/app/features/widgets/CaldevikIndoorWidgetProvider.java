/*
 * Home-screen widget provider for the indoor widget. It redraws widgets with an injected clock and
 * schedules the refresh again when widgets are added or updated. It removes saved settings for
 * deleted widgets, and when the last widget goes it queues a work action and clears all stored
 * widget data. The no-argument constructor that the platform calls uses SystemInstantClock as the
 * clock.
 */
package com.caldevik.app.features.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.FloatChecks;
import unnamed.InstantClock;
import unnamed.OperationTracer;
import unnamed.ProviderAction;
import unnamed.OperationLauncher;
import unnamed.SerialTaskQueue;
import unnamed.SystemInstantClock;
import unnamed.WidgetStorage;
import unnamed.WidgetSupport;
import unnamed.WorkCoordinator;

public final class CaldevikIndoorWidgetProvider extends AppWidgetProvider {
    public static final int $stable;
    /**
     * Clock handed to every widget redraw in onUpdate.
     */
    public final InstantClock deps;

    static {
        $stable = 0;
    }

    public CaldevikIndoorWidgetProvider() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of the mask picks the default: the no-argument constructor passes 1, so the null
     * callbackRef is replaced by SystemInstantClock.
     */
    public /* synthetic */ CaldevikIndoorWidgetProvider(InstantClock callbackRef, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? SystemInstantClock.INSTANCE : callbackRef);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // Widgets are redrawn first, and then the refresh work is scheduled again.
        WidgetSupport.updateWidgets(context, iArr, this.deps);
        FloatChecks.scheduleWidgetRefresh(context);
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        WidgetStorage storage = WidgetStorage.cache.get(context);
        for (int widgetId : iArr) {
            // Each deleted id loses only the entry under its own key, so other widgets keep their
            // settings.
            storage.prefsStore.remove(WidgetStorage.widgetKey(widgetId));
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        FloatChecks.scheduleWidgetRefresh(context);
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        WorkCoordinator coordinator = WorkCoordinator.getInstance(context);
        OperationTracer tracer = coordinator.configuration.tracer;
        String label = "CancelWorkByName_".concat("caldevik_indoor_widget_refresh");
        SerialTaskQueue executor = coordinator.taskExecutor.serialExecutor;
        // The action is queued on the coordinator's serial executor and traced under a label built
        // from the refresh work name.
        OperationLauncher.launchOnExecutor(tracer, label, executor, new ProviderAction(4, coordinator));
        // Stored data for all widgets is cleared after the action is queued.
        WidgetStorage.cache.get(context).clearWidgets();
    }

    public CaldevikIndoorWidgetProvider(InstantClock callbackRef) {
        super();
        this.deps = callbackRef;
    }
}
