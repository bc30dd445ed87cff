/*
 * Runs one of several actions, chosen by kind, using four untyped slots that each case casts to
 * the types it needs. Kinds 1, 2, 4, 5, 6, 7 and 9 have their own cases, and every other kind runs
 * the foreground move of the default case, so a wrong kind or a misplaced slot fails with a
 * ClassCastException. The three constructors fill the same slots in different argument orders,
 * which decides what each case reads as callback or state. Most cases return Unit, kind 9 returns
 * a new SheetHolder, and the default case returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import com.caldevik.app.R;

import java.util.UUID;

/** MultiActionLambda's other bodies (it holds 0 a choice's confirm, 8 a sign-out, 3 an update's install); they need what the build does not hold. */
public final class MultiActionLambdaRest implements Callable2 {
    /**
     * Picks the case in call(); it is fixed at construction.
     */
    public final int kind;
    public final Object receiver;
    public final Object value;
    public final Object callback;
    public final Object state;

    /**
     * Stores scope as receiver and busy as state; the other constructors differ only in argument
     * order.
     */
    public MultiActionLambdaRest(StateProvider2 scope, BooleanState busy, Object value, Object callback, int i) {
        this.kind = i;
        this.receiver = scope;
        this.state = busy;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        Unit unit = null;
        switch (this.kind) {
            case 1: {
                TimeInputState timeInput = (TimeInputState) this.receiver;
                Integer current = (Integer) this.value;
                ValueTransform onChange = (ValueTransform) this.callback;
                ((BooleanState) this.state).setValue(Boolean.FALSE);
                int hour = timeInput.getHour();
                int minute = timeInput.getMinute();
                // The hour must be 0 to 23 and the minute 0 to 59, so 24:00 is rejected.
                if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
                    // Minutes since midnight.
                    int minuteOfDay = hour * 60 + minute;
                    // Example: 9:30 gives 570. onChange runs only when current is null or differs,
                    // so a current of 570 sends nothing.
                    if (current == null || minuteOfDay != current.intValue()) {
                        onChange.transform(minuteOfDay);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    // Out-of-range input throws, and unit stays null.
                    CoroutineErrors.throwInvalidArgument(MessageText.pair(hour, minute, "not a time of day: ", ":"));
                }
                return unit;
            }
            case 2: {
                // Here receiver is read as the context, value as the permission names, callback as
                // the controller passed to the refresh, and state as the object whose onDenied is
                // called.
                Context paint = (Context) this.receiver;
                String[] entry = (String[]) this.value;
                ConnectionController throwable = (ConnectionController) this.callback;
                AppTheme intent = (AppTheme) this.state;
                int length = entry.length;

                // Checks each permission name in order. The first non-zero result calls onDenied
                // with the whole array and stops. Only when every name returns 0, which includes
                // an empty array, is the location state refreshed.
                int i = 0;
                while (true) {
                    if (i >= length) {
                        UiHelpers.refreshLocationState(paint, throwable);
                        break;
                    } else if (ContentRenderer.checkPermission(paint, entry[i]) != 0) {
                        intent.onDenied(entry);
                        break;
                    } else {
                        i++;
                    }
                }

                return Unit.INSTANCE;
            }
            case 4: {
                StateProvider2 functionTask = (StateProvider2) this.receiver;
                BooleanState vararg = (BooleanState) this.state;
                TrackingManager args = (TrackingManager) this.value;
                EpisodePresentation logoutFunction = (EpisodePresentation) this.callback;
                // Set before launching, so the flag is already true when the task starts.
                vararg.setValue(Boolean.TRUE);
                // functionTask serves as the launch scope, and the busy flag goes along to
                // SignInBlock together with args and logoutFunction.
                Coroutines.launch(functionTask, null, null, new SignInBlock(args, logoutFunction, vararg, null, 19), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Float f = (Float) this.receiver;
                AnimatableFloat animatableFloat = (AnimatableFloat) this.value;
                Float f2 = (Float) this.callback;
                RepeatedAnimation animationSpec = (RepeatedAnimation) this.state;
                // Float.equals is used, so 0.0f and -0.0f count as different and NaN matches NaN.
                // Equal start and target values leave the animation untouched.
                if (!f.equals(animatableFloat.initialValue) || !f2.equals(animatableFloat.targetValue)) {
                    // Both ends are stored before the new animation is built from them. Then the
                    // clock trigger is set, and the flags end with isRunning false and isFinished
                    // true.
                    animatableFloat.initialValue = f;
                    animatableFloat.targetValue = f2;
                    animatableFloat.animation = new FloatAnimation(animationSpec, Coroutines.dispatcher, f, f2, null);
                    animatableFloat.clock.trigger.setValue(Boolean.TRUE);
                    animatableFloat.isRunning = false;
                    animatableFloat.isFinished = true;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SheetHolder sheetHolder = (SheetHolder) this.receiver;
                SliderState sliderState = (SliderState) this.value;
                SliderState value = (SliderState) this.callback;
                SliderState state = (SliderState) this.state;
                // Maps slots to fields: value to lower, callback to upper and state to target, so
                // the constructor used decides which slider lands where.
                sheetHolder.lower = sliderState;
                sheetHolder.upper = value;
                sheetHolder.target = state;
                return Unit.INSTANCE;
            }
            case 7: {
                SheetHolder samplerClass = (SheetHolder) this.receiver;
                StateProvider2 functionProperties = (StateProvider2) this.value;
                SettingsSynchronizer sink = (SettingsSynchronizer) this.callback;
                Callable2 blockMaker = (Callable2) this.state;
                // From Expanded with a partial anchor available, two jobs start and the completion
                // handler is not attached. On every other path, blockMaker runs when the job
                // completes.
                if (samplerClass.sheet.currentValue.getValue() == SheetValue.Expanded) {
                    AnchorSet anchorSet = samplerClass.sheet.getAnchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (anchorSet.anchors.containsKey(partiallyExpanded)) {
                        Coroutines.launch(functionProperties, null, null, new BlinkLoopJob(sink, null, 1), 3);
                        Coroutines.launch(functionProperties, null, null, new SheetExpandJob(samplerClass, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                Coroutines.launch(functionProperties, null, null, new SheetExpandJob(samplerClass, null, 1), 3).invokeOnCompletion(new CompletionHandler(blockMaker, 3));
                return Unit.INSTANCE;
            }
            case 9: {
                Callable2 alertState = (Callable2) this.receiver;
                Callable2 alert = (Callable2) this.value;
                SheetValue initialValue = (SheetValue) this.state;
                ValueTransform changedListener = (ValueTransform) this.callback;
                // A new holder is built on every call from receiver, value, state and callback, in
                // that order.
                return new SheetHolder(alertState, alert, initialValue, changedListener);
            }
            default: {
                WorkerContext workerContext = (WorkerContext) this.receiver;
                UUID id = (UUID) this.value;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.callback;
                Context context = (Context) this.state;
                // The id's string form is the key for the spec lookup and for both of the
                // processor's maps.
                String workSpecId = id.toString();
                WorkSpec spec = workerContext.workSpecRepo.getWorkSpec(workSpecId);
                if (spec != null && !HashBuilder.isFinished(spec.state)) {
                    WorkProcessor mForegroundProcessor = workerContext.processor;
                    // Moving the worker between the maps, taking the wake lock and starting the
                    // service all happen under the processor lock, so they stay consistent with
                    // other users of these maps.
                    synchronized (mForegroundProcessor.lock) {
                        Log2.instance().debug(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // remove both fetches and detaches the worker, so it leaves workers and
                        // enters foregroundWorkers under the same key.
                        WorkerWrapper remove = (WorkerWrapper) mForegroundProcessor.workers.remove(workSpecId);
                        if (remove != null) {
                            // The wake lock is created and acquired only once, on the first worker
                            // moved to the foreground.
                            if (mForegroundProcessor.wakeLock == null) {
                                (mForegroundProcessor.wakeLock = WakeLocks.newWakeLock(mForegroundProcessor.context, "ProcessorForegroundLck")).acquire();
                            }
                            mForegroundProcessor.foregroundWorkers.put(workSpecId, remove);
                            // The service intent names the moved worker's own generational id and
                            // carries foregroundInfo.
                            Intent startForegroundService = ForegroundIntents.create(mForegroundProcessor.context, MaskUtil.toGenerationalId(remove.workSpec), foregroundInfo);
                            mForegroundProcessor.context.startForegroundService(startForegroundService);
                        }
                    }
                    // The notify intent takes its id and generation from the looked-up spec, not
                    // from the moved worker.
                    GenerationalId workGenerationalId = MaskUtil.toGenerationalId(spec);
                    String str = ForegroundIntents.ACTION_NOTIFY;
                    // The notify intent is sent even when no running worker was found to move, as
                    // long as the spec exists and is not finished.
                    Intent intent2 = new Intent(context, SystemForegroundService.class);
                    intent2.setAction("ACTION_NOTIFY");
                    intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent2.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId);
                    intent2.putExtra("KEY_GENERATION", workGenerationalId.generation);
                    context.startService(intent2);
                } else {
                    // Reached when the spec is missing or already finished.
                    CoroutineErrors.reportUsageError("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // This case returns null, not Unit, on both of its paths.
                return null;
            }
        }
    }

    /**
     * Fills the slots in argument order: receiver, value, callback, state.
     */
    public MultiActionLambdaRest(Object receiver, Object value, Object callback, Object state, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Unlike the constructor above, the third argument goes to state and the fourth to callback.
     */
    public MultiActionLambdaRest(Object receiver, Object value, Object state, Object callback, int i, boolean z) {
        this.kind = i;
        this.receiver = receiver;
        this.value = value;
        this.state = state;
        this.callback = callback;
    }
}
