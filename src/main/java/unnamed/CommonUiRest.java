/*
 * Gathers static helpers of the UI layer. They cover coroutine-context element lookups and a
 * resume path that either dispatches a continuation or runs it in place on the thread's event
 * loop. They also convert a MapLibre camera position, rewrite WorkManager specs and check the
 * content-URI worker limit. The rest are Jetpack Compose composables for plain text, today's
 * decision cards and a device's maintenance, export and import sections. Each composable folds
 * per-parameter change bits into a dirty mask, skips its body when nothing changed, keeps
 * callbacks in remembered slots, and registers a restart block that calls it again with the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/** CommonUi's pieces that need classes held nowhere (coroutine-context internals, a map camera, work specs, composables). */
public abstract class CommonUiRest extends ComposedModifiers {
    public static volatile LazyLoader cachedLoader;
    public static final CornerShapeKind fullCornerShape = CornerShapeKind.CornerFull;
    /**
     * Both objects are built once, when the class loads, by the static block below, with 5 and
     * 1022 passed to their constructors; the fields are final, so every caller shares the same two
     * instances.
     */
    public static final ObjectPool sharedPool;
    public static final CacheBuffer objectCache;
    static {
        sharedPool = new ObjectPool(5);
        objectCache = new CacheBuffer(1022);
    }

