/*
 * Schedules a periodic refresh of the indoor widget. It builds a work request for
 * IndoorWidgetRefreshWorker, sets the interval and flex on its work spec, and enqueues it through
 * WorkCoordinator under the fixed name "caldevik_indoor_widget_refresh".
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import com.caldevik.app.features.widgets.IndoorWidgetRefreshWorker
import java.util.Collections

fun scheduleWidgetRefresh(context: Context) {
    val builder: WorkRequestBuilder = WorkRequestBuilder(IndoorWidgetRefreshWorker::class.java, 1)
    val spec = builder.workSpec
    // Every 15 minutes with a flex window clamped between 5 and 15 minutes.
    spec.intervalDuration = 900000L
    // Clamping the constant 900000 to 300000..900000 leaves 900000, so the flex equals the interval.
    spec.flexDuration = 900000L.coerceIn(300000L, 900000L)
    val request = builder.build() as BasicWorkRequest
    val workManager = WorkCoordinator.getInstance(context)
    WorkContinuation(workManager, "caldevik_indoor_widget_refresh", 2, Collections.singletonList(request)).enqueue()
}
