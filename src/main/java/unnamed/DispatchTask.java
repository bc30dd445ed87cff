/*
 * Packs many unrelated deferred jobs into one Runnable. The kind fixed at construction picks a
 * branch in run, and target is cast to the type that branch expects, so a kind paired with the
 * wrong target fails with ClassCastException. The branches cover resending a pointer event,
 * dismiss and fragment callbacks, a database invalidation refresh that notifies observers, handing
 * over posted data, a scheduler worker loop, client sign-out handling, a status dispatch, a wake
 * lock timeout, an RPC timeout and a completion callback. fetchInvalidatedTableIds serves only the
 * invalidation branch and reads the same target.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

public final class DispatchTask implements Runnable {
    /**
     * Kinds 0 to 13 have their own cases; any other value falls to the completion-listener
     * default.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PointerHostView hostView = (PointerHostView) this.target;
                // Drops any still-pending post of this same runnable from the view, so the resend
                // happens once, then resends the stored previous event if there is one.
                hostView.removeCallbacks(this);
                MotionEvent lastEvent = hostView.previousMotionEvent;
                if (lastEvent != null) {
                    int actionMasked = lastEvent.getActionMasked();
                    // Re-sends the last event as a move (hover move after hover enter/move) unless it was a hover exit or up
                    if (actionMasked != 10 && actionMasked != 1) {
                        // Hover enter (9) and hover move (7) are resent as hover move 7, and any
                        // other remaining action as move 2. For example, a stored down event (0)
                        // goes out as a move stamped with the view's relayoutTime.
                        hostView.sendSimulatedEvent(lastEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, hostView.relayoutTime, false);
                    }
                }
                return;
            }
            case 1: {
                DialogHostFragment dialogFragment = (DialogHostFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 2: {
                TransitionFragment transitionFragment = (TransitionFragment) this.target;
                // ensureAnimationInfo runs only when animationInfo already exists.
                if (transitionFragment.animationInfo != null) {
                    transitionFragment.ensureAnimationInfo();
                }
                return;
            }
            case 3:
                ((PendingActionHost) this.target).execPendingActions(true);
                return;
            case 4: {
                // The read side of the database's close lock is held through the checks and the
                // query. It is released in the finally on every path, including the early return
                // and the caught failures.
                Lock lock = ((InvalidationTracker) this.target).database.closeLock.readLock();
                lock.lock();
                Set invalidatedIds;
                try {
                    // All three must hold: the tracker is ready, the pending flag flips atomically
                    // from true to false so that one request is consumed by one run, and the
                    // connection has no open transaction. Otherwise the task returns without
                    // notifying anyone.
                    if (((InvalidationTracker) this.target).isReady()
                            && ((InvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)
                            && !((InvalidationTracker) this.target).database.getOpenHelper().getDb().inTransaction()) {
                        SupportSQLiteDatabase db = ((InvalidationTracker) this.target).database.getOpenHelper().getDb();
                        // The scan and the follow-up statement run inside a non-exclusive
                        // transaction that is marked successful only when fetchInvalidatedTableIds
                        // returns normally.
                        db.beginTransactionNonExclusive();
                        try {
                            invalidatedIds = fetchInvalidatedTableIds();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = EmptySet.INSTANCE;
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    invalidatedIds = EmptySet.INSTANCE;
                } finally {
                    lock.unlock();
                }
                if (!invalidatedIds.isEmpty()) {
                    InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                    // Observers are notified while the observers monitor is held, and each
                    // receives the same set of invalidated table ids.
                    synchronized (invalidationTracker.observers) {
                        Iterator it = invalidationTracker.observers.iterator();
                        while (((AscendingIterator) it).hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) ((AscendingIterator) it).next()).getValue()).onInvalidated(invalidatedIds);
                        }
                    }
                }
                return;
            }
            case 5: {
                Object pending;
                // The pending value is taken and reset to NOT_SET under dataLock, and setValue is
                // called only after the lock is released, so new posts are not blocked during
                // delivery.
                synchronized (((ObservableData) this.target).dataLock) {
                    pending = ((ObservableData) this.target).pendingData;
                    ((ObservableData) this.target).pendingData = ObservableData.NOT_SET;
                }
                ((ObservableData) this.target).setValue(pending);
                return;
            }
            case 6:
                ((Refresher) this.target).refresh();
                return;
            case 7:
                // Worker loop: each pass takes the next task under the scheduler's monitor, and
                // the loop ends when awaitTaskToRun returns null.
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    ScheduledTask task;
                    synchronized (scheduler) {
                        task = scheduler.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    ScheduledTaskQueue queue = task.queue;
                    // Timing is taken only when FINE logging is on; otherwise startNanos stays -1
                    // and is never read.
                    boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogging.log(task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskScheduler.runTask(scheduler, task);
                    } catch (Throwable e) {
                        try {
                            // Keeps the worker going on a fresh thread before the failure propagates
                            ((ThreadPoolExecutor) scheduler.backend.executor).execute(this);
                            // The original Throwable is rethrown after the resubmission, and the
                            // inner catch logs the failed run's duration before letting it escape.
                            throw e;
                        } catch (Throwable e1) {
                            if (loggable) {
                                TaskLogging.log(task, queue, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                            }
                            throw e1;
                        }
                    }
                    if (loggable) {
                        TaskLogging.log(task, queue, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 8:
                ((ChatRoomClient) this.target).doDisconnect();
                return;
            case 9: {
                // Here target is a ClientConnection whose connection is the ChatRoomClient; this
                // branch only logs the sign-out message with the logger's class name.
                ChatRoomClient chatRoomClient = (ChatRoomClient) ((ClientConnection) this.target).connection;
                String name = chatRoomClient.logger.getClass().getName();
                chatRoomClient.logger.log(name + " disconnecting because it was signed out.");
                return;
            }
            case 10: {
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
                // Dispatches a fresh StatusResult with code 4 and null payloads.
                StatusResult statusResult = new StatusResult(4, null, null);
                resultDispatcher.dispatcher.dispatch(statusResult);
                return;
            }
            case 11:
                throw null;
            case 12: {
                WakeLockUtils wakeLockUtils = (WakeLockUtils) this.target;
                // Under the wake lock's own lock, a lock that is still held is logged and
                // released. If it stays held after that release, refCount is forced to 1 and
                // onWakeLockReleased runs.
                synchronized (wakeLockUtils.lock) {
                    if (wakeLockUtils.isHeld()) {
                        Log.e("WakeLock", wakeLockUtils.workTag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLockUtils.release();
                        if (!wakeLockUtils.isHeld()) {
                            return;
                        }
                        wakeLockUtils.refCount = 1;
                        wakeLockUtils.onWakeLockReleased();
                        return;
                    }
                }
                return;
            }
            case 13: {
                // The timeout is reported as an IOException with message TIMEOUT, and the warning
                // is logged only when handleError returns true.
                IOException iOException = new IOException("TIMEOUT");
                if (((ResponseHandler) this.target).handleError(iOException)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            default: {
                CompletionNotifier notifier = (CompletionNotifier) this.target;
                // The listener is read and called under notifier.lock, and nothing happens when it
                // is null.
                synchronized (notifier.lock) {
                    CompletionListener listener = (CompletionListener) notifier.listener;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
                return;
            }
        }
    }

    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 10 and rejects a null dispatcher up front.
     */
    public DispatchTask(ResultDispatcher resultDispatcher) {
        this.kind = 10;
        Objects.requireNonNull(resultDispatcher);
        this.target = resultDispatcher;
    }

    /**
     * Fixes kind 11; owner is only checked for null, and connectionCallback becomes the target.
     */
    public DispatchTask(ConnectionOwner owner, ConnectionCallback connectionCallback) {
        this.kind = 11;
        Objects.requireNonNull(owner);
        this.target = connectionCallback;
    }

    /**
     * Reads the int in column 0 of every row flagged invalidated = 1, closes the cursor on both
     * the normal and the failing path, and freezes the collected ids into the returned set.
     * Example: rows with ids 3 and 7 yield {3, 7}.
     */
    public SetCollector fetchInvalidatedTableIds() {
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        SetCollector collector = new SetCollector();
        Cursor query = invalidationTracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                collector.add(query.getInt(0));
            }
        } catch (Throwable e) {
            AnimatedListKt.closeFinally(query, e);
            throw e;
        }
        query.close();
        SetCollector tableIds = ComposeUtils.freezeIds(collector);
        // When any id was found, pendingStatement must be present and is executed before the ids
        // are returned; a null statement goes to the Checks failure calls instead. An empty result
        // returns without touching the statement.
        if (!tableIds.backingMap.isEmpty()) {
            if (((InvalidationTracker) this.target).pendingStatement != null) {
                SupportSQLiteStatement supportSQLiteStatement = ((InvalidationTracker) this.target).pendingStatement;
                if (supportSQLiteStatement != null) {
                    supportSQLiteStatement.execute();
                    return tableIds;
                }
                Checks.failOnNull("Required value was null.");
                return null;
            }
            Checks.failOnMissing("Required value was null.");
            return null;
        }
        return tableIds;
    }
}
