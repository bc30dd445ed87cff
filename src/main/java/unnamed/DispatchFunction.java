/*
 * One ValueTransform class serves several unrelated callbacks. The kind set at construction picks
 * a branch in transform, and the four ctx slots hold that branch's captured objects, cast to the
 * types the branch expects. The branches install a QR reader, schedule a gated request, stop a
 * transition on a velocity jump, feed a pager, load a URI, drive a set of float animations from a
 * frame clock, clamp a transition and check permissions. Kinds 5 and 0 return result objects and
 * the rest return Unit. A ctx object of the wrong type for the kind fails with ClassCastException
 * at the cast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DispatchFunction implements ValueTransform {
    public final int kind;
    public final Object ctx1, ctx2, ctx3, ctx4;

    public DispatchFunction(Object ctx1, Object ctx2, Object ctx3, Object ctx4, int kind) {
        this.kind = kind;
        this.ctx1 = ctx1; this.ctx2 = ctx2; this.ctx3 = ctx3; this.ctx4 = ctx4;
    }

    @Override
    public final Object transform(Object input) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 5:
                // Kind 5 replaces the route holder's reader with a new QrMatrixReader built from
                // the captured clock, scope and listener, and returns RouteResult(12) for that
                // holder.
                final RouteHolder routeHolder = (RouteHolder) this.ctx1;
                final ClockSource clockSource = (ClockSource) this.ctx2;
                final ScopeHolder scopeHolder = (ScopeHolder) this.ctx3;
                final Listener listener = (Listener) this.ctx4;
                final ContextHolder telemetryRecorder = (ContextHolder) input;
                routeHolder.reader = new QrMatrixReader(clockSource, scopeHolder, listener);
                return new RouteResult(12, routeHolder);
            case 0:
                final ScopeState scopeState = (ScopeState) this.ctx1;
                final ProviderHolder registerResult = (ProviderHolder) this.ctx2;
                final ResultHolder screenDimensions = (ResultHolder) this.ctx3;
                final CallbackHolder dimensionCallback = (CallbackHolder) this.ctx4;
                final ContextHolder dimensionContext = (ContextHolder) input;
                // Only a ready scope state gets a gate; otherwise nothing is scheduled, but
                // ResultCode(1) is still returned.
                if (scopeState.isReady()) {
                    final DependencyNode dimensionResult = scopeState.node;
                    final RequestSpec dimensionAxis = scopeState.first;
                    final RequestSpec otherDimensionAxis = scopeState.second;
                    // The ref is handed to the callback before the gate exists and is filled in
                    // only after scheduling, so the callback reaches the gate through the ref. The
                    // same gate is also stored in the holder's gateRef and on the scope state.
                    final ValueRef ref = new ValueRef();
                    final RoomCardCallback bindingSet = new RoomCardCallback(dimensionResult, dimensionAxis, ref, 7);
                    final TaskRunner requestQueue = registerResult.runner;
                    requestQueue.schedule(screenDimensions, dimensionCallback, bindingSet, otherDimensionAxis);
                    final Gate screenSizeReceiver = new Gate(registerResult, requestQueue);
                    registerResult.gateRef.set(screenSizeReceiver);
                    ref.value = screenSizeReceiver;
                    scopeState.gate = screenSizeReceiver;
                }
                return new ResultCode(1);
            case 1: {
                final FloatHolder prevProgress = (FloatHolder) this.ctx1;
                final RangeEstimator predictLastVelocity = (RangeEstimator) this.ctx2;
                final FloatHolder simVel = (FloatHolder) this.ctx3;
                ValueObserver vv = (ValueObserver) this.ctx4;
                TransitionState params = (TransitionState) input;
                // Velocity is the change in progress since the last call; prevProgress is then
                // moved to the current progress, so the next call measures from here.
                final float passiveVel = ((Number) params.valueState.getValue()).floatValue() - prevProgress.value;
                final float passiveVelLast = predictLastVelocity.estimate(passiveVel);
                prevProgress.value = ((Number) params.valueState.getValue()).floatValue();
                simVel.value = ((Number) params.route.payload.transform(params.currentUi)).floatValue();
                // A measured velocity more than 0.5 away from the estimator's prediction stops the
                // transition. For example, progress moving from 0.2 to 0.9 gives 0.7; a prediction
                // of 0.1 differs from it by 0.6, so activeState is cleared and source runs.
                if (Math.abs(passiveVel - passiveVelLast) > 0.5f) {
                    params.activeState.setValue(Boolean.FALSE);
                    params.source.run();
                }
                vv.getClass();
                return unit;
            }
            case 2:
                final List rectList = (List) this.ctx1;
                final String strokeColor = (String) this.ctx2;
                final String borderColor = (String) this.ctx3;
                final ValueTransform toIntArgb = (ValueTransform) this.ctx4;
                ServiceHost pagerScopeHost = (ServiceHost) input;
                pagerScopeHost.getClass();
                final Pager pager = pagerScopeHost.pager;
                // Requests as many items as the list holds, with the loader and sink bound to that
                // same list and to the two colour strings.
                pager.fetch(rectList.size(),
                        new Fetcher(new ListTransform(4, new Comparator2(23), rectList),
                                new ListLoader(rectList, 0),
                                new MemoizedLambda(802480018,
                                        new ListSink(rectList, strokeColor, borderColor, toIntArgb), true)));
                return unit;
            case 3:
                final UriLoader callbackLatest = (UriLoader) this.ctx1;
                final StateProvider2 pagerUri = (StateProvider2) this.ctx2;
                final Context resolvedUri = (Context) this.ctx3;
                final BooleanState permissionCallback = (BooleanState) this.ctx4;
                final Uri uri = (Uri) input;
                final StateCell resolvedUri2 = callbackLatest.state;
                Object curr = resolvedUri2.getValue();
                SuccessState success = curr instanceof SuccessState ? (SuccessState) curr : null;
                ResultPayload payload = success != null ? success.payload : null;
                // Without a URI or without a success payload there is nothing to load. In that
                // case a current success state is replaced with ClearedValue, and any other state
                // is left alone.
                if (uri == null || payload == null) {
                    if (resolvedUri2.getValue() instanceof SuccessState)
                        resolvedUri2.updateState(null, ClearedValue.INSTANCE);
                } else {
                    // Otherwise the load runs as a coroutine launched in pagerUri, with the URI,
                    // loader, context, payload and permission state.
                    Coroutines.launch(pagerUri, null, null,
                            new BleCharacteristicWriter(uri, callbackLatest, resolvedUri, payload,
                                    permissionCallback, null, 5), 3);
                }
                return unit;
            case 4:
                final StateValue timeCheckpoint = (BooleanState) this.ctx1;
                final VisibilityState clock = (VisibilityState) this.ctx2;
                final FloatHolder appSpeedProvider = (FloatHolder) this.ctx3;
                final StateProvider2 state = (StateProvider2) this.ctx4;
                long playtime = (Long) input;
                // frameTime is the stored speed-change timestamp when one exists, and the incoming
                // playtime otherwise.
                StateValue speedChangedTimestampValue = (StateValue) timeCheckpoint.getValue();
                long frameTime = speedChangedTimestampValue != null
                        ? ((Number) speedChangedTimestampValue.getValue()).longValue()
                        : playtime;
                long speedChangedTimestampClock = clock.lastEmitTime;
                ItemList trackedAnims = clock.pendingEvents;
                // The clock is rebased when it has never emitted (lastEmitTime is Long.MIN_VALUE)
                // or when the duration scale read from the coroutine context differs from the
                // cached one. Every animation is then marked finished so it restarts from the new
                // base, and the new scale is cached.
                if ((speedChangedTimestampClock != Long.MIN_VALUE)
                        && (appSpeedProvider.value == MaskUtil.durationScale(state.provideState()))) {
                } else {
                    clock.lastEmitTime = playtime;
                    Object[] objArr = trackedAnims.elements;
                    int count = trackedAnims.count;
                    for (int i = 0; i < count; i++) {
                        ((AnimatableFloat) objArr[i]).isFinished = true;
                    }
                    appSpeedProvider.value = MaskUtil.durationScale(state.provideState());
                }
                float appSpeed = appSpeedProvider.value;
                // A scale of 0 skips timing entirely and snaps every animation to its end value.
                if (appSpeed == 0.0f) {
                    Object[] objArr2 = trackedAnims.elements;
                    int count2 = trackedAnims.count;
                    for (int i2 = 0; i2 < count2; i2++) {
                        AnimatableFloat anim = (AnimatableFloat) objArr2[i2];
                        anim.valueState.setValue(anim.animation.endValue);
                        anim.isFinished = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, frameTime 1,000,000,
                    // lastEmitTime 400,000 and scale 2 give clockTime 300,000.
                    long clockTime =
                            (long) ((frameTime - clock.lastEmitTime) / appSpeed);
                    Object[] objArr3 = trackedAnims.elements;
                    int count3 = trackedAnims.count;
                    int unfinishedCount = 0;
                    for (int i3 = 0; i3 < count3; i3++) {
                        AnimatableFloat anim2 = (AnimatableFloat) objArr3[i3];
                        // Only animations whose isRunning flag is false are advanced. A finished
                        // one restarts here with lastFrameTime set to clockTime, so its play time
                        // begins at 0. The flag then takes the result of isFinishedAt, so an
                        // animation for which that returned true is skipped by this loop
                        // afterwards.
                        if (!anim2.isRunning) {
                            anim2.clock.running.setValue(Boolean.FALSE);
                            if (anim2.isFinished) {
                                anim2.isFinished = false;
                                anim2.lastFrameTime = clockTime;
                            }
                            long playTime2 = clockTime - anim2.lastFrameTime;
                            Object calculatedValue = anim2.animation.valueAt(playTime2);
                            anim2.valueState.setValue(calculatedValue);
                            anim2.isRunning = anim2.animation.isFinishedAt(playTime2);
                        }
                        if (!anim2.isRunning) {
                            unfinishedCount++;
                        }
                    }
                    // isVisible is true while at least one animation still has isRunning false
                    // after this frame.
                    clock.isVisible.setValue(unfinishedCount != 0 ? Boolean.TRUE : Boolean.FALSE);
                }
                return unit;
            case 6: {
                FloatHolder prevProgress = (FloatHolder) this.ctx1;
                RangeRule bounds = (RangeRule) this.ctx2;
                MeasureContext density = (MeasureContext) this.ctx3;
                CredentialFlowTask mapFn = (CredentialFlowTask) this.ctx4;
                TransitionState params = (TransitionState) input;

                FloatState value = params.valueState;
                Callable2 source = params.source;
                FloatState activeState = params.activeState;

                float passiveVel = ((Number)value.getValue()).floatValue() - prevProgress.value;

                // Only a finite velocity reaches the clamp; when the unconsumed part is
                // non-finite the transition stops early.
                if (FloatChecks.isFiniteValue(passiveVel)) {
                    float unconsumedVel = passiveVel - bounds.clamp(density,passiveVel);
                    if (!FloatChecks.isFiniteValue(unconsumedVel)) {
                        activeState.setValue(Boolean.FALSE);
                        source.run();
                        return unit;
                    }
                    // prevProgress advances only by a finite velocity whose unconsumed remainder
                    // is also finite; a non-finite velocity leaves it unchanged before the mapFn
                    // check.
                    prevProgress.value += passiveVel;
                }

                // mapFn decides from the accumulated progress whether to stop; a true result
                // clears activeState and runs source.
                if ((Boolean) mapFn.transform(prevProgress.value)) {
                    activeState.setValue(Boolean.FALSE);
                    source.run();
                }
                return unit;
            }
            default:
                Context context = (Context) this.ctx1;
                String[] requiredPermissions = (String[]) this.ctx2;
                final PermissionRequester launcher = (PermissionRequester) this.ctx3;
                BooleanState hasPermission = (BooleanState) this.ctx4;
                ((Map) input).getClass();
                // Checks each permission in order and stops at the first nonzero result; an empty
                // permission array counts as all granted.
                boolean all = true;
                for (String it : requiredPermissions) {
                    if (ContentRenderer.checkPermission(context, it) != 0) {
                        all = false;
                        break;
                    }
                }
                hasPermission.setValue(all);
                // When any permission check failed, the launcher receives
                // PermissionGranted.INSTANCE through setError.
                if (!(Boolean) hasPermission.getValue()) {
                    launcher.setError(PermissionGranted.INSTANCE);
                }
                return unit;
        }
    }
}