    /**
     * A lone element answers a lookup by comparing its own key with the requested one through
     * SectionSupport.areEqual: a match returns the element, anything else returns null.
     * key.getClass() throws NullPointerException on a null key before the comparison runs.
     */
    public static CoroutineElement getIfKeyMatches(CoroutineElement element, ContextKey key) {
        key.getClass();
        if (SectionSupport.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }
    /**
     * Removing a key from a lone element yields the shared empty context when the keys match,
     * otherwise the element itself, unchanged; like the lookup above, a null key fails first
     * through getClass().
     */
    public static CoroutineContextSet minusKey(CoroutineElement element, ContextKey key) {
        key.getClass();
        return SectionSupport.areEqual(element.getKey(), key) ? EmptyContexts.INSTANCE : element;
    }
    /**
     * Copies the eight camera fields of a MapLibre CameraPosition, namely target, bearing, centre
     * altitude, tilt, roll, field of view, zoom and padding, into the app's CameraState. The
     * padding array reference is handed over as it is.
     */
    public static final CameraState toCameraState(CameraPosition position) {
        position.getClass();
        double bearing = position.bearing;
        LatLng target = position.target;
        double centerAltitude = position.centerAltitude;
        double tilt = position.tilt;
        double roll = position.roll;
        double fov = position.fov;
        double zoom = position.zoom;
        double[] padding = position.padding;
        return new CameraState(target, bearing, centerAltitude, tilt, roll, fov, zoom, padding);
    }
    /**
     * Combining with an empty context is caught by an identity check against
     * EmptyContexts.INSTANCE and returns the element untouched. Any other context is folded with
     * ContextFoldOp(7) and element, and the fold's result is cast back to a context.
     */
    public static CoroutineContextSet plusOrSelf(CoroutineElement element, CoroutineContextSet context) {
        context.getClass();
        if (context == EmptyContexts.INSTANCE) {
            return element;
        }
        return (CoroutineContextSet) context.fold(new ContextFoldOp(7), element);
    }
    /**
     * Resumes a continuation with result. A DispatchedResume either goes through its dispatcher,
     * when the dispatcher asks for a dispatch, or runs inline on this thread's event loop, with
     * job cancellation checked and thread-context elements installed around the call. Every other
     * continuation is resumed directly at the end.
     */
    public static final void resumeCoroutine(ContinuationRef continuation, Object result) {
        if (continuation instanceof DispatchedResume) {
            DispatchedResume dispatched = (DispatchedResume) continuation;
            TaskDispatcher dispatcher = dispatched.dispatcher;
            ContinuationBase delegate = dispatched.continuation;
            // A failed result is wrapped in FailedState with false as its second argument. The
            // stored state therefore tells success from failure without unwrapping the Result
            // again.
            Throwable failure = Results.exceptionOf(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            // When the dispatcher wants to run the continuation elsewhere, state and mode 1 are
            // written into the DispatchedResume before it is handed to dispatchSafely. The
            // dispatched task reads those two fields when it runs, so they must be set first.
            if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
                dispatched.state = state;
                dispatched.mode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            // A use count of 2^32 (4294967296) or more marks an unconfined loop that is already
            // running on this thread. In that case the resume is queued on that loop, which runs
            // it after the current frame, so coroutines that resume each other do not nest deeply
            // on the stack.
            EventLoopRef eventLoop = EventLoops.current();
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.mode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // Otherwise this frame becomes the unconfined loop. The use count goes up here and
                // comes down again further below, both on normal exit and when a fatal error is
                // rethrown.
                eventLoop.incrementUseCount(true);
                try {
                    // A job in the delegate's context that is no longer active turns the resume
                    // into a failure with the job's cancellation exception. That failure goes
                    // through dispatched.resumeWith, so a cancelled coroutine does not see the
                    // original result.
                    JobRef job = (JobRef) delegate.getContext().get(JobKeys.JOB);
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultFactory.failure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContextSet context = delegate.getContext();
                        // Installs the context's thread-local elements for the inline run. When
                        // there are any, an undispatched-completion marker is fetched, and the
                        // finally block restores the old values only if there is no marker or the
                        // marker's clearThreadContext returns true.
                        Object oldValue = CoroutineSupport.updateThreadContext(context, countOrElement);
                        UndispatchedMarker undispatched;
                        if (oldValue != CoroutineSupport.NO_THREAD_ELEMENTS) {
                            undispatched = CoroutineSupport.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                CoroutineSupport.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains every task queued on this thread's unconfined loop while this frame
                    // owns it, including resumes that nested calls queued through the branch
                    // above.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable error) {
                    try {
                        dispatched.handleFatalException(error);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // Continuations of any other kind skip dispatching and thread-context handling and are
        // resumed directly on the calling thread.
        continuation.resumeWith(result);
    }
    /**
     * Any throwable from the dispatcher's dispatch call is wrapped in a DispatcherFailure carrying
     * the dispatcher and the context, and the result passes through rethrowUnchecked. Callers
     * therefore see which dispatcher and context failed.
     */
    public static final void dispatchSafely(TaskDispatcher dispatcher, CoroutineContextSet context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable error) {
                throw new DispatcherFailure(error, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Asks the dispatcher whether the context needs a dispatch, wrapping any throwable the same
     * way as dispatchSafely does.
     */
    public static final boolean isDispatchNeededSafely(TaskDispatcher dispatcher, CoroutineContextSet context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable error) {
                throw new DispatcherFailure(error, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Rewrites a work spec that names a remote worker by package and class-name arguments so that
     * it runs through RemoteListenableDelegatingWorker. A spec that already names a delegated
     * worker, or lacks either argument, comes back as the same object.
     */
    public static final WorkSpecRecord withRemoteWorkerArguments(List list, WorkSpecRecord spec) {
        list.getClass();
        spec.getClass();
        WorkData input = spec.input;
        boolean hasRemoteWorker = input.hasKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        boolean hasPackage = input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
        boolean hasClassName = input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
        // Example: input holding only the package and class-name keys passes this test; input that
        // already holds the delegating-worker key does not, and the spec is returned untouched.
        if (!hasRemoteWorker && hasPackage && hasClassName) {
            String originalWorker = spec.workerClassName;
            WorkDataBuilder builder = new WorkDataBuilder(0);
            builder.putAll(input.values);
            LinkedHashMap values = builder.values;
            // The new input is the old input's entries plus one key holding the spec's original
            // worker class name. The delegating worker reads that name to find which worker to
            // run.
            values.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    originalWorker);
            WorkData newInput = new WorkData(values);
            UiKit.validateWorkData(newInput);
            // copy of the spec: the mask selects which fields keep their old value
            String id;
            // The mask 0xffffeb has every tested bit set except 4 and 0x10. So id, state, run
            // attempt count, enqueue time, period count, generation and the schedule override
            // fields all keep the spec's values. Only the worker class name and the input data
            // take the new ones built above.
            if ((0xffffeb & 1) != 0) {
                id = spec.id;
            } else {
                id = null;
            }
            int state;
            if ((0xffffeb & 2) != 0) {
                state = spec.state;
            } else {
                state = 0;
            }
            // Bit 4 is clear in the mask, so workerClassName always becomes the delegating
            // worker's class name.
            String workerClassName = (0xffffeb & 4) != 0 ? spec.workerClassName : "androidx.work.multiprocess.RemoteListenableDelegatingWorker";
            String inputMergerClassName = spec.inputMergerClassName;
            WorkData inputData = (0xffffeb & 0x10) != 0 ? spec.input : newInput;
            WorkData output = spec.output;
            long initialDelay = spec.initialDelay;
            long intervalDuration = spec.intervalDuration;
            long flexDuration = spec.flexDuration;
            WorkConstraints constraints = spec.constraints;
            int runAttemptCount = (0xffffeb & 0x400) != 0 ? spec.runAttemptCount : 0;
            int backoffPolicy = spec.backoffPolicy;
            long backoffDelayDuration = spec.backoffDelayDuration;
            long lastEnqueueTime = (0xffffeb & 0x2000) != 0 ? spec.lastEnqueueTime : 0L;
            long minimumRetentionDuration = spec.minimumRetentionDuration;
            long scheduleRequestedAt = spec.scheduleRequestedAt;
            boolean expedited = spec.expedited;
            int outOfQuotaPolicy = spec.outOfQuotaPolicy;
            int periodCount = (0xffffeb & 0x40000) != 0 ? spec.periodCount : 0;
            int generation = (0xffffeb & 0x80000) != 0 ? spec.generation : 0;
            long nextScheduleTimeOverride = (0xffffeb & 0x100000) != 0 ? spec.nextScheduleTimeOverride : 0L;
            int nextScheduleTimeOverrideGeneration = (0xffffeb & 0x200000) != 0 ? spec.nextScheduleTimeOverrideGeneration : 0;
            int stopReason = spec.stopReason;
            String traceTag = spec.traceTag;
            spec.getClass();
            // The copy goes through the record's checks: id, worker class name, input merger name,
            // input, output and constraints must be non-null, and state, backoff policy and
            // out-of-quota policy must be non-zero, or a NullPointerException is thrown.
            id.getClass();
            if (state == 0) {
                throw null;
            }
            workerClassName.getClass();
            inputMergerClassName.getClass();
            inputData.getClass();
            output.getClass();
            constraints.getClass();
            if (backoffPolicy == 0) {
                throw null;
            }
            if (outOfQuotaPolicy == 0) {
                throw null;
            }
            return new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, inputData, output, initialDelay,
                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy,
                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                    traceTag);
        }
        // Specs that fail the test at the top are returned as the same instance, with no copy
        // made.
        return spec;
    }
    /**
     * Renders a plain string as a text layout node. It picks a plain string element, an annotated
     * element with a colour source, or a selectable element when a selection registry is in scope.
     * Each parameter owns a three-bit slot in changed and dirty: 4 means changed and 2 means
     * unchanged.
     */
    public static final void basicText(String text, Modifier modifier, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, TextColorSource color, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        // A slot already set in changed comes from the caller and is kept; only an empty slot asks
        // the composer. For text, 4 marks a changed string and 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // A bit in defaults means the caller left that argument at its default. The slot is then
        // filled with both bits (for example 0xc00), so the argument is treated as settled and not
        // compared.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        // 0x6000000 marks a slot with no argument behind it. When colour is defaulted, the colour
        // slot is also filled with 0x30000000 so it is never compared.
        int fullDirty = dirty | 0x6000000;
        int colorDefault = defaults & 0x200;
        if (colorDefault != 0) {
            fullDirty = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            fullDirty |= ((0x40000000 & changed) == 0 ? composer.changed(color) : composer.changedInstance(color))
                    ? 536870912 : 268435456;
        }
        TextColorSource restartColor;
        // 0x12492492 is the 'unchanged' code in every slot. The body is skipped only when every
        // masked slot reads unchanged and bit 0 asks for no forced run.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378)) {
            // Defaulted arguments get their values only inside the executed body: overflow 1, soft
            // wrap on, one minimum line and no colour source. A skipped composition keeps the
            // caller's raw values for the restart.
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            TextColorSource textColor;
            if (colorDefault != 0) {
                textColor = null;
            } else {
                textColor = color;
            }
            // Line limits are checked once minLines holds its final value, after its default has
            // been applied above.
            TextResources.checkLineLimits(minLines, maxLines);
            SelectionRegistry registry = (SelectionRegistry) composer.consume(SelectionLocals.registry);
            TextSelectionHandle selection;
            // With a selection registry in scope, a selectable id is kept through rememberSaveable
            // so it survives saved-state restores. The TextSelectionHandle is rebuilt whenever
            // that id, the registry or the selection background colour changes.
            if (registry != null) {
                composer.startReplaceableGroup(356423075);
                long backgroundColor = ((SelectionColorsSpec) composer.consume(SelectionColorLocals.colors)).backgroundColor;
                Object[] inputs = {registry};
                SelectableIdSaver save = new SelectableIdSaver(4, registry);
                SelectableIdRestorer restore = new SelectableIdRestorer(7);
                SelectableIdSaverPair saver = new SelectableIdSaverPair(save, restore);
                boolean registryChanged = composer.changedInstance(registry);
                Object initValue = composer.rememberedValue();
                EmptyMarker empty = ComposerMarkers.EMPTY;
                if (registryChanged || initValue == empty) {
                    initValue = new SelectableIdInit(5, registry);
                    composer.updateRememberedValue(initValue);
                }
                // The saveable id is created by the remembered SelectableIdInit, which is rebuilt
                // when the registry instance changes; the saver and restorer pair turn it into and
                // out of saved state.
                long selectableId = ((Number) SaveableState.rememberSaveable(inputs, saver, (Callback0) initValue,
                        composer, 0)).longValue();
                boolean selectionChanged = composer.changed(selectableId) | composer.changed(registry)
                        | composer.changed(backgroundColor);
                Object selectionValue = composer.rememberedValue();
                if (selectionChanged || selectionValue == empty) {
                    selectionValue = new TextSelectionHandle(selectableId, registry, backgroundColor);
                    composer.updateRememberedValue(selectionValue);
                }
                selection = (TextSelectionHandle) selectionValue;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(356914239);
                composer.endGroup(false);
                selection = null;
            }
            FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.fontResolver);
            Executor executor = (Executor) composer.consume(PrefetchExecutors.local);
            // Text prefetching needs an executor in scope, a length from 8 to 999 characters and
            // at least four processors. Example: a 12-character string on an eight-core device is
            // prefetched; a 5-character one is not.
            if (executor != null) {
                int length = text.length();
                if (length >= 8 && length < 1000) {
                    // The processor test runs once and its answer is cached in a static Boolean,
                    // so later compositions read the stored value.
                    if (PrefetchExecutors.enabled == null) {
                        PrefetchExecutors.enabled = Runtime.getRuntime().availableProcessors() >= 4;
                    }
                    Boolean enabled = PrefetchExecutors.enabled;
                    enabled.getClass();
                    if (enabled) {
                        composer.startReplaceableGroup(1254298614);
                        LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.layoutDirection);
                        DensitySpec density = (DensitySpec) composer.consume(UiLocals.density);
                        try {
                            executor.execute(new TextPrefetchTask(style, layoutDirection, text, density, fontResolver));
                        } catch (RejectedExecutionException e) {
                            // prefetch is best-effort
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1255914055);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(1255914055);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1255914055);
                composer.endGroup(false);
            }
            Modifier textModifier;
            // Without a selection or a colour source, the text is laid out straight from the
            // string. Otherwise it is wrapped as AnnotatedText so the annotated or selectable
            // element can take it.
            if (selection == null && textColor == null) {
                composer.startReplaceableGroup(357875859);
                composer.endGroup(false);
                TextStringElement element = new TextStringElement(text, style, fontResolver, overflow, softWrap,
                        maxLines, minLines);
                textModifier = modifier.then(element);
                restartColor = textColor;
            } else {
                composer.startReplaceableGroup(357232113);
                AnnotatedText annotated = new AnnotatedText(text);
                FontResolver resolver = (FontResolver) composer.consume(UiLocals.fontResolver);
                // With a selection, the handle's own modifier is chained before the selectable
                // element, so the node gets selection input as well as text drawing.
                if (selection == null) {
                    TextAnnotatedElement element = new TextAnnotatedElement(annotated, style, resolver, null, overflow,
                            softWrap, maxLines, minLines, textColor);
                    textModifier = modifier.then(Modifier.INSTANCE).then(element);
                } else {
                    SelectableTextElement element = new SelectableTextElement(annotated, style, resolver, null,
                            overflow, softWrap, maxLines, minLines, selection, textColor);
                    textModifier = modifier.then(selection.modifier).then(element);
                }
                restartColor = textColor;
                composer.endGroup(false);
            }
            // The node uses an empty measure policy, so its size comes entirely from the text
            // element in its modifier chain. The key hash lets the node's saved state find it
            // again.
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier materialized = materializeInGroup(composer, textModifier);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiNodeFactory.companion.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and each setter below writes only when its value changed.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, localMap);
            NodeUpdater.init(composer, NodeSetters.checkDeactivated);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            Integer boxedHash = keyHash;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, boxedHash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            restartColor = color;
        }
        // The restart block keeps the resolved colour when the body ran. On a skipped pass it
        // keeps the caller's colour, so recomposition calls back with the same inputs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BasicTextRestart(text, modifier, style, overflow, softWrap, maxLines, minLines,
                    restartColor, changed, defaults);
        }
    }
    /**
     * Draws one decision as a rounded card whose screen-reader text combines statement, reason and
     * detail. The card is clickable only when onAction is non-null.
     */
    public static final void todayDecisionCard(DecisionItem item, Callback1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1641490992);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // item takes the first slot (4 changed, 2 unchanged) and onAction the second (32 or 16).
        // The mask 0x13 equals 18 only when both are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String hint = TextResources.stringResource(R.string.today_decision_hint, composer);
            DecisionAction action = item.action;
            String detail = null;
            // The hint string becomes the click label only when the item carries an action;
            // without one the click has no label.
            String actionLabel = action != null ? hint : null;
            String statement = TextSources.resolve(item.statement, composer);
            String reason = TextSources.resolve(item.reason, composer);
            TextSource detailSource = item.detail;
            if (detailSource == null) {
                composer.startReplaceableGroup(-839217496);
            } else {
                composer.startReplaceableGroup(1219854457);
                detail = TextSources.resolve(detailSource, composer);
            }
            composer.endGroup(false);
            // A missing detail becomes an empty string, so the formatted description always gets
            // three arguments.
            if (detail == null) {
                detail = "";
            }
            String description = TextResources.formattedString(R.string.today_brief_description,
                    new Object[]{statement, reason, detail}, composer);
            Modifier clickModifier = Modifier.INSTANCE;
            // The card fills the width and is at least 48dp tall, before the semantics and click
            // modifiers are chained on.
            Modifier sized = Sizing.defaultMinSize$default(0.0F, 48.0F, 1, Sizing.fillMaxWidth(clickModifier, 1.0F));
            boolean descriptionChanged = composer.changed(description);
            Object semanticsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsDescription(7, description);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier withSemantics = Semantics.semantics(sized, true, (Callback1) semanticsValue);
            // A null onAction leaves the card without a click handler; decisionList passes null
            // for items that have no target.
            if (onAction != null) {
                composer.startReplaceableGroup(-838836660);
                ClickRole role = new ClickRole(0);
                // The click lambda is rebuilt when the onAction slot reads changed (0x70 equals
                // 32) or the item slot does (0xe equals 4), so it always calls the current
                // callback with the current item.
                int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                Object clickValue = composer.rememberedValue();
                if (clickChanged != 0 || clickValue == empty) {
                    clickValue = new DecisionClick(onAction, item, 0);
                    composer.updateRememberedValue(clickValue);
                }
                clickModifier = Clickables.clickable$default(clickModifier, false, actionLabel, role,
                        (Callback0) clickValue, 9);
            } else {
                composer.startReplaceableGroup(1219869112);
            }
            composer.endGroup(false);
            // Semantics come first in the chain, then the click modifier, inside a surface with a
            // 19dp corner radius and a 1dp card-outline border. The content is a remembered lambda
            // holding detail, statement, reason and the item.
            Surfaces.surface(withSemantics.then(clickModifier), ShapeFactory.rounded(19.0F), Palette.cardSurface, 0L,
                    0.0F, 0.0F, UiKit.border(1.0F, Palette.cardOutline),
                    ComposableLambdas.rememberLambda(-2000528075,
                            new IndexedLambda(detail, statement, reason, item, 2), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DecisionCardRestart(item, onAction, changed, 0);
        }
    }
    /**
     * Lays out decision cards in a full-width column with 9dp between them. Each item with a
     * non-null target gets onAction; items without a target get no click.
     */
    public static final void decisionList(List list, Callback1 onAction, Modifier modifier, Composer composer,
            int changed) {
        list.getClass();
        onAction.getClass();
        composer.startRestartGroup(-650009516);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // Slots: list (4 or 2), onAction (32 or 16) and modifier (256 or 128). 146 is all three
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier filled = Sizing.fillMaxWidth(modifier, 1.0F);
            // The column's policy spaces children 9dp apart and aligns them to the start.
            ColumnPolicy policy = Columns.columnMeasurePolicy(
                    new SpacedArrangement(9.0F, true, new LayoutSupport(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = materializeInGroup(composer, filled);
            UiNodeFactory.companion.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, localMap);
            Integer boxedHash = keyHash;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.init(composer, NodeSetters.checkDeactivated);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            composer.startReplaceableGroup(-1559489516);
            // Cards are composed in list order with a zero changed mask, so each card compares its
            // own item and callback.
            for (DecisionItem item : (List<DecisionItem>) list) {
                todayDecisionCard(item, item.target != null ? onAction : null, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DecisionListRestart(list, onAction, modifier, changed, 0);
        }
    }
    /**
     * Renders one maintenance command as an action row. Its status line comes from the command's
     * state in commandStates, its click starts the command through the maintenance controller, and
     * its info callback goes to the connection controller.
     */
    public static final void maintenanceCommandDialog(MaintenanceCommand command, VectorIcon icon, int titleRes,
            int bodyRes, Integer hintRes, ConnectionController controller, SessionStatus status, Map commandStates,
            MaintenanceController maintenance, MaintenanceTargetSnapshot target, String fallbackHint,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-282208059);
        int dirtyBase = (composer.changed(icon) ? 32 : 16) | changed | (composer.changed(titleRes) ? 256 : 128)
                | (composer.changed(bodyRes) ? 2048 : 1024);
        int dirty = ((changed & 0x6000) == 0 ? dirtyBase | (composer.changed(hintRes) ? 16384 : 8192) : dirtyBase)
                | (composer.changedInstance(controller) ? 131072 : 65536)
                | (composer.changed(status) ? 1048576 : 524288)
                | (composer.changed(commandStates) ? 8388608 : 4194304)
                | (composer.changedInstance(maintenance) ? 67108864 : 33554432)
                | (composer.changed(target) ? 536870912 : 268435456);
        // fallbackHint is the eleventh parameter, so its change bits live in a second mask,
        // dirtyExtra: 6 when defaulted, 4 when changed, 2 when unchanged.
        int fallbackDefault = defaults & 0x400;
        int dirtyExtra;
        String fallback;
        if (fallbackDefault != 0) {
            dirtyExtra = 6;
            fallback = fallbackHint;
        } else {
            fallback = fallbackHint;
            if (composer.changed(fallbackHint)) {
                dirtyExtra = 4;
            } else {
                dirtyExtra = 2;
            }
        }
        // The body also runs when the fallback changed. Example: dirtyExtra 4 gives 4 & 3 = 0,
        // which is not 2, so the row is composed even if every other slot is unchanged; a
        // defaulted fallback gives 6 & 3 = 2 and forces nothing.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            String hint = null;
            if (fallbackDefault != 0) {
                fallback = null;
            }
            CommandState commandState = (CommandState) commandStates.get(command.key);
            status.getClass();
            // After a disconnect caused by a maintenance command whose state is CommandOk, the row
            // shows a released message. It is the 'completed' wording when the result's outcome is
            // CompletedOutcome, and the 'accepted' wording otherwise. Any other case is left to
            // UiKit.commandStatus with the connection flag and the command state.
            DeviceControlValue control = status instanceof ReleasedStatus
                    && ((ReleasedStatus) status).reason == DisconnectReason.MaintenanceCommand
                    && commandState instanceof CommandOk
                    ? new DeviceControlValue(null,
                    new MessageResource(((CommandResult) ((CommandOk) commandState).result).outcome instanceof CompletedOutcome
                    ? R.string.dmt_command_completed_released
                    : R.string.dmt_command_accepted_released))
                    : UiKit.commandStatus(status.isConnected(), CommandLabels.DEFAULT, commandState);
            String title = TextResources.stringResource(titleRes, composer);
            String body = TextResources.stringResource(bodyRes, composer);
            // The hint comes from hintRes when given, otherwise from the fallback, otherwise from
            // an empty string.
            if (hintRes == null) {
                composer.startReplaceableGroup(-2008480094);
            } else {
                composer.startReplaceableGroup(-2008480093);
                hint = TextResources.stringResource(hintRes.intValue(), composer);
            }
            composer.endGroup(false);
            if (hint == null) {
                if (fallback == null) {
                    hint = "";
                } else {
                    hint = fallback;
                }
            }
            StatusMessage statusMessage = control.status;
            // The click lambda is rebuilt when the maintenance instance changes or the target slot
            // reads changed (0x70000000 equals 536870912).
            boolean clickChanged = composer.changedInstance(maintenance) | (dirty & 0x70000000) == 536870912;
            Object clickValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (clickChanged || clickValue == empty) {
                clickValue = new TripleArgLambda(maintenance, command, target, 7);
                composer.updateRememberedValue(clickValue);
            }
            Callback0 onClick = (Callback0) clickValue;
            // The info lambda is rebuilt when the controller's slot reads changed (0x70000 equals
            // 131072) or the controller instance differs.
            int infoChanged = (0x70000 & dirty) != 131072 && !composer.changedInstance(controller) ? 0 : 1;
            Object infoValue = composer.rememberedValue();
            if (infoChanged != 0 || infoValue == empty) {
                infoValue = new PairArgLambda(20, controller, command);
                composer.updateRememberedValue(infoValue);
            }
            // The flags move the icon's slot from the second position to the first (dirty >> 3 &
            // 0xe) and the fallback's bits into the fourth slot (dirtyExtra << 9 & 0x1c00). These
            // match where icon and fallback sit in actionRow's arguments.
            UiKit.actionRow(icon, title, body, fallback, hint, statusMessage, onClick, (Callback0) infoValue,
                    command.destructive, composer, dirty >> 3 & 0xe | dirtyExtra << 9 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandRowRestart(command, icon, titleRes, bodyRes, hintRes, controller, status,
                    commandStates, maintenance, target, fallback, changed, defaults);
        }
    }
    /**
     * Builds a device's maintenance screen. It makes one MaintenanceController per connection
     * controller and collects its export, import, confirmation and notice flows along with the
     * command states. It then shows notice cards, four grouped sections of rows and a confirmation
     * dialog while one is pending.
     */
    public static final void maintenanceSection(ColumnScopeHolder column, ConnectionController controller,
            SessionStatus status, RoomDevice device, Callback2 onNavigate, Composer composer, int changed) {
        column.getClass();
        DeviceInfo deviceInfo = controller.device;
        status.getClass();
        onNavigate.getClass();
        composer.startRestartGroup(1259275104);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(controller) : composer.changedInstance(controller))
                    ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(device) : composer.changedInstance(device))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2491) != 9360)) {
            // The coroutine scope is remembered once, with no key, so it lives as long as this
            // composition and is shared by the controller built below.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineLauncher.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeValue;
            // The controller is rebuilt when the controller slot reads changed, or when the caller
            // marked it for identity comparison (bit 0x40) and the composer reports a change; its
            // flows are collected from the new instance.
            int controllerChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object maintenanceValue = composer.rememberedValue();
            if (controllerChanged != 0 || maintenanceValue == empty) {
                maintenanceValue = new MaintenanceController(scope, controller);
                composer.updateRememberedValue(maintenanceValue);
            }
            MaintenanceController maintenance = (MaintenanceController) maintenanceValue;
            MutableStateHolder exportState = UiStateSupport.collectAsState(maintenance.exportState, composer);
            MutableStateHolder importState = UiStateSupport.collectAsState(maintenance.importState, composer);
            // Command states come from the connection controller's status flow, not from the
            // maintenance controller, so every row reads the same map.
            MutableStateHolder commandStates = UiStateSupport.collectAsState(
                    (StateStream) controller.statusHolder.flow, composer);
            // The snapshot pins device id, connection address and hardware id. The effect below
            // restarts whenever this snapshot differs, and the rows and confirm action use it.
            MaintenanceTargetSnapshot target = new MaintenanceTargetSnapshot(deviceInfo.id, controller.address,
                    device.hardwareId);
            // The effect lambda is keyed on the maintenance instance and the target, and
            // launchEffect gets target as its key, so a new target cancels the running effect and
            // starts another.
            boolean effectChanged = composer.changedInstance(maintenance) | composer.changed(target);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new EffectLambda(maintenance, target, null, 5);
                composer.updateRememberedValue(effectValue);
            }
            CoroutineLauncher.launchEffect((Callback2) effectValue, composer, target);
            StateValue pendingConfirmation = UiStateSupport.collectAsState(maintenance.pendingConfirmation, composer);
            StateValue targetNotice = UiStateSupport.collectAsState(maintenance.targetNotice, composer);
            // A disconnect caused by a maintenance command shows a card naming the device, with an
            // action that calls onNavigate to go back to the device list.
            if (status instanceof ReleasedStatus && ((ReleasedStatus) status).reason == DisconnectReason.MaintenanceCommand) {
                composer.startReplaceableGroup(-1473701530);
                String title = TextResources.formattedString(R.string.dmt_released_title,
                        new Object[]{deviceInfo.name}, composer);
                String body = TextResources.stringResource(R.string.dmt_released_copy, composer);
                String action = TextResources.stringResource(R.string.dsf_back_to_devices, composer);
                int navigateChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object backValue = composer.rememberedValue();
                if (navigateChanged != 0 || backValue == empty) {
                    backValue = new BackToDevicesAction(1, onNavigate);
                    composer.updateRememberedValue(backValue);
                }
                noticeCard(title, body, action, (Callback0) backValue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1473367102);
                composer.endGroup(false);
            }
            // A non-null target notice adds a dismissable card. Its dismiss action is
            // ControllerAction variant 2 on the maintenance controller.
            if ((TargetNotice) targetNotice.getValue() == null) {
                composer.startReplaceableGroup(-1473344132);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1473344131);
                String title = TextResources.stringResource(R.string.dmt_notice_target_changed_title, composer);
                String body = TextResources.stringResource(R.string.dmt_notice_target_changed_copy, composer);
                String action = TextResources.stringResource(R.string.dmt_notice_dismiss, composer);
                boolean maintenanceChanged = composer.changedInstance(maintenance);
                Object dismissValue = composer.rememberedValue();
                if (maintenanceChanged || dismissValue == empty) {
                    dismissValue = new ControllerAction(maintenance, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                noticeCard(title, body, action, (Callback0) dismissValue, composer, 0);
                composer.endGroup(false);
            }
            // Four groups follow in fixed order: maintenance, settings file, Bluetooth access and
            // reset. Each row is a remembered lambda holding the controllers, status, target and
            // collected states it needs.
            SectionSupport.group(TextResources.stringResource(R.string.dmt_section_maintenance, composer),
                    new ComposableBlock[]{
                            ComposableLambdas.rememberLambda(1435540777,
                                    new MaintenanceRowContent(controller, status, maintenance, target, commandStates, 1),
                                    composer),
                            ComposableLambdas.rememberLambda(-1907594680,
                                    new FirmwareRowContent(controller, status, maintenance, target, device,
                                            commandStates, 0),
                                    composer)},
                    composer, 0);
            SectionSupport.group(TextResources.stringResource(R.string.dmt_section_settings_file, composer),
                    new ComposableBlock[]{
                            ComposableLambdas.rememberLambda(33695314,
                                    new ExportRowContent(controller, status, maintenance, exportState, 2), composer),
                            ComposableLambdas.rememberLambda(-83941455,
                                    new ImportRowContent(controller, status, maintenance, importState, commandStates, 1),
                                    composer)},
                    composer, 0);
            SectionSupport.group(TextResources.stringResource(R.string.dsf_section_bluetooth_access, composer),
                    new ComposableBlock[]{
                            ComposableLambdas.rememberLambda(2144386673,
                                    new BluetoothRowContent(5, controller, onNavigate), composer),
                            ComposableLambdas.rememberLambda(2026749904,
                                    new MaintenanceRowContent(controller, status, maintenance, target, commandStates, 2),
                                    composer)},
                    composer, 0);
            SectionSupport.group(TextResources.stringResource(R.string.dmt_section_reset, composer),
                    new ComposableBlock[]{
                            ComposableLambdas.rememberLambda(-39889264,
                                    new MaintenanceRowContent(controller, status, maintenance, target, commandStates, 0),
                                    composer),
                            UiKit.resetRow},
                    composer, 0);
            // A pending confirmation opens a dialog whose confirm action is built from the
            // maintenance controller and target, and whose dismiss is ControllerAction variant 0.
            MaintenanceConfirmation confirmation = (MaintenanceConfirmation) pendingConfirmation.getValue();
            if (confirmation == null) {
                composer.startReplaceableGroup(-1471074188);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1471074187);
                String firmwareVersion = device.firmwareVersion;
                // A device with no reported firmware version shows the literal "Unknown" in the
                // dialog.
                if (firmwareVersion == null) {
                    firmwareVersion = "Unknown";
                }
                boolean confirmChanged = composer.changedInstance(maintenance) | composer.changed(target);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new PairArgLambda(19, maintenance, target);
                    composer.updateRememberedValue(confirmValue);
                }
                Callback0 onConfirm = (Callback0) confirmValue;
                boolean maintenanceChanged = composer.changedInstance(maintenance);
                Object dismissValue = composer.rememberedValue();
                if (maintenanceChanged || dismissValue == empty) {
                    dismissValue = new ControllerAction(maintenance, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                confirmDeviceDialog(confirmation, firmwareVersion, onConfirm, (Callback0) dismissValue, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MaintenanceSectionRestart(column, controller, status, device, onNavigate, changed, 1);
        }
    }
    /**
     * Renders the export row. It launches a document picker when the export is pending, shows
     * progress, failure or saved messages, and adds a share row once the exported file's URI is
     * known.
     */
    public static final void exportDataSection(ConnectionController controller, SessionStatus status,
            MaintenanceController maintenance, ExportState exportState, Composer composer, int changed) {
        composer.startRestartGroup(1862624728);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(maintenance) ? 256 : 128)
                | (composer.changed(exportState) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineLauncher.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeValue;
            // The exported URI starts as null in remembered state. The export launcher callback
            // receives it so a share row can appear once a file has been written.
            Object uriValue = composer.rememberedValue();
            if (uriValue == empty) {
                uriValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(uriValue);
            }
            StateValue exportedUri = (MutableStateHolder) uriValue;
            boolean callbackChanged = composer.changedInstance(maintenance) | composer.changedInstance(scope)
                    | composer.changedInstance(context);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ExportLauncherCallback(maintenance, scope, context, exportedUri, 3);
                composer.updateRememberedValue(callbackValue);
            }
            Callback1 onResult = (Callback1) callbackValue;
            onResult.getClass();
            // The launcher is registered with DocumentContract(0). Its result goes to the
            // remembered callback, which is rebuilt when the maintenance controller, scope or
            // context changes.
            ActivityLauncher launcher = CoroutineSupport.rememberLauncher(new DocumentContract(0), onResult, composer, 0);
            ExportPending pending;
            // Only an ExportPending state yields a non-null pending value. The effect keyed on it
            // and on the launcher gets both values, and it restarts when either changes.
            if (exportState instanceof ExportPending) {
                pending = (ExportPending) exportState;
            } else {
                pending = null;
            }
            boolean effectChanged = composer.changedInstance(pending) | composer.changedInstance(launcher);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new EffectLambda(pending, launcher, null, 6);
                composer.updateRememberedValue(effectValue);
            }
            CoroutineLauncher.launchEffect((Callback2) effectValue, composer, pending);
            status.getClass();
            boolean connected = status instanceof ConnectedStatus;
            exportState.getClass();
            DeviceControlValue control;
            // Disconnected: the control carries no action value and an 'unavailable' message.
            // Connected: running or pending shows progress, a failure shows its message resource,
            // and any other state shows no message.
            if (!connected) {
                control = new DeviceControlValue(null, new MessageResource(R.string.dsc_unavailable_disconnected));
            } else {
                boolean running = exportState instanceof ExportRunning;
                UnitMarker done = UnitMarker.INSTANCE;
                control = !running && !(exportState instanceof ExportPending)
                        ? exportState instanceof ExportFailed
                        ? new DeviceControlValue(done, new MessageArgs(((ExportFailed) exportState).messageRes))
                        : new DeviceControlValue(done, null)
                        : new DeviceControlValue(done, ProgressStatus.INSTANCE);
            }
            // A saved export shows its file name and byte count. Example: "settings.bin" holding
            // 512 bytes fills the format with those two values. A cancelled export shows the
            // cancelled string, and other states show no message line.
            boolean saved = exportState instanceof ExportSaved;
            String message;
            if (saved) {
                composer.startReplaceableGroup(-1018948210);
                Object[] args = new Object[2];
                ExportSaved savedState = (ExportSaved) exportState;
                args[0] = savedState.fileName;
                args[1] = savedState.file.bytes.length;
                message = TextResources.formattedString(R.string.dmt_export_saved, args, composer);
                composer.endGroup(false);
            } else if (exportState.equals(ExportCancelled.INSTANCE)) {
                message = ComposeHelpers.stringInGroup(composer, -1018944155, R.string.dmt_export_cancelled, composer,
                        false);
            } else {
                composer.startReplaceableGroup(-1522437499);
                composer.endGroup(false);
                message = null;
            }
            // The upload icon is built on first use and kept in a static field of IconCache, so
            // later compositions reuse the same vector.
            VectorIcon uploadIcon = IconCache.uploadIcon;
            if (uploadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValues.defaultColor);
                PathSteps path = new PathSteps(1);
                path.moveTo(5.0F, 20.0F);
                path.horizontalLineBy(14.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(20.0F);
                path.close();
                path.moveTo(5.0F, 10.0F);
                path.horizontalLineBy(4.0F);
                path.verticalLineBy(6.0F);
                path.horizontalLineBy(6.0F);
                path.verticalLineBy(-6.0F);
                path.horizontalLineBy(4.0F);
                path.lineBy(-7.0F, -7.0F);
                path.lineTo(5.0F, 10.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                uploadIcon = builder.build();
                IconCache.uploadIcon = uploadIcon;
            }
            String title = TextResources.stringResource(R.string.dmt_export_title, composer);
            String body = TextResources.stringResource(R.string.dmt_export_copy, composer);
            String actionLabel = TextResources.stringResource(R.string.dmt_export_action, composer);
            boolean maintenanceChanged = composer.changedInstance(maintenance);
            int controllerBits = dirty & 0xe;
            // Both callbacks are rebuilt when the maintenance instance changes or the controller
            // slot reads changed (0xe equals 4) or its instance differs; variants 0 and 1 of
            // ExportAction separate the export action from the info action.
            boolean exportChanged = maintenanceChanged | (controllerBits == 4 || composer.changedInstance(controller));
            Object exportValue = composer.rememberedValue();
            if (exportChanged || exportValue == empty) {
                exportValue = new ExportAction(maintenance, controller, 0);
                composer.updateRememberedValue(exportValue);
            }
            Callback0 onExport = (Callback0) exportValue;
            boolean infoChanged = composer.changedInstance(maintenance)
                    | (controllerBits == 4 || composer.changedInstance(controller));
            Object infoValue = composer.rememberedValue();
            if (infoChanged || infoValue == empty) {
                infoValue = new ExportAction(maintenance, controller, 1);
                composer.updateRememberedValue(infoValue);
            }
            Callback0 onInfo = (Callback0) infoValue;
            UiKit.actionRow(uploadIcon, title, body, message, actionLabel, control.status, onExport, onInfo, false,
                    composer, 0, 256);
            if (message == null) {
                composer.startReplaceableGroup(-1521960843);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1521960842);
                // The message under the row is shown in the positive colour after a successful
                // save and in the secondary colour otherwise.
                TextViews.text(message, null, saved ? Palette.positive : Palette.secondaryText, null,
                        HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer,
                        24576, 48, 260074);
                composer.endGroup(false);
            }
            Uri uri = (Uri) exportedUri.getValue();
            // The share row needs both a saved state and a known URI; the share lambda is keyed on
            // context, URI and share title.
            if (saved && uri != null) {
                composer.startReplaceableGroup(-1521687825);
                String shareTitle = TextResources.stringResource(R.string.dmt_export_share_title, composer);
                VectorIcon shareIcon = StateFactory.shareIcon;
                if (shareIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorValues.defaultColor);
                    PathSteps path = ComposeHelpers.startPath(18.0F, 16.08F);
                    path.curveBy(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                    path.lineTo(8.91F, 12.7F);
                    path.curveBy(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                    path.smoothCurveBy(-0.04F, -0.47F, -0.09F, -0.7F);
                    path.lineBy(7.05F, -4.11F);
                    path.curveBy(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                    path.curveBy(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                    path.smoothCurveBy(-1.34F, -3.0F, -3.0F, -3.0F);
                    path.smoothCurveBy(-3.0F, 1.34F, -3.0F, 3.0F);
                    path.curveBy(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                    path.lineTo(8.04F, 9.81F);
                    path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                    path.curveBy(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                    path.smoothCurveBy(1.34F, 3.0F, 3.0F, 3.0F);
                    path.curveBy(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                    path.lineBy(7.12F, 4.16F);
                    path.curveBy(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                    path.curveBy(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                    path.curveBy(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                    path.smoothCurveBy(-1.31F, -2.92F, -2.92F, -2.92F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    shareIcon = builder.build();
                    StateFactory.shareIcon = shareIcon;
                }
                String shareLabel = TextResources.stringResource(R.string.dmt_export_share, composer);
                String shareCopy = TextResources.stringResource(R.string.dmt_export_share_copy, composer);
                String shareAction = TextResources.stringResource(R.string.dmt_export_share_action, composer);
                Modifier rowModifier = Sizing.heightIn$default(48.0F, 2, Modifier.INSTANCE);
                ClickRole role = new ClickRole(0);
                boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(uri)
                        | composer.changed(shareTitle);
                Object shareValue = composer.rememberedValue();
                if (shareChanged || shareValue == empty) {
                    shareValue = new TripleArgLambda(context, uri, shareTitle, 8);
                    composer.updateRememberedValue(shareValue);
                }
                SettingRows.row(shareIcon, shareLabel, shareCopy, shareAction, 0L,
                        Clickables.clickable$default(rowModifier, false, null, role, (Callback0) shareValue, 11),
                        composer, 0, 16);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1521231350);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(controller, status, maintenance, exportState, changed, 6);
        }
    }
    /**
     * Shows content in a popup placed by an AnchoredPositionProvider built from the anchor and the
     * alignment.
     */
    public static final void anchoredPopup(AnchorState anchor, AlignmentValue alignment, MemoizedLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The provider is rebuilt when the alignment slot reads changed, or the anchor slot
            // does, or the anchor is marked for identity comparison and has changed.
            int providerChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(anchor)) ? 0 : 1);
            Object providerValue = composer.rememberedValue();
            if (providerChanged != 0 || providerValue == ComposerMarkers.EMPTY) {
                providerValue = new AnchoredPositionProvider(alignment, anchor);
                composer.updateRememberedValue(providerValue);
            }
            // The content's slot bits move from third position to fourth (dirty << 3 & 0x1c00),
            // where content sits in the popup call.
            Popups.popup((AnchoredPositionProvider) providerValue, null,
                    new PopupConfig(false, SecurePolicy.Inherit, false, 0), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PopupRestart(anchor, alignment, content, changed, 1);
        }
    }
    /**
     * Renders the import row. It maps the import state and the pending write command to a control
     * status and a result, then to a coloured message naming the device.
     */
    public static final void importDataSection(ConnectionController controller, SessionStatus status,
            MaintenanceController maintenance, ImportState importState, CommandState commandState,
            Composer composer, int changed) {
        composer.startRestartGroup(-2059142214);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(maintenance) ? 256 : 128)
                | (composer.changed(importState) ? 2048 : 1024) | (composer.changed(commandState) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineLauncher.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeValue;
            boolean callbackChanged = composer.changedInstance(maintenance) | composer.changedInstance(scope)
                    | composer.changedInstance(context);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ImportLauncherCallback(maintenance, scope, context, 10);
                composer.updateRememberedValue(callbackValue);
            }
            Callback1 onResult = (Callback1) callbackValue;
            onResult.getClass();
            ActivityLauncher launcher = CoroutineSupport.rememberLauncher(new DocumentContract(1), onResult, composer, 0);
            // The 'launched' flag starts false and lives in remembered state. It is handed to the
            // import effect together with the import state and the launcher.
            Object launchedValue = composer.rememberedValue();
            if (launchedValue == empty) {
                launchedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(launchedValue);
            }
            MutableStateHolder launched = (MutableStateHolder) launchedValue;
            int importStateBits = dirty & 0x1c00;
            // The effect is rebuilt when the import state slot reads changed (0x1c00 equals 2048)
            // or the launcher instance differs, and it is keyed on importState.
            boolean effectChanged = importStateBits == 2048 | composer.changedInstance(launcher);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ImportEffect(importState, launcher, launched, null, 4);
                composer.updateRememberedValue(effectValue);
            }
            CoroutineLauncher.launchEffect((Callback2) effectValue, composer, importState);
            boolean connected = status.isConnected();
            importState.getClass();
            RejectCorrupt corrupt = RejectCorrupt.INSTANCE;
            RejectObsolete obsolete = RejectObsolete.INSTANCE;
            ImportCancelledResult cancelled = ImportCancelledResult.INSTANCE;
            ImportOutcome outcome;
            // Disconnected: no action value and an 'unavailable' message, whatever the import
            // state. Connected and idle: an action and no message.
            if (!connected) {
                MessageResource unavailable = new MessageResource(R.string.dsc_unavailable_disconnected);
                DeviceControlValue control = new DeviceControlValue(null, unavailable);
                outcome = new ImportOutcome(control, null);
            } else {
                boolean idle = importState.equals(ImportIdle.INSTANCE);
                UnitMarker done = UnitMarker.INSTANCE;
                if (idle) {
                    DeviceControlValue control = new DeviceControlValue(done, null);
                    outcome = new ImportOutcome(control, null);
                } else if (!importState.equals(ImportReading.INSTANCE) && !importState.equals(ImportWriting.INSTANCE)) {
                    if (importState.equals(ImportCancelled.INSTANCE)) {
                        DeviceControlValue control = new DeviceControlValue(done, null);
                        outcome = new ImportOutcome(control, cancelled);
                    } else if (importState.equals(ImportReadFailed.INSTANCE)) {
                        MessageArgs readFailed = new MessageArgs(R.string.dmt_import_failed_read);
                        DeviceControlValue control = new DeviceControlValue(done, readFailed);
                        outcome = new ImportOutcome(control, null);
                    } else if (importState instanceof ImportRejected) {
                        RejectReason reason = ((ImportRejected) importState).reason;
                        int messageRes;
                        if (reason.equals(obsolete)) {
                            messageRes = R.string.dmt_import_rejected_obsolete;
                        } else if (reason instanceof RejectUnknown) {
                            messageRes = R.string.dmt_import_rejected_unknown;
                        } else if (reason instanceof RejectTruncated) {
                            messageRes = R.string.dmt_import_rejected_truncated;
                        } else if (reason.equals(corrupt)) {
                            messageRes = R.string.dmt_import_rejected_corrupt;
                        } else {
                            if (!(reason instanceof RejectTooLarge)) {
                                ExhaustiveCheck.noMatch();
                                return;
                            }
                            messageRes = R.string.dmt_import_rejected_too_large;
                        }
                        MessageArgs rejected = new MessageArgs(messageRes);
                        DeviceControlValue control = new DeviceControlValue(done, rejected);
                        ImportRejectedResult result = new ImportRejectedResult(reason);
                        outcome = new ImportOutcome(control, result);
                    } else {
                        if (!(importState instanceof ImportSucceeded)) {
                            ExhaustiveCheck.noMatch();
                            return;
                        }
                        // After a successful read, the import row follows the device write
                        // command. With no command state there is no message; pending or sent
                        // shows progress; a failure or a success produces a result.
                        if (commandState == null) {
                            DeviceControlValue control = new DeviceControlValue(done, null);
                            outcome = new ImportOutcome(control, null);
                        } else if (!(commandState instanceof CommandPending) && !(commandState instanceof CommandSent)) {
                            if (commandState instanceof CommandFailed) {
                                Throwable error = ((CommandFailed) commandState).error;
                                int messageRes = UiKit.errorMessageRes(error);
                                MessageArgs failed = new MessageArgs(messageRes);
                                DeviceControlValue control = new DeviceControlValue(done, failed);
                                boolean network = error instanceof NetworkFailure;
                                ImportFailedResult result = new ImportFailedResult(error, network);
                                outcome = new ImportOutcome(control, result);
                            } else {
                                if (!(commandState instanceof CommandOk)) {
                                    ExhaustiveCheck.noMatch();
                                    return;
                                }
                                DeviceControlValue control = new DeviceControlValue(done, null);
                                ImportedSettings settings = ((ImportSucceeded) importState).settings;
                                // A verified import notes whether the command's cloud state is
                                // CloudPending, which picks both the message wording and its
                                // colour.
                                boolean cloudPending = ((CommandResult) ((CommandOk) commandState).result).cloudState instanceof CloudPending;
                                ImportVerifiedResult result = new ImportVerifiedResult(settings, cloudPending);
                                outcome = new ImportOutcome(control, result);
                            }
                        } else {
                            ProgressStatus progress = ProgressStatus.INSTANCE;
                            DeviceControlValue control = new DeviceControlValue(done, progress);
                            outcome = new ImportOutcome(control, null);
                        }
                    }
                } else {
                    MessageResource inProgress = new MessageResource(R.string.dmt_import_in_progress);
                    DeviceControlValue control = new DeviceControlValue(null, inProgress);
                    outcome = new ImportOutcome(control, null);
                }
            }
            // The device name comes from the connected or reconnecting peer when there is one,
            // otherwise from the controller's device record.
            PeerInfo peer;
            if (status instanceof ConnectedStatus) {
                peer = ((ConnectedStatus) status).peer;
            } else if (status instanceof ReconnectingStatus) {
                peer = ((ReconnectingStatus) status).peer;
            } else {
                peer = null;
            }
            String deviceName;
            if (peer != null) {
                deviceName = peer.name;
            } else {
                deviceName = controller.device.name;
            }
            // The detail message is built from the result. Example: a verified result with
            // cloudPending true and device name "Hall" gives the cloud-pending wording filled with
            // "Hall" and the settings summary.
            ImportResult result = outcome.result;
            String message;
            if (result == null) {
                composer.startReplaceableGroup(1113885955);
                composer.endGroup(false);
                message = null;
            } else if (result.equals(cancelled)) {
                message = ComposeHelpers.stringInGroup(composer, 1144311783, R.string.dmt_import_cancelled, composer,
                        false);
            } else if (result instanceof ImportRejectedResult) {
                composer.startReplaceableGroup(1144314425);
                RejectReason reason = ((ImportRejectedResult) result).reason;
                if (reason.equals(obsolete)) {
                    message = ComposeHelpers.stringInGroup(composer, -769954618,
                            R.string.dmt_import_rejected_obsolete_detail, composer, false);
                } else if (reason instanceof RejectUnknown) {
                    composer.startReplaceableGroup(-769951403);
                    message = TextResources.formattedString(R.string.dmt_import_rejected_unknown_detail,
                            new Object[]{((RejectUnknown) reason).version}, composer);
                    composer.endGroup(false);
                } else if (reason instanceof RejectTruncated) {
                    // A truncated file with no expected size uses the 'empty' message. Otherwise
                    // the message shows the actual and expected sizes; for example actual 40 and
                    // expected 128 fill the format in that order.
                    composer.startReplaceableGroup(-769947509);
                    RejectTruncated truncated = (RejectTruncated) reason;
                    Integer expected = truncated.expected;
                    if (expected == null) {
                        message = ComposeHelpers.stringInGroup(composer, -769946717,
                                R.string.dmt_import_rejected_empty_detail, composer, false);
                    } else {
                        composer.startReplaceableGroup(-769944409);
                        message = TextResources.formattedString(R.string.dmt_import_rejected_truncated_detail,
                                new Object[]{truncated.actual, expected}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else if (reason.equals(corrupt)) {
                    message = ComposeHelpers.stringInGroup(composer, -769940251,
                            R.string.dmt_import_rejected_corrupt_detail, composer, false);
                } else {
                    if (!(reason instanceof RejectTooLarge)) {
                        throw Diagnostics.unexpectedBranch(composer, -769955532, false);
                    }
                    composer.startReplaceableGroup(-769937244);
                    Object[] args = new Object[2];
                    RejectTooLarge tooLarge = (RejectTooLarge) reason;
                    args[0] = tooLarge.size;
                    args[1] = tooLarge.limit;
                    message = TextResources.formattedString(R.string.dmt_import_rejected_too_large_detail, args,
                            composer);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (result instanceof ImportFailedResult) {
                // The failed message names the device and picks its wording from the result's
                // afterWrite flag.
                composer.startReplaceableGroup(1144316668);
                message = TextResources.formattedString(((ImportFailedResult) result).afterWrite
                        ? R.string.dmt_import_failed_after_write : R.string.dmt_import_failed_partial,
                        new Object[]{deviceName}, composer);
                composer.endGroup(false);
            } else {
                if (!(result instanceof ImportVerifiedResult)) {
                    throw Diagnostics.unexpectedBranch(composer, 1144310002, false);
                }
                composer.startReplaceableGroup(1144322117);
                // Verified imports name the device and add the imported settings' summary, with
                // the wording set by cloudPending.
                ImportVerifiedResult verified = (ImportVerifiedResult) result;
                message = TextResources.formattedString(verified.cloudPending
                        ? R.string.dmt_import_verified_cloud_pending : R.string.dmt_import_verified,
                        new Object[]{deviceName, verified.settings.summary()}, composer);
                composer.endGroup(false);
            }
            VectorIcon downloadIcon = UiKit.downloadIcon;
            if (downloadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int fillType = VectorDefaults.fillType;
                long fillColor = ColorValues.defaultColor;
                SolidFill fill = new SolidFill(fillColor);
                PathSteps path = new PathSteps(1);
                path.moveTo(5.0F, 20.0F);
                path.horizontalLineBy(14.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(20.0F);
                path.close();
                path.moveTo(19.0F, 9.0F);
                path.horizontalLineBy(-4.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineBy(6.0F);
                path.horizontalLineTo(5.0F);
                path.lineBy(7.0F, 7.0F);
                path.lineTo(19.0F, 9.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                downloadIcon = builder.build();
                UiKit.downloadIcon = downloadIcon;
            }
            String title = TextResources.stringResource(R.string.dmt_import_title, composer);
            String body = TextResources.stringResource(R.string.dmt_import_copy, composer);
            String actionLabel = TextResources.stringResource(R.string.dmt_import_action, composer);
            StatusMessage statusMessage = outcome.control.status;
            boolean maintenanceChanged = composer.changedInstance(maintenance);
            Object importValue = composer.rememberedValue();
            if (maintenanceChanged || importValue == empty) {
                importValue = new ControllerAction(maintenance, 1);
                composer.updateRememberedValue(importValue);
            }
            Callback0 onImport = (Callback0) importValue;
            boolean infoChanged = importStateBits == 2048
                    | ((dirty & 0xe) == 4 || composer.changedInstance(controller))
                    | composer.changedInstance(maintenance);
            Object infoValue = composer.rememberedValue();
            if (infoChanged || infoValue == empty) {
                infoValue = new TripleArgLambda(importState, controller, maintenance, 6);
                composer.updateRememberedValue(infoValue);
            }
            UiKit.actionRow(downloadIcon, title, body, message, actionLabel, statusMessage, onImport,
                    (Callback0) infoValue, false, composer, 0, 256);
            if (message == null) {
                composer.startReplaceableGroup(1115185196);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1115185197);
                // Colour by result: verified and cloud-pending is warning, verified is positive,
                // failed or rejected is negative, and a cancelled result is secondary text.
                TextViews.text(message, null,
                        result instanceof ImportVerifiedResult
                                ? ((ImportVerifiedResult) result).cloudPending ? Palette.warning : Palette.positive
                                : !(result instanceof ImportFailedResult) && !(result instanceof ImportRejectedResult)
                                ? Palette.secondaryText : Palette.negative,
                        null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null,
                        composer, 24576, 48, 260074);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImportSectionRestart(controller, status, maintenance, importState, commandState, changed,
                    2);
        }
    }
    /**
     * Places a switch's content in an anchored popup whose horizontal side follows checked, layout
     * direction and reverse. It also adds semantics built from the anchor, the checked state and
     * that side.
     */
    public static final void directionalSwitch(AnchorState anchor, boolean checked, LayoutDirectionKind direction,
            boolean reverse, long contentSize, float width, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(reverse) ? 2048 : 1024;
        }
        // contentSize's slot is set to 'unchanged' (0x2000) without asking the composer, and width
        // has no slot check here.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long restartSize;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int resolvedDirty;
            // Unless the caller passed bit 0 and the composer says the defaults are still valid,
            // contentSize is replaced by the packed unspecified value. Both paths clear the
            // contentSize slot bits.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                // packed "unspecified" value
                contentSize = 9205357640488583168L;
            }
            composer.endDefaults();
            LayoutDirectionKind rtl = LayoutDirectionKind.Rtl;
            LayoutDirectionKind ltr = LayoutDirectionKind.Ltr;
            boolean towardsEnd;
            // The side is the end when checked and the direction is left-to-right without reverse,
            // or right-to-left with reverse; unchecked flips it. Example: checked, right-to-left,
            // no reverse gives false, so negativeStartBias is used.
            if (checked) {
                SwitchTokens tokens = SwitchDefaults.tokens;
                towardsEnd = direction == ltr && !reverse || direction == rtl && reverse;
            } else {
                SwitchTokens tokens = SwitchDefaults.tokens;
                if (direction == ltr && !reverse || direction == rtl && reverse) {
                    towardsEnd = false;
                } else {
                    towardsEnd = true;
                }
            }
            // The chosen bias is the alignment that anchoredPopup hands to its position provider.
            BiasValue alignment = towardsEnd ? positiveStartBias : negativeStartBias;
            int anchorBits = resolvedDirty & 0xe;
            // Semantics are rebuilt when the anchor changed, checked changed (0x70 equals 32) or
            // the computed side differs from last time.
            boolean semanticsChanged = (anchorBits == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(anchor))
                    | (resolvedDirty & 0x70) == 32 | composer.changed(towardsEnd);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == ComposerMarkers.EMPTY) {
                semanticsValue = new SwitchSemantics(anchor, checked, towardsEnd);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier withSemantics = Semantics.semantics(modifier, false, (Callback1) semanticsValue);
            WindowInfoSpec windowInfo = (WindowInfoSpec) composer.consume(UiLocals.windowInfo);
            // The restart keeps contentSize as resolved, so a recomposition passes the same value
            // back in.
            restartSize = contentSize;
            anchoredPopup(anchor, alignment,
                    ComposableLambdas.rememberLambda(1365123137,
                            new SwitchContent(windowInfo, contentSize, towardsEnd, withSemantics, anchor), composer),
                    composer, anchorBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            restartSize = contentSize;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRestart(anchor, checked, direction, reverse, restartSize, width, modifier, changed);
        }
    }
    /**
     * Draws a 25 by 25 spacer whose content is painted by BoxDrawer, which holds the click
     * callback and the enabled flag.
     */
    public static final void clickableBox(Modifier modifier, Callback0 onClick, boolean enabled,
            Composer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SwitchTokens tokens = SwitchDefaults.tokens;
            Spacers.spacer(composer, withDrawContent(Sizing.size(modifier, 25.0F, 25.0F), new BoxDrawer(onClick, enabled)));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoxRestart(changed, 0, modifier, onClick, enabled);
        }
    }
    /**
     * Tests whether a root-space point falls within a node's laid-out bounds, edges included. A
     * node or outer coordinator that is not attached is reported as not containing the point.
     */
    public static final boolean containsPointInBounds(BoundsNode boundsNode, long position) {
        if (boundsNode.node.attached) {
            Coordinator coordinator = NodeUtils.requireLayoutNode(boundsNode).nodes.outerCoordinator;
            if (coordinator.tail.attached) {
                // localToRoot(0) gives the node's top-left corner in root coordinates, packed as
                // two floats: x in the high 32 bits and y in the low 32 bits.
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = boundsNode.size;
                // size holds two ints, width high and height low. Example: origin (10, 20) and
                // size 100 by 50 accept x from 10 to 110 and y from 20 to 70.
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                // position is unpacked the same way as the origin; y is read only once x is inside
                // the horizontal range.
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns the Android View that the node's interop holder carries. With no holder or no view,
     * LayoutSupport.illegalState is called with a message.
     */
    public static final View getInteropView(InteropNode interopNode) {
        InteropViewHolder holder = NodeUtils.requireLayoutNode(interopNode.node).interopHolder;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        LayoutSupport.illegalState("Could not fetch interop view");
        return null;
    }
    /**
     * An alpha of exactly 1 returns the same modifier, so opaque content gets no graphics layer;
     * any other value adds one with that alpha.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return GraphicsLayers.graphicsLayer$default(modifier, alpha, null, 520187);
    }
    /**
     * Rejects an enqueue when workers with content-URI triggers, those already in the database
     * plus those in this chain and its parents, would exceed the configured limit.
     */
    public static final void enforceContentUriWorkerLimit(WorkDatabase database, WorkConfig configuration,
            WorkChain chain) {
        database.getClass();
        configuration.getClass();
        // pending works as a stack: each removed chain adds its parents, so the loop reaches every
        // ancestor chain as well as the starting one.
        ArrayList pending = CollectionBuilders.mutableListOf(new WorkChain[]{chain});
        int enqueued = 0;
        int requested = 0;
        // Each chain taken from pending adds the number of its requests that have a non-empty
        // contentUriTriggers set, and puts its parent chains, enqueued with it, on pending.
        while (!pending.isEmpty()) {
            WorkChain current = (WorkChain) ListOps.removeLast(pending);
            List requests = current.requests;
            requests.getClass();
            int count;
            if (requests.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = requests.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // Only requests whose constraints carry at least one content-URI trigger are
                    // counted; a count that wraps negative throws an ArithmeticException.
                    if (!((Collection) ((WorkRequestItem) iterator.next()).workSpec.constraints.contentUriTriggers).isEmpty()
                            && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            requested += count;
            pending.addAll(current.parents);
        }
        // With no triggering requests the database is not queried at all, so an enqueue without
        // content-URI triggers costs no query.
        if (requested != 0) {
            WorkSpecQueries queries = database.workSpecDao();
            queries.getClass();
            // Counts stored specs with a non-empty trigger column and a state outside 2, 3 and 5.
            // The query runs off the main thread, which assertNotMainThread enforces.
            SqlQuery query = SqlQuery.acquire(0,
                    "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
            WorkDatabase queryDatabase = queries.database;
            queryDatabase.assertNotMainThread();
            Cursor cursor = queryDatabase.query(query);
            try {
                // An empty cursor leaves the enqueued count at 0. The finally block closes the
                // cursor and releases the query even if reading fails.
                if (cursor.moveToFirst()) {
                    enqueued = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                query.release();
            }
            int limit = configuration.contentUriTriggerLimit;
            // Example: limit 8, 6 enqueued and 3 requested gives 9, which is over 8, so an
            // IllegalArgumentException lists the limit, both counts and ways to reduce them.
            if (enqueued + requested > limit) {
                throw new IllegalArgumentException(Diagnostics.limitMessage(limit, enqueued,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                        ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: ").append(requested)
                        .append(".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
                        .toString());
            }
        }
    }
    /**
     * Decodes an HTTP failure's body as an ErrorPayload with the shared JSON format. Any throwable
     * from decoding, a malformed body included, is held as a ResultFailure.
     */
    public static final ErrorPayload decodeFromString(HttpFailure failure) {
        Object decoded;
        try {
            decoded = (ErrorPayload) JsonFormats.json.decode((PayloadDeserializer) ErrorPayload.Companion.serializer(),
                    failure.body);
        } catch (Throwable error) {
            decoded = new ResultFailure(error);
        }
        // A ResultFailure becomes null, so callers get either a parsed payload or null and never
        // an exception from this call.
        return (ErrorPayload) (decoded instanceof ResultFailure ? null : decoded);
    }
    /**
     * Appends a DrawContentElement that runs onDraw to the end of the modifier chain.
     */
    public static Modifier withDrawContent(Modifier modifier, ComposableBlock onDraw) {
        return modifier.then(new DrawContentElement(onDraw));
    }
    /**
     * Draws into a shared bitmap a filled rectangle and a circle of the given radius centred at
     * (radius, radius), reusing one bitmap, canvas and draw scope kept in static fields.
     */
    public static final ImageBitmapHolder drawBlurredCircle(ContentDrawHolder scope, float radius) {
        // The side is twice the rounded-up radius: radius 4.3 gives ceil 5, so a 10 by 10 bitmap.
        int size = (int) (float) Math.ceil(radius) * 2;
        ImageBitmapHolder bitmapHolder = IconCache.shadowBitmap;
        CanvasHolder canvas = IconCache.shadowCanvas;
        BlurDrawScope drawScope = IconCache.shadowDrawScope;
        reuse: {
            // The cached bitmap and its canvas are kept when the bitmap is at least that size both
            // ways. Otherwise both are replaced and stored back in IconCache, so a larger radius
            // grows the cache for later calls.
            if (bitmapHolder != null && canvas != null) {
                Bitmap bitmap = bitmapHolder.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            bitmapHolder = Bitmaps.create(size, size, 1, 24);
            IconCache.shadowBitmap = bitmapHolder;
            canvas = Clickables.canvasFor(bitmapHolder);
            IconCache.shadowCanvas = canvas;
        }
        // The draw scope is created once and kept. Its parameters are borrowed for this call and
        // put back afterwards.
        if (drawScope == null) {
            drawScope = new BlurDrawScope();
            IconCache.shadowDrawScope = drawScope;
        }
        DrawParams params = drawScope.params;
        LayoutDir layoutDirection = scope.drawScope.getLayoutDirection();
        Bitmap bitmap = bitmapHolder.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The bitmap's width and height are packed as two floats, width high and height low, which
        // is the size format the draw scope reads.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The previous density, direction, canvas and size are saved, so whoever used the shared
        // scope before finds it as they left it.
        DensitySpec previousDensity = params.density;
        LayoutDir previousDirection = params.layoutDirection;
        CanvasRef previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // The whole bitmap is first filled with the default colour, then a radius by radius
        // rectangle and a circle of radius at (radius, radius) are drawn in one fixed colour.
        DrawOps.drawRect$default(drawScope, ColorValues.defaultColor, 0L, drawScope.getSize(), 0.0F, 58);
        DrawOps.drawRect$default(drawScope, ColorMath.color(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
        DrawOps.drawCircle$default(drawScope, ColorMath.color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F,
                null, 0, 120);
        canvas.restore();
        // The saved parameters are put back after the canvas restore. The returned bitmap stays
        // the shared one and is overwritten by the next call.
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return bitmapHolder;
    }
    /**
     * With enabled false this adds the empty modifier, leaving the chain's behaviour unchanged;
     * with true it adds a ConditionalElement built from source.
     */
    public static final Modifier conditionalModifier(Modifier modifier, boolean enabled, ToggleSource source) {
        return modifier.then(enabled ? new ConditionalElement(source) : Modifier.INSTANCE);
    }
}
