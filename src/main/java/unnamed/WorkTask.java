/*
 * Callable with two behaviors over one WorkerWrapperParams, chosen by kind. Kind 0 returns true
 * when work should not proceed: either its state is not 1, or it is periodic or retried and has
 * been called before its next run time. Otherwise kind 0 returns false. Any other kind moves work
 * from state 1 to state 2 in the store, runs the shared statement for the id inside a transaction,
 * and clears flags. It returns whether that transition happened.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class WorkTask implements Callable {

    public final int kind;
    public final WorkerWrapperParams work;

    public WorkTask(WorkerWrapperParams work, int paramInt) {
        this.kind = paramInt;
        this.work = work;
    }

    @Override
    public final Object call() {
        boolean bool = true;
        WorkerWrapperParams worker = this.work;
        switch (this.kind) {
            case 0: {
                WorkSpec m = worker.workSpec;
                Boolean params;

                // Work not in state 1 is logged and returns true at once.
                if (m.state != 1) {
                    String tag = WorkerLogTag.TAG;
                    Logger3.getLogger().debug(tag, m.workerClassName + " is not in ENQUEUED state. Nothing more to do");
                    params = Boolean.TRUE;
                } else {
                    // periodic or retried work must not run before its next scheduled time
                    if (m.isPeriodic() || m.state == 1 && m.runAttemptCount > 0) {
                        // This only forces a null check on the clock; the time itself comes from
                        // System.currentTimeMillis.
                        worker.clock.getClass();
                        long curTime = System.currentTimeMillis();
                        // For example, with a next run time of 10000, a call at 9000 returns true
                        // and skips the work, while a call at 10000 falls through to false.
                        if (curTime < m.calculateNextRunTime()) {
                            Logger3.getLogger().debug(WorkerLogTag.TAG, "Delaying execution for " + m.workerClassName + " because it is being executed before schedule.");
                            return Boolean.TRUE;
                        }
                    }

                    // false tells the caller the work may proceed.
                    params = Boolean.FALSE;
                }
                return params;
            }

            default: {
                WorkStateStore store = worker.stateStore;
                String id = worker.id;

                // Only work in state 1 is changed. Any other state returns false with no write.
                if (store.getState(id) == 1) {
                    store.setState(2, id);

                    WorkDatabase roomDB = store.database;
                    // Checked before the statement is acquired or a transaction begins.
                    roomDB.assertNotSuspendingTransaction();
                    SharedSQLiteStatement sharedSQLiteStatement = store.statement;
                    // The acquired statement is shared and is released in the outer finally, even
                    // if the update throws.
                    SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                    supportSQLiteStatement.bindString(1, id);

                    try {
                        // endTransaction runs in finally. If setTransactionSuccessful was not
                        // reached, the update is not committed.
                        roomDB.beginTransaction();
                        try {
                            supportSQLiteStatement.executeUpdateDelete();
                            roomDB.setTransactionSuccessful();
                        } finally {
                            roomDB.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(supportSQLiteStatement);
                    }

                    // Runs only after the update and both finally blocks have finished.
                    store.clearFlags(-256, id);
                } else {
                    bool = false;
                }
                return bool;
            }
        }
    }
}
