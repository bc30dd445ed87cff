/*
 * Schedules unique work on the main thread and runs it on the serial executor. enqueueUnique and
 * cancelUniqueWork change uniqueWork under the coordinator's lock. A posted ScheduledWork checks
 * under the same lock that it is still the entry for its name, once before running and again
 * before rescheduling. Replaced or cancelled work therefore stops without any extra signal.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Runs the app's background work in-process: unique work by name, each run on the serial executor,
 * periodic work again after its interval.
 */
public final class WorkCoordinator {
    private static WorkCoordinator instance;

    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    /** The work enqueued under each unique name. */
    public final LinkedHashMap<String, ScheduledWork> uniqueWork = new LinkedHashMap<>();
    /** The constraints a run is checked against; a run they hold back waits for the next one. */
    public final List<ScanTask> controllers;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WorkCoordinator(Context context) {
        this.context = context.getApplicationContext();
        ConstraintTracker network = new ConstraintTracker(this.context);
        this.controllers = List.of(new NetworkMeteredController(network), new NetworkNotRoamingController(network));
    }

    public static synchronized WorkCoordinator getInstance(Context context) {
        // A different application context replaces the shared instance with a fresh one and an
        // empty uniqueWork map.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkCoordinator(context);
        }
        return instance;
    }

    public final synchronized void enqueueUnique(String name, int policy, WorkBase request) {
        ScheduledWork existing = uniqueWork.get(name);
        if (existing != null) {
            // KEEP leaves existing work untouched, and UPDATE swaps the request that the next run
            // reads while keeping its schedule. Any other policy, REPLACE included, falls through
            // to unpost the old run and post a new one.
            if (policy == WorkContinuation.KEEP) {
                return;
            }
            if (policy == WorkContinuation.UPDATE) {
                existing.request = request;
                return;
            }
            handler.removeCallbacks(existing);
        }
        ScheduledWork work = new ScheduledWork(name, request);
        uniqueWork.put(name, work);
        handler.post(work);
    }

    public final synchronized void cancelUniqueWork(String name) {
        ScheduledWork work = uniqueWork.remove(name);
        if (work != null) {
            handler.removeCallbacks(work);
        }
    }

    /** One unique work; each run creates its worker anew and runs it on the serial executor. */
    public final class ScheduledWork implements Runnable {
        public final String name;
        public WorkBase request;
        public int runCount;

        ScheduledWork(String name, WorkBase request) {
            this.name = name;
            this.request = request;
        }

        @Override
        public void run() {
            taskExecutor.serialExecutor.execute(() -> {
                synchronized (WorkCoordinator.this) {
                    // A run already posted for replaced or cancelled work ends here, before the
                    // finally block, so it never reschedules.
                    if (uniqueWork.get(name) != this) {
                        return;
                    }
                }
                WorkSpec spec = request.workSpec;
                boolean held = false;
                for (ScanTask controller : controllers) {
                    // The |= calls every controller's blocks and does not stop at the first one
                    // that holds the work.
                    held |= controller.blocks(spec);
                }
                try {
                    if (held) {
                        // This return still passes through finally: a held periodic run waits one
                        // interval, and a held one-off run is removed like a finished one.
                        return;
                    }
                    // The worker class must have a public constructor taking a Context and
                    // WorkerParameters; runCount is 0 on the first run.
                    CoroutineWorker worker = (CoroutineWorker) Class.forName(spec.workerClassName)
                            .getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters(request.id, request.tags, runCount));
                    worker.c();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not run " + spec.workerClassName, e);
                } finally {
                    // Runs on success, hold and failure alike; the map check under the lock keeps
                    // work cancelled during the run from being posted again.
                    runCount++;
                    synchronized (WorkCoordinator.this) {
                        if (uniqueWork.get(name) == this && spec.isPeriodic()) {
                            handler.postDelayed(this, spec.intervalDuration);
                        } else if (uniqueWork.get(name) == this) {
                            uniqueWork.remove(name);
                        }
                    }
                }
            });
        }
    }
}
