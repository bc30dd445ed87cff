/*
 * Background worker that redraws every placed indoor widget through WidgetSupport.updateAllWidgets
 * each time it runs, then returns a new WorkerResult.
 */
package com.caldevik.app.features.widgets;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.WidgetSupport;
import unnamed.WorkerResult;

public final class IndoorWidgetRefreshWorker extends CoroutineWorker {

    public IndoorWidgetRefreshWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final WorkerResult c() {
        int stable = CaldevikIndoorWidgetProvider.$stable;
        Context applicationContext = this.a;
        // The redraw covers all widgets rather than one given id.
        WidgetSupport.updateAllWidgets(applicationContext);
        return new WorkerResult();
    }
}
